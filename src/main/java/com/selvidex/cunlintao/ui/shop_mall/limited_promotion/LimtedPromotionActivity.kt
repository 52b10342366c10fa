/*
 * Shows a paged list of promotion goods and a live countdown to the promotion's start or end. The
 * first page comes through promotion_lazy, and its result drives the LoadSir state screen;
 * pull-to-refresh and load-more go through promotion and only end the refresh spinners. On
 * success, both results reach handleData, which replaces or appends dataList and reads the
 * promotion times. getCountDownInfo then picks a phase and starts a once-a-second Runnable on
 * handler, handlerStop re-checks the phase once the count runs out, and the lifecycle callbacks
 * restart or cancel the countdown.
 */
package com.selvidex.cunlintao.ui.shop_mall.limited_promotion

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.LimtedPromotionBean
import com.selvidex.cunlintao.common.bean.PromotiongoodsBean
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityLimitedPromotionBinding
import com.selvidex.cunlintao.ui.shop_mall.limited_promotion.adapter.LimtedPromotionAdapter
import com.selvidex.cunlintao.ui.shop_mall.limited_promotion.callback.LimtedPromotionEmptyCallback
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 限时促销
 */
class LimtedPromotionActivity : BaseMyActivity<ActivityLimitedPromotionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_limited_promotion
    }

    /**
     * Built directly by the factory rather than through a ViewModelProvider tied to this activity,
     * so it is not kept in the activity's ViewModelStore.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    var mAdapter: LimtedPromotionAdapter? = null
    var dataList = mutableListOf<PromotiongoodsBean>()
    /**
     * One-based page number, changed before each request and rolled back when a load fails.
     */
    var page: Int = 1
    private var mLoadService: LoadService<Any>? = null

    var startTime: String? = ""
    var endTime: String? = ""
    /**
     * Seconds left in the current phase; the tick Runnable decrements it before it draws.
     */
    var countDownSeconds = 0L
    var updateRunnable: Runnable? = null
    /**
     * 0 means there are no times, 1 not started, 2 running and 3 ended; it is set only in
     * getCountDownInfo.
     */
    var promotionStatus = 0
    /**
     * start_time and end_time must match this pattern, or parse throws ParseException.
     */
    var formatter: SimpleDateFormat =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var handler = Handler()

    override fun initData(savedInstanceState: Bundle?) {
        // Wraps refreshLayout and starts on the loading screen; a reload shows loading again and
        // repeats the lazy request for the current page.
        mLoadService = LoadSir.Builder()
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(LimtedPromotionEmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(
                mBinding.refreshLayout,
                Callback.OnReloadListener { mLoadService?.showCallback(LoadingCallback::class.java);mViewModel.promotion_lazy(page);  })

        mBinding.run {
            llBack.setOnClickListener {
                finish()
            }
            //刷新
            refreshLayout.setOnRefreshListener { requestData(true) }
            //加载
            refreshLayout.setOnLoadMoreListener { requestData(false) }
            recyclerView.layoutManager = LinearLayoutManager(this@LimtedPromotionActivity)
            mAdapter = LimtedPromotionAdapter(dataList)
            mAdapter?.setOnItemClickListener { _, _, position ->
                NavigationUtils.goProductDetails(
                    this@LimtedPromotionActivity,
                    dataList[position].goods_id,
                    GoodConstants.good_type_limited_time_promotion
                )
            }
            recyclerView.adapter = mAdapter
            registerData()
            // The first request uses promotion_lazy, whose observer switches the LoadSir screens.
            mViewModel.promotion_lazy(page)
            ReportUMEventModel.getInstance().reportEnterLimtedpromotionPage()
        }
    }

    fun registerData() {
        // First-load observer: only success reaches handleData; empty and server failure show the
        // empty screen, and anything else shows the error screen.
        mViewModel.limtedPromotionLzLiveData.observe(this) {
            when (it.dataState) {
                DataState.state_success -> {
                    mLoadService?.showSuccess()
                    handleData(it)
                }
                DataState.state_empty -> {
                    mLoadService?.showCallback(LimtedPromotionEmptyCallback::class.java)
                }
                DataState.state_server_failed -> {
                    showToast(it.msg)
                    mLoadService?.showCallback(LimtedPromotionEmptyCallback::class.java)
                }
                else -> {
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }
        // Refresh/load observer: it always stops both spinners. On failure, the page rolls back so
        // the same page is asked for next time; for example, loading page 3 fails and page returns
        // to 2.
        mViewModel.limtedPromotionLiveData.observe(this) {
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            when (it.dataState) {
                DataState.state_success -> {
                    handleData(it)
                }
                DataState.state_server_failed -> {
                    showToast(it.msg)
                    if (page > 1) page--
                }
                else -> if (page > 1) page--
            }
        }
    }

    /**
     * A refresh resets page to 1 so handleData replaces the list; load-more advances it.
     */
    private fun requestData(refresh: Boolean){
        if (refresh) {
            page = 1
        } else {
            page++
        }
        showLoading()
        mViewModel.promotion(page)
    }

    private fun handleData(bean: BaseResp<LimtedPromotionBean>) {
        // Page 1 means a first load or refresh, so old rows are dropped rather than appended to.
        if (page == 1) dataList.clear()
        val data = bean.data
        if (data != null) {
            if (data.promotion != null) {
                startTime = data.promotion!!.start_time
                endTime = data.promotion!!.end_time
                getCountDownInfo()
            }
            // Fewer than 10 goods is taken as the last page. For example, 7 items turn load-more
            // off, while exactly 10 keep it on until a following page returns fewer.
            if (data.goods.size < 10) {
                mBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
            dataList.addAll(data.goods)
        }
        // Notifies even when data is null, so a cleared page-1 list is redrawn empty.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Stops any running tick first, because startCountDown posts its Runnable again and two chains
     * would decrement twice per second.
     */
    private fun getCountDownInfo() {
        stopCountDown()
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            val startDate = formatter.parse(startTime)
            val endDate = formatter.parse(endTime)
            val curDate = Date()
            // The comparison is strict: a current time equal to start_time still counts as not
            // started.
            if (curDate.compareTo(startDate) > 0) {
                if (curDate.compareTo(endDate) > 0) {
                    //结束
                    promotionStatus = 3
                    mBinding.llCountDown.visibility = View.GONE
                    mBinding.tvPromotionStatus.visibility = View.VISIBLE
                    mBinding.tvPromotionStatus.text = "本场已结束"
                    // Holds seconds since the end. No tick runs here, because the stop at the top
                    // has already cleared the Runnable.
                    countDownSeconds = (curDate.time - endDate.time) / 1000
                    stopCountDown()
                } else {
                    //已经开始，还没结束
                    promotionStatus = 2
                    mBinding.llCountDown.visibility = View.VISIBLE
                    mBinding.tvPromotionStatus.visibility = View.VISIBLE
                    mBinding.tvPromotionStatus.text = "距离本场结束"
                    // Integer division truncates. For example, with the end at 12:00:00 and now at
                    // 11:58:30.5, 89500 ms gives 89.
                    countDownSeconds = (endDate.time - curDate.time) / 1000
                    startCountDown()
                }
            } else {
                //未开始
                promotionStatus = 1
                mBinding.llCountDown.visibility = View.VISIBLE
                mBinding.tvPromotionStatus.visibility = View.VISIBLE
                mBinding.tvPromotionStatus.text = "距离本场开始"
                countDownSeconds = (startDate.time - curDate.time) / 1000
                startCountDown()
            }
        } else {
            promotionStatus = 0
            mBinding.llCountDown.visibility = View.GONE
            mBinding.tvPromotionStatus.visibility = View.GONE
            mBinding.tvPromotionStatus.text = ""
            stopCountDown()
        }
    }

    /**
     * Posts at once. The first run decrements before drawing, so the display starts one second
     * below the computed value.
     */
    private fun startCountDown() {
        if (updateRunnable == null) {
            updateRunnable = object : Runnable {
                override fun run() {
                    countDownSeconds--
                    if (countDownSeconds > 0) {
                        // Splits the remaining seconds into fields. For example, 90061 gives day
                        // 1, hour 25-24=1, min 1501-1440-60=1 and second 90061-86400-3600-60=1.
                        val day = countDownSeconds / (24 * 3600)
                        val hour = countDownSeconds / 3600 - day * 24
                        val min = countDownSeconds / 60 - day * 24 * 60 - hour * 60
                        val second =
                            countDownSeconds - day * 24 * 3600 - hour * 3600 - min * 60
                        // The day block is hidden under one day; every field is padded to two
                        // digits.
                        if (day > 0) {
                            mBinding.llCountDownDay.visibility = View.VISIBLE
                            mBinding.tvCountDownDay.text =
                                if (day >= 10) "$day" else "0$day"
                        } else {
                            mBinding.llCountDownDay.visibility = View.GONE
                        }
                        mBinding.tvCountDownHour.text =
                            if (hour >= 10) "$hour" else "0$hour"
                        mBinding.tvCountDownMinute.text =
                            if (min >= 10) "$min" else "0$min"
                        mBinding.tvCountDownSecond.text =
                            if (second >= 10) "$second" else "0$second"
                        // Reschedules itself only while seconds remain.
                        handler.postDelayed(this, 1000)
                    } else {
                        // At zero the tick stops, and a what=1 message a second later recomputes
                        // the phase, so "not started" moves to "running" and "running" moves to
                        // "ended".
                        val message = Message()
                        message.what = 1
                        handlerStop.sendMessageDelayed(message, 1000)
                    }
                }
            }
        }
        handler.post(updateRunnable!!)
    }

    /**
     * Handles only what=1, turning an expired countdown into a fresh phase check.
     */
    val handlerStop = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                getCountDownInfo()
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Acts only when a Runnable exists. It zeroes the count, drops the pending tick and phase
     * message, and clears the Runnable so the next start builds a new one.
     */
    public fun stopCountDown() {
        if (updateRunnable != null) {
            countDownSeconds = 0
            handler.removeCallbacks(updateRunnable!!)
            handlerStop.removeMessages(1)
            updateRunnable = null
        }
    }

    /**
     * The phase and seconds are recomputed from the clock, so time spent stopped is counted.
     */
    override fun onResume() {
        super.onResume()
        getCountDownInfo()
    }

    /**
     * Cancels ticks while the screen is not visible; onResume starts them again.
     */
    override fun onStop() {
        super.onStop()
        stopCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCountDown()
    }
}
