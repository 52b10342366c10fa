/*
 * Shows one group-buy for the goods id passed in the intent: the goods header, the user's own
 * group record with progress, and a list of records. The first load uses zero_detail_lazy and
 * drives the LoadSir loading, empty and error pages. Pull-to-refresh uses zero_detail and only
 * updates content. Both LiveData observers send successful responses to handleData, which fills
 * the views and refills the list the adapter reads. The observers are registered before the first
 * lazy request is sent.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityLingYuanPinDetailBinding
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter.LingYuanPinDetailUserListAdapter
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinDetailBean
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinFriendBean
import com.selvidex.cunlintao.utils.DateUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.math.BigDecimal
import java.math.RoundingMode

class LingYuanPinDetailActivity : BaseMyActivity<ActivityLingYuanPinDetailBinding>() {

    /**
     * Created straight from NewInstanceFactory, so this instance belongs to this activity object
     * alone rather than to a ViewModelStore.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)
    private var mLoadService: LoadService<Any>? = null
    var mAdapter: LingYuanPinDetailUserListAdapter? = null
    /**
     * The adapter holds this same list, so handleData changes it in place instead of replacing it.
     */
    var dataList = mutableListOf<LingYuanPinFriendBean>()
    var goodId: String? = null
    override fun initData(savedInstanceState: Bundle?) {
        // goodId may be null if the extra is missing, and it is passed on unchanged to every
        // request and to the invite screen.
        goodId = intent.getStringExtra("lingyuanpin_good_id")

        // The block runs when the user taps a LoadSir status page: it shows loading again and
        // repeats the lazy first-load request.
        mLoadService = LoadSir.getDefault().register(mBinding.refreshLayout) { mLoadService?.showCallback(LoadingCallback::class.java)
            mViewModel.zero_detail_lazy(goodId) }
        mBinding.myTitleBar.llBack.setOnClickListener {  finish() }
        mBinding.refreshLayout.setOnRefreshListener{refreshLayout: RefreshLayout -> mViewModel.zero_detail(goodId) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@LingYuanPinDetailActivity)
        mAdapter = LingYuanPinDetailUserListAdapter(dataList)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.tvPinStatus.setOnClickListener {
            // Navigation depends on an exact text match with the label handleData sets for an
            // unfinished record, so both strings must change together.
            if ("继续邀请好友拼团" == mBinding.tvPinStatus.text.toString()) {
                NavigationUtils.goLingYuanPinInviteFriends(this, goodId)
            }
        }
        registerData()
        mViewModel.zero_detail_lazy(goodId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ling_yuan_pin_detail
    }

    fun registerData(){
        mViewModel.lingyuanpinDetailLzayLiveData.observe(this, Observer{ baseResp ->
            when(baseResp.dataState){
                DataState.state_success ->{
                    mLoadService?.showSuccess()
                    handleData(baseResp)
                }
                // A server failure also shows its message, then falls back to the empty page. Any
                // other state, such as a network error, shows the error page.
                DataState.state_empty,DataState.state_server_failed ->{
                    if(DataState.state_server_failed == baseResp.dataState){
                        showToast(baseResp.msg)
                    }
                    mLoadService?.showCallback(EmptyCallback::class.java)
                }
                else ->{
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }

        })
        mViewModel.lingyuanpinDetailLiveData.observe(this, Observer{ baseResp ->
            mBinding.refreshLayout.finishRefresh()
            when(baseResp.dataState){
                DataState.state_success ->{
                    handleData(baseResp)
                }
                DataState.state_empty,DataState.state_server_failed ->{
                    if(DataState.state_server_failed == baseResp.dataState){
                        showToast(baseResp.msg)
                    }
                }
            }
        })
    }

    private fun handleData(bean: BaseResp<LingYuanPinDetailBean>) {
        Glide.with(this)
            .load(bean.data!!.good.firstimage)
            .into(mBinding.ivGoodImage)
        mBinding.tvGoodName.text = bean.data!!.good.goods_name
        mBinding.tvPrice.text = "￥" + bean.data!!.good.goods_price
        mBinding.tvSuccessNum.text = "已拼成功" + bean.data!!.good.successnum + "件"
        // With no record, the status, remaining-count, progress and expiry views keep whatever
        // they showed before.
        if(null != bean.data!!.pin_record){
            val pinRecord = bean.data!!.pin_record
            if (1 == pinRecord!!.issuccess) {
                mBinding.tvPinStatus.text = "拼团成功"
                mBinding.tvExpireTime.visibility = View.INVISIBLE
            } else {
                mBinding.tvPinStatus.text = "继续邀请好友拼团"
                mBinding.tvExpireTime.visibility = View.VISIBLE
            }
            val peoplenum = pinRecord.peoplenum
            val invitednum = pinRecord.invitednum
            // For example, peoplenum 5 and invitednum 3 give 2 people still missing. Zero or a
            // negative number hides the hint.
            val lackNum = peoplenum - invitednum
            if (lackNum > 0) {
                mBinding.tvLastPersons.visibility = View.VISIBLE
                mBinding.tvLastPersons.text = "还差" + lackNum + "人拼团成功，快邀请好友来参团吧！"
            } else {
                mBinding.tvLastPersons.visibility = View.GONE
            }
            mBinding.progress.progress = calculateProgress(peoplenum, invitednum)
            mBinding.tvProgress.text = "$invitednum/$peoplenum" + "人"
            mBinding.tvExpireTime.text = "拼团期限： " + DateUtils.formatDate(pinRecord.expire_time)
        }
        // Clears the old rows before adding the new ones, so a refresh replaces the list rather
        // than appending to it.
        dataList.clear()
        dataList.addAll(bean.data!!.record)
        mAdapter?.notifyDataSetChanged()

    }


    // Percentage of currentNumber relative to needNumber, rounded to two decimals
    private fun calculateProgress(needNumber:Int , currentNumber:Int):Float
    {
        // A non-positive target returns 0, which also avoids dividing by zero. A reached or
        // exceeded target returns exactly 100. Otherwise, for example, need 3 and current 1 gives
        // 100/3 = 33.33 with HALF_UP rounding at two decimals.
        if(needNumber <=0)return 0f
        if(currentNumber >=needNumber)return 100f
        var progress =0f
        try {
            val needNumberBigDecimal=BigDecimal(needNumber.toString())
            progress=BigDecimal(currentNumber.toString()).multiply(BigDecimal("100")).divide(needNumberBigDecimal,2,
                RoundingMode.HALF_UP).toFloat()
        }catch ( e: java.lang.Exception){
        }
        // If the BigDecimal arithmetic throws, the catch keeps the initial 0.
        return progress
    }



}
