/*
 * Shows one order's detail screen: it loads the order, renders goods, totals, status-dependent
 * sections and logistics, and lets an unpaid order be paid through Alipay or WeChat. initData
 * reads the intent extras, creates the WeChat API, wraps the refresh layout with LoadSir and wires
 * the click handlers. It then calls registerData so that every view-model LiveData and the
 * "op_order" event bus are observed before the first detail request goes out. Detail responses
 * flow into showOrderInfo, which rebuilds the goods adapter and, for paid orders that are not
 * canceled, requests the express list. Pay info flows through startPay to alipay or weixinPay. The
 * Alipay result comes back through mHandler as an ORDER_PAY event tagged with payTag, and the bus
 * observer then accepts only its own tag.
 */
package com.selvidex.cunlintao.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.databinding.ActivityOrderDetailBinding
import com.selvidex.cunlintao.ui.order.adapter.OrderDetailGoodsGroupAdapter
import com.selvidex.cunlintao.ui.order.adapter.OrderLogisticsAdapter
import com.selvidex.cunlintao.ui.order.bean.OrderDetailBean
import com.selvidex.cunlintao.ui.order.bean.OrderDetailExpressBean
import com.selvidex.cunlintao.ui.order.bean.OrderPayBean
import com.selvidex.cunlintao.ui.order.bean.OrderSimpleGoodsGroupBean
import com.selvidex.cunlintao.ui.order.bean.PayResult
import com.selvidex.cunlintao.ui.order.bean.WeiXinPayInfoBean
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.utils.DateUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class OrderDetailActivity : BaseMyActivity<ActivityOrderDetailBinding>(){

    /**
     * Stays null until initData registers the refresh layout with LoadSir, so every use goes
     * through a null-safe call.
     */
    private var mLoadService: LoadService<Any?>? = null

    /**
     * Issues every order request this screen makes and owns every LiveData that registerData
     * observes.
     */
    internal val mViewModel: GoodAndOrderModel = ViewModelProvider.NewInstanceFactory()
        .create(GoodAndOrderModel::class.java)

    /**
     * Filled from the "order_id" extra. It is compared with event order ids as a string and copied
     * into payTag when non-empty.
     */
    internal var orderId: String? = ""
    /**
     * orderAscription is the raw intent value and drives UI choices. orderAscriptionReal is what
     * the server receives: 1 for ordinary users and 2 for any other value.
     */
    private var orderAscription: Int = OrderConstants.order_ascription_ordinaryUsers
    private var orderAscriptionReal: Int = 1

    /**
     * Holds the single goods group that the goods adapter renders. showOrderInfo clears and
     * refills it on each successful load.
     */
    var dataList: MutableList<OrderSimpleGoodsGroupBean> = mutableListOf<OrderSimpleGoodsGroupBean>()

    /**
     * Starts as Alipay and is switched by the two pay-method rows in initData.
     */
    internal var payType: Int = OrderConstants.order_payType_zhiFuBao

    /**
     * Identifies this screen's payment. It is attached to Alipay result events and to WeChat
     * extData, and the ORDER_PAY observer reacts only to an equal, non-empty payExtra. If it stays
     * empty, that observer never matches.
     */
    var payTag: String = ""

    private lateinit var logisticsAdapter: OrderLogisticsAdapter
    /**
     * This same list instance is handed to logisticsAdapter, so the express observer updates it in
     * place instead of replacing it.
     */
    private var logisticsList = mutableListOf<OrderDetailExpressBean>()

    /**
     * Must run after logisticsAdapter is created, because the express observer notifies it. Every
     * observer is bound to this activity's lifecycle.
     */
    fun registerData() {
        LiveEventBus.get<OrderOperationEvent>("op_order")
            .observe(this, Observer<OrderOperationEvent> { t ->
                when(t.opType){
                    // A payment succeeded for this screen's tag: open the success page and close
                    // this one.
                    OrderOperation.ORDER_PAY -> {
                        if(!TextUtils.isEmpty(t.payExtra) && t.payExtra.equals(payTag)){
                            NavigationUtils.goOrderPaySuccess(this)
                            finish()
                        }
                    }
                    // A refund was submitted for this order. The detail is reloaded through the
                    // loading variant so the refund state shows without leaving the screen.
                    OrderOperation.ORDER_REFUND_SUB -> {
                        if (orderId == t.orderId.toString()){
                            showLoading()
                            mViewModel.order_detail_v2_loading(orderId, orderAscriptionReal)
                        }
                    }
                    // A refund shipment was recorded for this order, so the detail is reloaded the
                    // same way as for a refund submission.
                    OrderOperation.ORDER_REFUND_DELIVER -> {
                        if (orderId == t.orderId.toString()){
                            showLoading()
                            mViewModel.order_detail_v2_loading(orderId, orderAscriptionReal)
                        }
                    }
                    else -> {}
                }
            })

        //订单详情返回
        mViewModel.orderDetailLiveData.observe(this) { t ->
            disLoading()
            // Both the loading dialog and pull-to-refresh end on every outcome, so neither spinner
            // is left running after a failure.
            mBinding.refreshLayout.finishRefresh()
            when (t.dataState){
                DataState.state_success -> showOrderInfo(t.data!!)
                // An empty result and a server failure both show the empty page, but only the
                // failure also toasts the server message. Any other state shows the error page.
                DataState.state_empty, DataState.state_server_failed -> {
                    if(t.dataState == DataState.state_server_failed){
                        showToast(t.msg)
                    }
                    mLoadService?.showCallback(EmptyCallback::class.java)
                }
                else -> mLoadService?.showCallback(ErrorCallback::class.java)
            }
        }

        //订单加载返回
        mViewModel.orderDetailLoadingLiveData.observe(this) { t ->
            disLoading()
            // Answers pull-to-refresh and refund-event reloads, and is handled the same way as the
            // initial load.
            mBinding.refreshLayout.finishRefresh()
            when(t.dataState){
                DataState.state_success -> showOrderInfo(t.data!!)
                DataState.state_empty, DataState.state_server_failed -> {
                    if(t.dataState == DataState.state_server_failed){
                        showToast(t.msg)
                    }
                    mLoadService?.showCallback(EmptyCallback::class.java)
                }
                else -> mLoadService?.showCallback(ErrorCallback::class.java)
            }
        }

        //请求支付返回
        mViewModel.orderPayLiveData.observe(this) { t ->
            disLoading()
            // On success the returned pay info goes to startPay. States not listed here only
            // dismiss the loading dialog.
            when (t.dataState){
                DataState.state_success -> startPay(t.data!!)
                DataState.state_empty, DataState.state_server_failed -> showToast(t.msg)
                else -> {
                }
            }
        }

        //订单取消返回
        mViewModel.orderCancleLiveData.observe(this) { t ->
            disLoading()
            when(t.dataState){
                // The cancel event carries the returned order id so other screens can react, then
                // this screen closes.
                DataState.state_success -> {
                    showToast("订单取消成功！")
                    LiveEventBus.get<OrderOperationEvent>("op_order")
                        .post(OrderOperationEvent(OrderOperation.ORDER_CANCEL, t.data!!.id))
                    finish()
                }
                DataState.state_empty, DataState.state_server_failed -> {
                    showToast(t.msg, "订单取消失败！")
                }
                else -> showToast("订单取消失败！")
            }
        }

        //物流信息
        mViewModel.expressListLiveData.observe(this) { t ->
            if(t.dataState == DataState.state_success){
                // Cleared on every success, so a reload never appends. The section is shown only
                // when at least one record arrives; null, an empty list or a failed result hide
                // it.
                logisticsList.clear()
                val data = t.data!!.data
                if(data != null){
                    if(data.size > 0){
                        logisticsList.addAll(data)
                        mBinding.llLogistics.visibility = View.VISIBLE
                    }else{
                        mBinding.llLogistics.visibility = View.GONE
                    }
                }else{
                    mBinding.llLogistics.visibility = View.GONE
                }
                // Runs even when the list ends up empty, so rows from an earlier load disappear.
                logisticsAdapter.notifyDataSetChanged()
            }else{
                mBinding.llLogistics.visibility = View.GONE
            }
        }
    }

    /**
     * Renders a successful detail response. Each call rebuilds the goods adapter and resets
     * section visibility from order_status.
     */
    private fun showOrderInfo(data: OrderDetailBean){
        mLoadService?.showSuccess()

        //订单状态标题
        mBinding.myTitleBar.tvTitle.text = OrderConstants.getOrderStatus(data.order_status)

        //地址
        mBinding.tvAdressName.text = data.detail
        mBinding.tvAdressDetail.text = data.address

        //虚拟商品
        val groupBean = OrderSimpleGoodsGroupBean(listUserName, listUserAvatar, data.goods)

        //计算商品的优惠券分摊价格
        for (item in data.goods) {
            // Each item's share of the coupon is computed by the model from integral_price and
            // coupon_pre before the group reaches the adapter.
            item.youhui_price = mViewModel.calcutateYouhui(item.integral_price, item.coupon_pre)
        }

        // Clearing first keeps exactly one group after repeated loads.
        dataList.clear()
        dataList.add(groupBean)

        // A new adapter is built per response so that ascription, status and can_refund stay
        // current. The refund callbacks open their screens with this orderId, and onRefundDeliver
        // does not pass goodId on.
        mAdapter = OrderDetailGoodsGroupAdapter(dataList, orderAscription, data.order_status, data.can_refund,
            object: OrderDetailGoodsGroupAdapter.IOrderRefundListener {
                override fun onRequestRefund(orderSonId: String?, goodId: String?, goodName: String?) {
                    NavigationUtils.goRequestRefund(this@OrderDetailActivity, orderId, orderSonId, goodId, goodName)
                }

                override fun onRefundDeliver(orderSonId: String?, goodId: String?, goodName: String?) {
                    NavigationUtils.goRefundDeliver(this@OrderDetailActivity, orderId, orderSonId, goodName)
                }

            })
        mBinding.recyclerView.adapter = mAdapter

        // The paid amount is shown with a yuan sign, while the integral and coupon deductions are
        // shown as negatives.
        mBinding.tvdfkPrice.text = "￥" + data.pay_true
        mBinding.tvdfkIntegralDeduction.text = "-￥" + data.integral_price
        mBinding.tvdfkCouponDeduction.text = "-￥" + data.coupon

        // For waitingPay, the pay chooser and pay bar are shown only for ordinary users, and this
        // branch never hides them. The deliver-pending and canceled states show pay time and type
        // but no express section. Every other status also shows the express section.
        when(data.order_status){
            OrderConstants.order_state_waitingPay -> {
                //待支付
                if(orderAscription == OrderConstants.order_ascription_ordinaryUsers) {
                    mBinding.llChoosePayType.visibility = View.VISIBLE
                    mBinding.llBottomDfk.visibility = View.VISIBLE
                }
                mBinding.llExpressInfo.visibility = View.GONE
                mBinding.llPayTime.visibility = View.GONE
                mBinding.llPayType.visibility = View.GONE
            }

            OrderConstants.order_state_waitBusinessDeliver -> {
                mBinding.llChoosePayType.visibility = View.GONE
                mBinding.llExpressInfo.visibility = View.GONE
                mBinding.llPayTime.visibility = View.VISIBLE
                mBinding.llBottomDfk.visibility = View.GONE
                mBinding.llPayType.visibility = View.VISIBLE
            }

            OrderConstants.order_state_hasCanceled -> {
                mBinding.llChoosePayType.visibility = View.GONE
                mBinding.llExpressInfo.visibility = View.GONE
                mBinding.llPayTime.visibility = View.VISIBLE
                mBinding.llBottomDfk.visibility = View.GONE
                mBinding.llPayType.visibility = View.VISIBLE
            }

            else -> {
                mBinding.llChoosePayType.visibility = View.GONE
                mBinding.llExpressInfo.visibility = View.VISIBLE
                mBinding.llPayTime.visibility = View.VISIBLE
                mBinding.llBottomDfk.visibility = View.GONE
                mBinding.llPayType.visibility = View.VISIBLE
            }
        }

        mBinding.tvExpressCompany.text = data.express_company
        mBinding.tvExpressCode.text = data.express_no

        mBinding.tvPayType.text = data.pay_channel_text
        mBinding.tvOrderCode.text = data.order_sn
        mBinding.tvCreateTime.text = data.createtime
        // The pay time is formatted only when present; otherwise the label keeps its earlier text.
        if(data.pay_time != null)
            mBinding.tvPayTime.text = DateUtils.formatDate(data.pay_time!!)

        // Logistics are requested only for orders that are neither awaiting payment nor canceled.
        // The answer arrives through expressListLiveData.
        if(data.order_status != OrderConstants.order_state_waitingPay && OrderConstants.order_state_hasCanceled != data.order_status)
            mViewModel.getExpressList(data.order_id)

        // Labels the amount row: "待支付" for unpaid, "支付金额" for canceled and "已支付" for any other
        // status.
        when(data.order_status){
            OrderConstants.order_state_waitingPay -> mBinding.tvPayTag.text = "待支付"
            OrderConstants.order_state_hasCanceled -> mBinding.tvPayTag.text = "支付金额"
            else -> mBinding.tvPayTag.text = "已支付"
        }
    }

    /**
     * Read from the intent and used as the header of the single goods group.
     */
    private var listUserName: String? = ""
    private var listUserAvatar: String? = ""

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")
        orderAscription = intent.getIntExtra("order_ascription", OrderConstants.order_ascription_ordinaryUsers)
        // For example, an ordinary-user ascription maps to 1, and any other value maps to 2.
        orderAscriptionReal = if (OrderConstants.order_ascription_ordinaryUsers == orderAscription) 1 else 2
        listUserName = intent.getStringExtra("order_username")
        listUserAvatar = intent.getStringExtra("order_userAvatar")

        // Creates and registers the client that weixinPay later uses for api.sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")

        // payTag stays empty when no order id was passed.
        if(!TextUtils.isEmpty(orderId)){
            payTag = orderId!!
        }

        // Tapping the empty or error page shows the loading page and refetches through
        // order_detail_v2, whose result lands on orderDetailLiveData.
        mLoadService = LoadSir.getDefault().register(mBinding.refreshLayout) {
            mLoadService?.showCallback(LoadingCallback::class.java)
            mViewModel.order_detail_v2(orderId, orderAscriptionReal)
        }

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }

        val recyclerView = mBinding.recyclerView

        // Pull-to-refresh uses the loading variant plus a dialog, and orderDetailLoadingLiveData
        // answers it.
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            mViewModel.order_detail_v2_loading(orderId, orderAscriptionReal)
        }

        recyclerView.layoutManager = LinearLayoutManager(this)

        val rvLogistics = mBinding.rvLogistics
        rvLogistics.layoutManager = LinearLayoutManager(this)
        logisticsAdapter = OrderLogisticsAdapter(logisticsList)
        rvLogistics.adapter = logisticsAdapter

        val tvCancelOrder: View = mBinding.tvCancelOrder
        tvCancelOrder.setOnClickListener(OrderDetailActivityCancelListener(tvCancelOrder, 1500L, this))

        //支付方式选取支付宝
        mBinding.llPayByZhifubao.setOnClickListener {
            // The two rows act as a radio pair: each tap sets payType and swaps both icons.
            payType = OrderConstants.order_payType_zhiFuBao
            mBinding.ivPayByZhifubao.setImageResource(R.drawable.order_radio_select)
            mBinding.ivPayByWeixin.setImageResource(R.drawable.order_raido_unselect_10conner)
        }
        //支付方式选取微信
        mBinding.llPayByWeixin.setOnClickListener {
            payType = OrderConstants.order_payType_weiXin
            mBinding.ivPayByZhifubao.setImageResource(R.drawable.order_raido_unselect_10conner)
            mBinding.ivPayByWeixin.setImageResource(R.drawable.order_radio_select)
        }
        //待支付点击“立即支付”
        val tvPayNow: View = mBinding.tvPayNow
        tvPayNow.setOnClickListener(OrderDetailActivityPayListener(tvPayNow, 1500L, this))

        // Observers are registered before the first request below is issued.
        registerData()

        // This is the first load. LoadSir stays on its initial page until showOrderInfo calls
        // showSuccess.
        mViewModel.order_detail_v2(orderId, orderAscriptionReal)
    }

    /**
     * Assigned only in showOrderInfo, so reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: OrderDetailGoodsGroupAdapter
    private lateinit var api :IWXAPI

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * Created during construction on the main thread, so messages sent from the Alipay worker
     * thread are handled there. That lets the toasts and bus posts touch the UI.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj is cast unchecked to a map, which matches what alipay puts in it. Either
            // way, an event tagged with payTag is posted, and this activity's own ORDER_PAY
            // observer then opens the success page.
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultStatus: String = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast("支付成功！")
                LiveEventBus.get<OrderOperationEvent>("op_order")
                    .post(OrderOperationEvent(OrderOperation.ORDER_PAY).also { it.payExtra = payTag })
            } else {
                LiveEventBus.get<OrderOperationEvent>("op_order")
                    .post(OrderOperationEvent(OrderOperation.ORDER_PAY_CANCEL).also { it.payExtra = payTag })
                showToast("支付失败！")
            }
        }
    }

    /**
     * pay_type comes from the server: 2 selects Alipay and 1 selects WeChat. An empty pay string
     * for either type only toasts an error, and any other type is reported as unknown.
     */
    private fun startPay(payBean: OrderPayBean) {
        showToast("正在调起支付...")
        if (2 == payBean.pay_type) {
            if(!TextUtils.isEmpty(payBean.pay)) {
                alipay(payBean.pay!!)
            } else {
                showToast("支付信息错误！")
            }
        } else if (1 == payBean.pay_type) {
            if(!TextUtils.isEmpty(payBean.pay)) {
                weixinPay(payBean.pay!!)
            } else {
                showToast("支付信息错误！")
            }
        } else {
            showToast("未知的支付类型！")
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler. msg.what is set to 0 but never checked.
     */
    private fun alipay(info: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@OrderDetailActivity)
            val result: Map<String, String?> = alipay.payV2(info, true)
            val msg = Message()
            msg.what = 0
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The pay string is parsed with Gson into WeiXinPayInfoBean and copied field by field into
     * PayReq. extData carries payTag, the same tag the ORDER_PAY observer compares. sendReq gives
     * no payment result here.
     */
    private fun weixinPay(info: String) {
        val wxInfo: WeiXinPayInfoBean = Gson().fromJson(info, WeiXinPayInfoBean::class.java)
        val request = PayReq()
        request.appId = wxInfo.appid
        request.partnerId = wxInfo.partnerid
        request.prepayId = wxInfo.prepayid
        request.packageValue = wxInfo.packageX
        request.nonceStr = wxInfo.noncestr
        request.timeStamp = wxInfo.timestamp
        request.sign = wxInfo.sign
        request.extData = payTag
        api.sendReq(request)
    }
}
