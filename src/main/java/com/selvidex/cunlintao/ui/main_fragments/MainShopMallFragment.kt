/*
 * Shows the shop home screen. It has a banner carousel, shortcut tiles that open feature screens,
 * a date card, a limited-time promotion card with a live countdown, and a paged two-column list of
 * goods. initData wires the click and refresh listeners and then subscribes to the view model's
 * LiveData; onLazyInitView fires the first requests, and each observer writes its result into the
 * lists and views. The promotion's start and end strings are kept in fields. A main-thread Handler
 * ticks a countdown from them, and onResume, onStop and onDestroy restart or cancel that
 * countdown.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.calendar.Lunar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.adapter.ImageNetAdapter
import com.selvidex.cunlintao.common.bean.BannerBean
import com.selvidex.cunlintao.common.bean.GoodItemBean
import com.selvidex.cunlintao.common.bean.LimtedPromotionBean
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.databinding.FragmentMainShopMallBinding
import com.selvidex.cunlintao.ui.main_fragments.main_shop.adapter.MainMallGoodListAdapter
import com.selvidex.cunlintao.ui.pc_userfun.myactivities.MyActivitiesActivity
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.MyPointsActivity
import com.selvidex.cunlintao.ui.shop_mall.calendar.CalendarActivity
import com.selvidex.cunlintao.ui.shop_mall.circle.UserCircleActivity
import com.selvidex.cunlintao.ui.shop_mall.knowledge.KnowledgeListActivity
import com.selvidex.cunlintao.ui.shop_mall.limited_promotion.LimtedPromotionActivity
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.LingYuanPinActivity
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.LuckDrawActivity
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.NYuanGouActivity
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.selvidex.cunlintao.widget.decoration.RemmendGoodsDecoration
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.CircleIndicator
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 商城
 */
class MainShopMallFragment : BaseMyFragment<FragmentMainShopMallBinding>() {

    /**
     * Built directly by NewInstanceFactory rather than through a ViewModelProvider bound to this
     * fragment, so the instance is not kept in a ViewModelStore and lives only as long as this
     * fragment object.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    /**
     * Page number of the goods list. Refresh and the login event reset it to 1, load-more raises
     * it, and a failed load rolls it back.
     */
    var page = 1

    /**
     * Kept index-aligned with the image URLs handed to the banner, so a banner click position can
     * be looked up here.
     */
    private val bannerList = mutableListOf<BannerBean>()
    /**
     * The same list object is given to mAdapter, so changing it and calling notifyDataSetChanged
     * is how the grid is updated.
     */
    private val goodList = mutableListOf<GoodItemBean>()
    private lateinit var mAdapter: MainMallGoodListAdapter
    /**
     * Raw promotion start and end strings from the last response that had a promotion. They must
     * match formatter's pattern to parse, and they are kept so onResume can recompute the
     * countdown without a new request.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Created on the main thread with no looper argument, so it binds to the main looper and the
     * countdown runnable can touch views directly.
     */
    var handler: Handler = Handler()
    var countDownSeconds: Long = 0
    private var updateRunnable: Runnable? = null
    /**
     * Receives the what = 1 message that the countdown sends when it reaches zero, and re-runs
     * getCountDownInfo so the card moves from "not started" to "running" to "ended".
     */
    val handlerStop = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    getCountDownInfo()
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Only wires views and observers; the first network requests are made later in onLazyInitView.
     */
    override fun initData() {
        mAdapter = MainMallGoodListAdapter(goodList)
        // Indexes goodList directly, which is valid because the adapter displays that same list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goProductDetails(_mActivity, goodList[position].goods_id, GoodConstants.good_type_normal)
        }
        mBinding.apply {
            // Sets the message icon's visibility once here; the login event observer sets it again
            // after a login.
            showMessage()
            ivMessage.setOnClickListener {
                if (!UserModel.getInstance().checkLogin()) {
                    NavigationUtils.goLogin(_mActivity)
                } else {
                    NavigationUtils.goMessageList(_mActivity)
                }

            }
            //banner
            banner.setAdapter(ImageNetAdapter(mutableListOf()))
                .addBannerLifecycleObserver(_mActivity) //添加生命周期观察者
                .setIndicator(CircleIndicator(_mActivity))
                .setOnBannerListener { data, position ->
                    when (bannerList[position].type) {
                        // Banner type 3 opens product details for goodsid, types 2 and 4 open
                        // linkurl in the web view, and any other type does nothing.
                        3 -> {
                            //商品
                            NavigationUtils.goProductDetails(
                                _mActivity,
                                bannerList[position].goodsid,
                                GoodConstants.good_type_normal
                            )
                        }
                        2, 4 -> {
                            NavigationUtils.goWebViewActivity(
                                _mActivity,
                                bannerList[position].linkurl, null
                            )
                        }
                        else -> {}
                    }
                }
            // Load-more stays off until a page comes back with at least 10 goods.
            refreshLayout.setEnableLoadMore(false)
            // Pull-to-refresh reloads page 1 and the promotion, but not the banner.
            refreshLayout.setOnRefreshListener {
                page = 1
                mViewModel.goods_list_main(page)
                mViewModel.promotion_main()
            }
            refreshLayout.setOnLoadMoreListener {
                // The page is raised before the request; the goods observer lowers it again if the
                // request fails, so the next pull asks for the same page.
                page++
                mViewModel.goods_list_main(page)
            }
            //用户圈子
            llUserCircle.setOnClickListener {
                // Tiles that need an account send a logged-out user to login and return without
                // opening the target screen.
                if (!UserModel.getInstance()
                        .checkLogin()
                ) {
                    NavigationUtils.goLogin(_mActivity)
                    return@setOnClickListener
                }
                startActivity(Intent(_mActivity, UserCircleActivity::class.java))
            }
            //幸运抽奖
            llLuckDraw.setOnClickListener {
                if (!UserModel.getInstance()
                        .checkLogin()
                ) {
                    NavigationUtils.goLogin(_mActivity)
                    return@setOnClickListener
                }
                startActivity(Intent(_mActivity, LuckDrawActivity::class.java))
            }
            //N元购
            llNYuanGou.setOnClickListener {
                if (!UserModel.getInstance()
                        .checkLogin()
                ) {
                    NavigationUtils.goLogin(_mActivity)
                    return@setOnClickListener
                }
                startActivity(Intent(_mActivity, NYuanGouActivity::class.java))
            }
            //零元拼
            llLingYuanPin.setOnClickListener {
                if (!UserModel.getInstance()
                        .checkLogin()
                ) {
                    NavigationUtils.goLogin(_mActivity)
                    return@setOnClickListener
                }
                startActivity(Intent(_mActivity, LingYuanPinActivity::class.java))
            }
            //生活知识
            llKnowLedge.setOnClickListener {
                // Knowledge, both promotion entries and the calendar open without a login check.
                startActivity(Intent(_mActivity, KnowledgeListActivity::class.java))
            }
            //限时秒杀
            llLimitedPromotion.setOnClickListener {
                startActivity(Intent(_mActivity, LimtedPromotionActivity::class.java))
            }

            llMyActivities.setOnClickListener {
                if (!UserModel.getInstance().checkLogin()) {
                    NavigationUtils.goLogin(_mActivity)
                    return@setOnClickListener
                }
                startActivity(Intent(context, MyActivitiesActivity::class.java))
            }
            llMyPoints.setOnClickListener {
                if (!UserModel.getInstance().checkLogin()) {
                    NavigationUtils.goLogin(_mActivity)
                    return@setOnClickListener
                }
                startActivity(Intent(context, MyPointsActivity::class.java))
            }
            //日历
            llTodaycalendar.setOnClickListener {
                startActivity(
                    Intent(
                        _mActivity,
                        CalendarActivity::class.java
                    )
                )
            }
            //限时秒杀
            llLimitedtimePromotion1.setOnClickListener {
                // All four promotion cards open the same list screen and pass no extra indication
                // of which good was tapped.
                startActivity(
                    Intent(
                        _mActivity,
                        LimtedPromotionActivity::class.java
                    )
                )
            }
            llLimitedtimePromotion2.setOnClickListener {
                startActivity(
                    Intent(
                        _mActivity,
                        LimtedPromotionActivity::class.java
                    )
                )
            }
            llLimitedtimePromotion3.setOnClickListener {
                startActivity(
                    Intent(
                        _mActivity,
                        LimtedPromotionActivity::class.java
                    )
                )
            }
            llLimitedtimePromotion4.setOnClickListener {
                startActivity(
                    Intent(
                        _mActivity,
                        LimtedPromotionActivity::class.java
                    )
                )
            }
            //      更多商品
            rvGoodList.apply {
                // Two vertical staggered columns, so items of different heights pack into
                // whichever column is shorter.
                layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                addItemDecoration(RemmendGoodsDecoration(5f))
                adapter = mAdapter
            }

        }
        // The date card is filled once from the device clock at setup and is not refreshed later.
        showDayInfo(Date())
        registerData()
    }

    /**
     * 注册数据变化监听
     */
    fun registerData() {
        //监听登录成功
        LiveEventBus.get<Any>("user_login").observe(this) {
            // After a login event, the icon visibility is recomputed and the list is emptied at
            // once, so no old rows stay visible; then page 1 is requested again.
            showMessage()
            goodList.clear()
            mAdapter.notifyDataSetChanged()
            page = 1
            mViewModel.goods_list_main(page)
        }

        //获取商品列表数据
        mViewModel.goodListLiveData.observe(this) { it ->
            mBinding.refreshLayout.finishRefresh()
            // Both indicators are stopped whatever the outcome, because the same observer answers
            // both refresh and load-more requests.
            mBinding.refreshLayout.finishLoadMore()
            when (it.dataState) {
                DataState.state_success -> {
                    // Page 1 replaces the list contents, while later pages append to it.
                    if (page == 1) {
                        goodList.clear()
                    }
                    // Fewer than 10 items is taken as the last page. For example, a page of 7
                    // turns load-more off, and a page of 10 keeps it on.
                    if (it.data!!.size < 10) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true)

                    }
                    goodList.addAll(it.data!!)
                    mAdapter.notifyDataSetChanged()
                }
                else -> {
                    // Only pages above 1 are rolled back, so a failed first load leaves page at 1
                    // and keeps the existing rows.
                    if (page > 1) {
                        page--
                    }
                }

            }
        }
        //获取banner列表数据
        mViewModel.bannerListLiveData.observe(this) {
            when (it.dataState) {
                DataState.state_success -> {
                    // Builds the image URL list in the same order as bannerList, so click
                    // positions map back to the right bean.
                    val showBanner = mutableListOf<String>()
                    bannerList.clear()
                    bannerList.addAll(it.data!!)
                    bannerList.forEach {
                        showBanner.add(it.bannerimage)
                    }
                    mBinding.banner.setDatas(showBanner)
                }
                else -> {}

            }
        }
        //限时抢购数据
        mViewModel.limtedPromotionMainLiveData.observe(this) {
            // The promotion response also stops the refresh indicator, since a refresh requests
            // both goods and promotion.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            when (it.dataState) {
                DataState.state_success -> {
                    handleLPData(it)
                }
                else -> {}

            }
        }
    }

    /**
     * 首页消息
     */
    private fun showMessage(){
        // The icon is shown only when the user is logged in and userType equals 1; otherwise it is
        // removed from layout with GONE.
        if (UserModel.getInstance().checkLogin()&&1==UserModel.getInstance().userType){
            mBinding.ivMessage.visibility= View.VISIBLE
        }else{
            mBinding.ivMessage.visibility= View.GONE
        }
    }

    /**
     * 日期
     */
    private fun showDayInfo(date: Date) {
        val lunar = Lunar(date) //公历转农历
        // Year, month, day and weekday all come from lunar.solar.
        mBinding.tvYearMonth.text = "${lunar.solar.year}年${lunar.solar.month}月"
        mBinding.tvToday.text = "${lunar.solar.day}"
        mBinding.tvWeekDay.text = "星期${lunar.solar.weekInChinese}"
        val dayYi = lunar.dayYi
        // Each entry is followed by a space, so ["a","b"] becomes "a b ", and an empty array
        // yields empty text.
        val buffYi = StringBuffer()
        dayYi.forEach {
            buffYi.append(it).append(" ")
        }
        mBinding.tvTodayYi.text = buffYi
        val dayJi = lunar.dayJi
        val buffJi = StringBuffer()
        dayJi.forEach {
            buffJi.append(it).append(" ")
        }
        mBinding.tvTodayJi.text = buffJi
    }

    /**
     * Runs on first lazy display and issues the initial goods (current page), promotion and banner
     * requests.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mViewModel.goods_list_main(page)
        mViewModel.promotion_main()
        mViewModel.banner_list()
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        // Sizes the viewStatusBar placeholder to the status bar height and sets light status text
        // with dark navigation icons on a white navigation bar.
        ImmersionBar.with(this)                                                         // 不写默认绑定 Activity
            .statusBarView(mBinding.viewStatusBar)                                     // 通过 View 的高度来修改状态栏高度
            .statusBarDarkFont(false)                                                // 状态栏字体为浅色
            .navigationBarColor(R.color.white)                                // 导航栏颜色
            .navigationBarDarkIcon(true)                                              // 导航栏按钮为深色
            .init()
    }

    companion object {
        fun newInstance(): MainShopMallFragment {
            // Attaches an empty arguments Bundle; nothing is read back from it.
            val args = Bundle()
            val fragment = MainShopMallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_shop_mall

    /**
     * 处理限时抢购数据
     */
    private fun handleLPData(bean: BaseResp<LimtedPromotionBean>) {
        // When the response has no promotion, the earlier start and end values and the running
        // countdown are left unchanged.
        if (bean.data!!.promotion != null) {
            startTime = bean.data!!.promotion!!.start_time ?: ""
            endTime = bean.data!!.promotion!!.end_time ?: ""
            getCountDownInfo()
        }
        // Fills up to four fixed card slots from goods in order. Slot n is shown only when the
        // list has at least n items, so two goods show cards 1 and 2 and hide 3 and 4.
        if (bean.data!!.goods.size >= 1) {
            mBinding.llLimitedtimePromotion1.visibility = View.VISIBLE
            Glide.with(_mActivity)
                .load(bean.data!!.goods[0].firstimage)
                .into(mBinding.ivLimitedtimePromotion1)
            mBinding.tvLimitedPrice1.text = bean.data!!.goods[0].price
            // Shows left_nums as a remaining count, even though the field name suggests an old
            // price.
            mBinding.tvLimitedOldPrice1.text = "剩余${bean.data!!.goods[0].left_nums}件"
        } else {
            mBinding.llLimitedtimePromotion1.visibility = View.GONE
        }
        if (bean.data!!.goods.size >= 2) {
            mBinding.llLimitedtimePromotion2.visibility = View.VISIBLE
            Glide.with(_mActivity)
                .load(bean.data!!.goods[1].firstimage)
                .into(mBinding.ivLimitedtimePromotion2)
            mBinding.tvLimitedPrice2.text = bean.data!!.goods[1].price
            mBinding.tvLimitedOldPrice2.text = "剩余${bean.data!!.goods[1].left_nums}件"
        } else {
            mBinding.llLimitedtimePromotion2.visibility = View.GONE
        }
        if (bean.data!!.goods.size >= 3) {
            mBinding.llLimitedtimePromotion3.visibility = View.VISIBLE
            Glide.with(_mActivity)
                .load(bean.data!!.goods[2].firstimage)
                .into(mBinding.ivLimitedtimePromotion3)
            mBinding.tvLimitedPrice3.text = bean.data!!.goods[2].price
            mBinding.tvLimitedOldPrice3.text = "剩余${bean.data!!.goods[2].left_nums}件"
        } else {
            mBinding.llLimitedtimePromotion3.visibility = View.GONE
        }
        if (bean.data!!.goods.size >= 4) {
            mBinding.llLimitedtimePromotion4.visibility = View.VISIBLE
            Glide.with(_mActivity)
                .load(bean.data!!.goods[3].firstimage)
                .into(mBinding.ivLimitedtimePromotion4)
            mBinding.tvLimitedPrice4.text = bean.data!!.goods[3].price
        } else {
            mBinding.llLimitedtimePromotion4.visibility = View.GONE
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 获取倒计时信息
     */
    private fun getCountDownInfo() {

        // Cancels any running tick first, so repeated calls from onResume or a new response never
        // leave two runnables posting at once.
        stopCountDown()
        // If either time is missing, status is 0, the card is hidden and no countdown runs.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            val startData = formatter.parse(startTime)
            val endData = formatter.parse(endTime)
            val currentTime = Date()
            // Start is passed only when the current time is strictly after it; being exactly at
            // start counts as not started, with a zero-second countdown.
            if (currentTime.compareTo(startData) > 0) {
                //开始了
                if (currentTime.compareTo(endData) > 0) {
                    promotionStatus = 3
                    mBinding.clLimitedtimePromotion.visibility = View.GONE
                    stopCountDown()

                } else {
                    promotionStatus = 2
                    mBinding.clLimitedtimePromotion.visibility = View.VISIBLE
                    // Integer division truncates. For example, end 12:00:00 and now 11:58:30.5
                    // gives 89500 ms, which becomes 89 seconds.
                    countDownSeconds = (endData.time - currentTime.time) / 1000
                    startCountDown()

                }
            } else {
                promotionStatus = 1
                mBinding.clLimitedtimePromotion.visibility = View.VISIBLE
                // Before the start, the countdown runs to the start time; the zero-reached message
                // then re-evaluates and switches to counting down to the end.
                countDownSeconds = (startData.time - currentTime.time) / 1000
                startCountDown()
            }

        } else {
            promotionStatus = 0
            mBinding.clLimitedtimePromotion.visibility = View.GONE
            stopCountDown()
        }
    }

    /**
     * Set by getCountDownInfo: 0 means no times, 1 means before start, 2 means running and 3 means
     * ended.
     */
    var promotionStatus = 0


    /**
     * 开启倒计时
     */
    private fun startCountDown() {
        // The runnable is built once and reused until stopCountDown clears it.
        if (updateRunnable == null) {
            updateRunnable = object : Runnable {
                override fun run() {
                    // It decrements before displaying, so the first value shown is one less than
                    // the computed value, and a starting value of 1 or less goes straight to the
                    // stop branch.
                    countDownSeconds--
                    if (countDownSeconds > 0) {
                        // 计算天、时、分、秒
                        val days = countDownSeconds / (24 * 3600)
                        // With 90061 seconds: days = 1, hours = 25 − 24 = 1, minutes = 1501 − 1440
                        // − 60 = 1, seconds = 90061 − 86400 − 3600 − 60 = 1.
                        val hours = countDownSeconds / 3600 - days * 24
                        val minutes = (countDownSeconds / 60) - days * 24 * 60 - hours * 60
                        val seconds = countDownSeconds - days * 24 * 3600 - hours * 3600 - minutes * 60
                        // The day block appears only when at least one full day remains, and each
                        // unit is padded to two digits, so 7 shows as "07".
                        if (days > 0) {
                            mBinding.llCountDownDay.visibility = View.VISIBLE
                            mBinding.tvCountDownDay.text = if (days >= 10) {
                                "$days"
                            } else {
                                "0$days"
                            }
                        } else {
                            mBinding.llCountDownDay.visibility = View.GONE
                        }
                        mBinding.tvCountDownHour.text = if (hours >= 10) {
                            "$hours"
                        } else {
                            "0$hours"
                        }
                        mBinding.tvCountDownMinute.text = if (minutes >= 10) {
                            "$minutes"
                        } else {
                            "0$minutes"
                        }
                        mBinding.tvCountDownSecond.text = if (seconds >= 10) {
                            "$seconds"
                        } else {
                            "0$seconds"
                        }
                        // 每隔一秒继续倒计时
                        handler.postDelayed(this, 1000)
                    } else {
                        //停止倒计时
                        val msg = Message()
                        // Instead of reposting itself, the runnable sends the what = 1 message one
                        // second later so handlerStop can recompute the next phase.
                        msg.what = 1
                        handlerStop.sendMessageDelayed(msg, 1000)
                    }
                }
            }
        }
        // The first tick is posted immediately rather than after a one-second delay.
        handler.post(updateRunnable!!)
    }

    /**
     * 停止倒计时
     */
    fun stopCountDown() {
        // Does nothing if no countdown exists. Otherwise it clears the count, removes pending
        // ticks and the phase message, and nulls the runnable so the next start builds a fresh
        // one.
        if (updateRunnable != null) {
            countDownSeconds = 0
            handler.removeCallbacks(updateRunnable!!)
            handlerStop.removeMessages(1)
            updateRunnable = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the countdown from the current clock, so time spent away from the screen is
        // reflected.
        getCountDownInfo()
    }

    override fun onStop() {
        super.onStop()
        // Stops ticking while the fragment is not visible; onResume restarts it.
        stopCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes anything still queued on both handlers when the fragment is destroyed.
        stopCountDown()
    }
}
