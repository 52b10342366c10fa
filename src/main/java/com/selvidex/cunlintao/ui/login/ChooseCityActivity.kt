/*
 * Shows one level of a five-level area picker and records the user's choice in a shared
 * AreaChooseResult. Each screen reads its level, the parent area code and the result so far from
 * the intent, then attaches the view model's observer for that level and requests that level's
 * list. Tapping an item writes its code and name into the result's slot for the current level.
 * Below level 5 the next level opens with the tapped code as its parent. At level 5 the result is
 * posted on the "choose_area" bus, which every screen in the chain observes, so they all finish.
 */
package com.selvidex.cunlintao.ui.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityChooseCityBinding
import com.selvidex.cunlintao.ui.login.adapter.ChooseAreaAdapter
import com.selvidex.cunlintao.ui.login.bean.AreaBean
import com.selvidex.cunlintao.ui.login.bean.AreaChooseResult
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class ChooseCityActivity : BaseMyActivity<ActivityChooseCityBinding>() {
    /**
     * Built straight from the factory, so each activity object gets its own view model, not one
     * kept in a ViewModelStore.
     */
    val mViewModel = ViewModelProvider.NewInstanceFactory().create(LoginAndUserInfoModel::class.java)
    private var areaAdapter: ChooseAreaAdapter? = null
    var dataList = mutableListOf<AreaBean>()
    // Area level shown by this screen (1..5); level 5 is the last one
    private var mPosition = 0
    private var perId: String? = ""
    private lateinit var mBean: AreaChooseResult
    private var mLoadService: LoadService<Any>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_city
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPosition = intent.getIntExtra("area_position", 0)
        perId = intent.getStringExtra("area_perid")
        // The result collected by earlier levels; the cast throws if the extra is missing or of
        // another type.
        mBean = intent.getSerializableExtra("area_data") as AreaChooseResult

        mLoadService =
            LoadSir.getDefault().register(mBinding.recyclerView, Callback.OnReloadListener {
                mLoadService?.showCallback(LoadingCallback::class.java)
                getAreaData()
            })

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.myTitleBar.tvTitle.text = mViewModel.getAreaName(mPosition)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        areaAdapter = ChooseAreaAdapter(dataList)
        areaAdapter!!.setOnItemClickListener { adapter, view, position ->
            when {
                // Level 5 is the end: the result is complete, so it is posted instead of opening
                // another level.
                mPosition == 5 -> {
                    chooseData(dataList[position])
                    LiveEventBus.get("choose_area", AreaChooseResult::class.java)
                        .post(mBean)
                }
                // For example, at level 2 a tap fills areaCode2 and areaName2, then opens level 3
                // with that item's area_code as its parent id.
                mPosition < 5 -> {
                    chooseData(dataList[position])
                    NavigationUtils.goChooseCity(
                        this,
                        mPosition + 1,
                        dataList[position].area_code,
                        mBean
                    )
                }
            }
        }
        mBinding.recyclerView.adapter = areaAdapter
        // The observer for this level is attached before the request starts. A level outside 1..5,
        // such as the default 0, matches no branch in either call, so the list stays empty.
        registerData()
        getAreaData()
    }

    private fun getAreaData() {
        when (mPosition) {
            1 -> mViewModel.get_area1(perId)
            2 -> mViewModel.get_area2(perId)
            3 -> mViewModel.get_area3(perId)
            4 -> mViewModel.get_area4(perId)
            5 -> mViewModel.get_area5(perId)
        }
    }

    fun registerData() {
        LiveEventBus.get(
            "choose_area",
            AreaChooseResult::class.java
        ).observe(this) { finish() }
        when (mPosition) {
            1 -> mViewModel.area1LiveData.observe(this) { result -> handleData(result) }
            2 -> mViewModel.area2LiveData.observe(this) { result -> handleData(result) }
            3 -> mViewModel.area3LiveData.observe(this) { result -> handleData(result) }
            4 -> mViewModel.area4LiveData.observe(this) { result -> handleData(result) }
            5 -> mViewModel.area5LiveData.observe(this) { result -> handleData(result) }
        }
    }

    private fun handleData(result: BaseResp<MutableList<AreaBean>>) {
        when (result.dataState) {
            DataState.state_success -> {
                mLoadService?.showSuccess()
                // Clears the old items before adding new ones. A success with null data shows an
                // empty list and not the empty view.
                dataList.clear()
                result.data?.let { dataList.addAll(it) }
                areaAdapter?.notifyDataSetChanged()
            }
            // A server failure is shown like an empty result, not as an error.
            DataState.state_empty, DataState.state_server_failed -> {
                mLoadService?.showCallback(EmptyCallback::class.java)
            }
            else -> {
                mLoadService?.showCallback(ErrorCallback::class.java)
            }
        }
    }

    /**
     * Only the slot for the current level is written; a level outside 1..5 leaves the result
     * unchanged.
     */
    private fun chooseData(bean: AreaBean) {
        when (mPosition) {
            1 -> {
                mBean.areaCode1 = bean.area_code
                mBean.areaName1 = bean.name
            }
            2 -> {
                mBean.areaCode2 = bean.area_code
                mBean.areaName2 = bean.name
            }
            3 -> {
                mBean.areaCode3 = bean.area_code
                mBean.areaName3 = bean.name
            }
            4 -> {
                mBean.areaCode4 = bean.area_code
                mBean.areaName4 = bean.name
            }
            5 -> {
                mBean.areaCode5 = bean.area_code
                mBean.areaName5 = bean.name
            }
        }
    }
}
