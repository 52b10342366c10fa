/*
 * Runs a lucky-draw page that loads the draw info, shows a prize wheel, and lets the user draw
 * with either draw count or points. mViewModel.lottery() fills the page through lotteryLiveData,
 * which also sets awardList, mLotteryNums, mIntegral, consumeIntegral and linkUrl. A draw calls
 * doDraw, and its response through luckDrawResultLiveData sets resultIndex and spins luckPan. When
 * the spin ends, onAnimationEnd reads resultIndex and the counts to show the prize and refresh the
 * totals.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityLuckDrawBinding
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckdrawAwardBean
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.callback.ActivitysEmptyCallback
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.selvidex.cunlintao.widget.luckdraw.LuckPanView
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.math.BigDecimal
import java.text.SimpleDateFormat

class LuckDrawActivity : BaseMyActivity<ActivityLuckDrawBinding>() {
    override fun getLayoutId(): Int= R.layout.activity_luck_draw
    //拿到处理抽奖模块的Model
    private val mViewModel: MyActivitysModel = ViewModelProvider.NewInstanceFactory()
            .create(MyActivitysModel::class.java)

    /**
     * Wraps scrollView so it can show the loading, error or empty page in its place; it starts on
     * the loading page.
     */
    private var mLoadService:LoadService<Any> ?=null
    //当前剩余抽奖次数
    private var mLotteryNums:Int=0
    //抽奖奖品列表数据
    private val awardList = arrayListOf<LuckdrawAwardBean>()
    //当前中奖的结果索引
    private var resultIndex = -1
    //我的积分
    private var mIntegral = ""
    //积分抽奖要消耗的积分数
    private var consumeIntegral = ""
    //获取抽奖次数的链接
    private var linkUrl : String?=""

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.apply {
            // 一键添加多个callBack
            mLoadService = LoadSir.Builder()
                .addCallback(ErrorCallback())
                .addCallback(LoadingCallback())
                .addCallback(ActivitysEmptyCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .build()
                .register(scrollView, Callback.OnReloadListener {
                    // A retry from the error or empty page goes back to loading and requests the
                    // page data again.
                    mLoadService?.showCallback(LoadingCallback::class.java)
                    mViewModel.lottery()
                })


            //返回
            myTitleBar.llBack.setOnClickListener {
                finish()
            }
            //抽奖面板 回调
            luckPan.listener = (object : LuckPanView.LuckPanListener {
                override fun onAnimationEnd() {
                    //抽奖动画结束
                    var awardIndex = 0
                    awardList.forEach {
                        if (awardIndex == resultIndex){
                            //恭喜到哪一个奖品
                            showToast(it.text)
                            //更新抽奖次数、积分
                            tvMyIntegral.text = "当前剩余"+mLotteryNums+"抽奖次数、"+mIntegral+"积分"
                            return
                        }
                        awardIndex++
                    }
                }
                //开始抽奖 (消耗抽奖次数--1)
                override fun startPan() {
                    // The draw count is only checked on this side; the remaining count comes back
                    // in the draw result.
                    if (mLotteryNums > 0) {
                        luckPan.reset()
                        showLoading()
                        mViewModel.doDraw(1)
                        ReportUMEventModel.getInstance().reportClickStartLuckdrawBtn(1)
                    }else{
                        showToast("抽奖次数不足！")
                    }
                }
            })

            //点击获取抽奖次数
            tvGetNumber.setOnClickListener {
                // With a link, opens it in a web page; otherwise a toast is the only response.
                // Either way the click is reported.
                if (!TextUtils.isEmpty(linkUrl)){
                    NavigationUtils.goWebViewActivity(this@LuckDrawActivity,linkUrl!!,"获得抽奖次数")
                }else{
                    showToast("联系您的惠农经理获取抽奖次数！")
                }
                ReportUMEventModel.getInstance().reportWantGetActivitiesNumbers(1)
            }
            //立即抽奖 积分抽奖
            tvRules.setOnClickListener {
                // checkIntegral can also pass when the values are missing or unreadable, so the
                // request may still be sent then.
                if (checkIntegral()){
                    luckPan.reset()
                    showLoading()
                    mViewModel.doDraw(2)
                    ReportUMEventModel.getInstance().reportClickStartLuckdrawBtn(2)
                }else{
                    showToast("积分不足！")
                }
            }
        }
        // The observers are attached before the first page request is sent.
        registerData()
        mViewModel.lottery()
        ReportUMEventModel.getInstance().reportEnterLuckdrawPage()
    }
    //注册所有的liveData
    fun registerData(){
        //抽奖页面信息 LiveData监听
        mViewModel.lotteryLiveData.observe(this, Observer{
            // Success fills the page. Empty data and server failure both show the empty page, and
            // failure also shows its message. Any other state shows the error page.
            when(it.dataState){
                DataState.state_success->{
                    mLoadService?.showSuccess()
                    linkUrl = it.data!!.link
                    awardList.clear()
                    awardList.addAll(it.data!!.award)
                    //设置抽奖奖品数据
                    mBinding.luckPan.setLuckPanData(it.data!!.award)

                    //格式化活动时间
                    var time = "活动时间："
                    // The start and end dates are parsed on their own, and a failed parse only
                    // drops that part. A bad start_time gives "活动时间：-" followed by the end date,
                    // and a bad end_time leaves only the start date.
                    try {
                        var sdf = SimpleDateFormat("yyyy-MM-dd");
                        var startDate = sdf.parse(it.data!!.time.start_time)
                        time = time + SimpleDateFormat("yyyy年MM月dd日").format(startDate)
                    } catch (e: Exception) {
                    }
                    try {
                        var sdf = SimpleDateFormat("yyyy-MM-dd");
                        var endDate = sdf.parse(it.data!!.time.end_time)
                        time = time + "-" + SimpleDateFormat("yyyy年MM月dd日").format(endDate)
                    } catch (e: Exception) {
                    }

                    //消耗积分、积分抽奖
                    consumeIntegral = it.data!!.num ?: ""
                    if (!TextUtils.isEmpty(it.data!!.num)){
                        mBinding.tvRules.text = it.data!!.num + "积分/次"
                    }else{
                        mBinding.tvRules.text = "积分抽奖"
                    }
                    mBinding.tvActivityDate.text = time
                    //更新我的积分、抽奖次数
                    mIntegral = it.data!!.user.integral
                    mLotteryNums = it.data!!.user.lottery_nums
                    mBinding.tvMyIntegral.text = "当前剩余"+mLotteryNums+"抽奖次数、"+mIntegral+"积分"
                    //更新获奖记录数据
                    var awardRecordList = arrayListOf<String>()
                    // A null award_list still starts the marquee, with an empty list.
                    if (it.data!!.award_list !=null){
                        awardRecordList.addAll(it.data!!.award_list!!)
                    }
                    mBinding.marqueeView.startWithList(awardRecordList)
                }
                DataState.state_empty,DataState.state_server_failed->{
                    if (it.dataState== DataState.state_server_failed){
                        showToast(it.msg)
                    }
                    mLoadService?.showCallback(ActivitysEmptyCallback::class.java)
                }
                else->{
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        })

        //抽奖结果 LiveData监听
        mViewModel.luckDrawResultLiveData.observe(this, Observer{
            // The loading dialog is hidden first, for every state, including states this when does
            // not handle.
            disLoading()
            when(it.dataState){
                DataState.state_success->{
                    //抽中哪一个奖品 返回的id值请转为索引 减一
                    resultIndex = it.data!!.award.id-1
                    //更新我的积分、抽奖次数
                    mIntegral = it.data!!.user.integral
                    mLotteryNums = it.data!!.user.lottery_nums
                    //开始抽奖
                    mBinding.luckPan.startLuckPan(it.data!!.award.id-1)
                }
                // States other than these three only hide the loading dialog and show no message.
                DataState.state_empty,DataState.state_server_failed->{
                    showToast(it.msg,"抽奖失败！")
                }
            }
        })
    }

    //判断积分对校验
    private fun checkIntegral():Boolean{
        // Returns false only when both values parse as numbers and the points are lower. For
        // example, mIntegral "80" and consumeIntegral "100" give false, while "100" against "100"
        // gives true. Empty values or a parse error return true.
        if (TextUtils.isEmpty(mIntegral)||TextUtils.isEmpty(consumeIntegral)) return true
        try {
            var myIntegralDecimal = BigDecimal(mIntegral)
            var consumerDecimal = BigDecimal(consumeIntegral)
            if (myIntegralDecimal<consumerDecimal){
                return false
            }
        }catch (e:Exception){

        }
        return true
    }

    //重写返回键销毁页面 不可以在抽奖结束前返回
    override fun onBackPressedSupport() {
        // While the wheel is spinning, the back press is ignored, so the page cannot close before
        // the result is shown.
        if (mBinding.luckPan.isPanRunning()){
            return
        }
        super.onBackPressedSupport()
    }

}
