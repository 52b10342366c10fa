/*
 * Shows an order before it is placed, works out the amount to pay from a base price, an optional
 * coupon and an optional points offset, and hands the created order to Alipay or WeChat Pay.
 * initData reads the intent bean, fills the address, goods and base price through initOrderInfo,
 * builds payTag, wires the click listeners and registers the observers in registerData. A chosen
 * coupon comes back through onActivityResult, is checked by the view model, and its result reruns
 * calculateOrderMoney. Order-creation results either start a payment or post ORDER_PAY_ZERO, and
 * payment outcomes go out on the "op_order" bus tagged with payTag.
 */
package com.selvidex.cunlintao.ui.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityOrderSubmitBinding
import com.selvidex.cunlintao.ui.order.adapter.OrderSubGoodsGroupAdapter
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2
import com.selvidex.cunlintao.ui.order.bean.CreateOrderIntegralBean
import com.selvidex.cunlintao.ui.order.bean.OrderCreateBean
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.order.bean.PayResult
import com.selvidex.cunlintao.ui.order.bean.WeiXinPayInfoBean
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.CouponBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal

class OrderSubmitActivity : BaseMyActivity<ActivityOrderSubmitBinding>() {

    /**
     * Built straight through NewInstanceFactory, not through a provider bound to this activity, so
     * each activity object gets its own instance and it is not kept when the activity is
     * recreated.
     */
    internal val mViewModel = ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    var mAdapter: OrderSubGoodsGroupAdapter? = null
    /**
     * Read from the intent. Used only in payTag and in the two report calls.
     */
    internal var goodType = GoodConstants.good_type_normal
    /**
     * Set in initData before initOrderInfo reads it. The cast fails if the extra is missing or of
     * another type.
     */
    internal lateinit var mBean: CreateOrderBean2

    /**
     * The default is overwritten in initOrderInfo: shop-mall when the bean has a subject, cart
     * otherwise.
     */
    internal var orderType = OrderConstants.order_createType_shopMall
    /**
     * The adapter holds this same list, so groups added here show up without copying.
     */
    var dataList = mutableListOf<OrderGoodsGroupBean>()

    /**
     * Base price before any discount. BigDecimal parses it in calculateOrderMoney, so it must hold
     * a decimal number by then. It is also sent to the coupon screen and to chose_coupon.
     */
    private var orderTotalPrice: String = ""

    /**
     * Set only from the coupon screen's result. Reset to null when the server rejects the discount
     * calculation.
     */
    internal var selectCoupon: CouponBean? = null
    internal var useIntegral: Boolean = false
    /**
     * Starts as the intent bean's points offer and is replaced by each successful coupon
     * recalculation.
     */
    internal var toOrderIntegral: CreateOrderIntegralBean? = null

    internal var payType: Int = OrderConstants.order_payType_zhiFuBao   //1:微信 2:支付宝
    /**
     * Marks payments started by this screen. It goes on every bus event posted here and into the
     * WeChat request, and the observer matches on it.
     */
    private var payTag: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_order_submit
    }

    private lateinit var api: IWXAPI

    override fun initData(savedInstanceState: Bundle?) {
        goodType = intent.getIntExtra("goods_type", GoodConstants.good_type_normal)
        mBean = intent.getSerializableExtra("create_order_data") as CreateOrderBean2

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api.registerApp("WX_APP_ID_PLACEHOLDER")

        // Must run before payTag is built, because it decides orderType, which the tag embeds.
        initOrderInfo()

        // For example, orderType 1 and goodType 0 at time 1700000000000 give
        // "paytag_1_0_1700000000000". The timestamp keeps tags from two screens apart.
        payTag = "paytag_" + orderType + "_" + goodType + "_" + System.currentTimeMillis()

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = OrderSubGoodsGroupAdapter(dataList)
        mBinding.recyclerView.adapter = mAdapter
        // Toggling points only recomputes the local total. No server call is made, unlike choosing
        // a coupon.
        mBinding.llUserIntegral.setOnClickListener {
            useIntegral = !useIntegral
            mBinding.ivUserIntegral.setImageResource(if (useIntegral) R.drawable.order_radio_select else R.drawable.order_raido_unselect_10conner)
            calculateOrderMoney()
        }
        mBinding.llUserCoupon.setOnClickListener {
            // The chosen coupon comes back through onActivityResult with
            // request_code_coupon_select.
            NavigationUtils.goCouponSelect(this@OrderSubmitActivity, orderTotalPrice)
        }

        mBinding.llPayByZhifubao.setOnClickListener {
            payType = OrderConstants.order_payType_zhiFuBao
            mBinding.ivPayByZhifubao.setImageResource(R.drawable.order_radio_select)
            mBinding.ivPayByWeixin.setImageResource(R.drawable.order_raido_unselect_10conner)
        }

        mBinding.llPayByWeixin.setOnClickListener {
            payType = OrderConstants.order_payType_weiXin
            mBinding.ivPayByZhifubao.setImageResource(R.drawable.order_raido_unselect_10conner)
            mBinding.ivPayByWeixin.setImageResource(R.drawable.order_radio_select)
        }
        // submit button guarded against repeated clicks within 1500 ms
        mBinding.tvSumberOrder.setOnClickListener(OrderSubmitActivitySubmitListener(mBinding.tvSumberOrder, 1500L, this))

        registerData()
        ReportUMEventModel.getInstance().reportPerSubOrder(orderType, goodType)
    }

    private fun initOrderInfo() {
        // mBean must be set first. Address name and detail come straight from the intent bean.
        mBinding.tvAdressName.text = mBean.address.name
        mBinding.tvAdressDetail.text = mBean.address.address

        // With a subject this is a single mall item and the base price is its first goods entry's
        // actual_pay_price. Otherwise every cart group is listed and the base price is the bean's
        // order_pay_price.
        if (mBean.subject != null) {
            orderType = OrderConstants.order_createType_shopMall
            dataList.add(mBean.subject!!)
            orderTotalPrice = mBean.subject!!.goods!![0].actual_pay_price
        } else {
            orderType = OrderConstants.order_createType_cart
            dataList.addAll(mBean.goods_list!!)
            orderTotalPrice = mBean.order_pay_price
        }
        // On the call from initData, mAdapter is still null, so this does nothing. The adapter
        // created afterwards receives the already-filled list.
        mAdapter?.notifyDataSetChanged()

        toOrderIntegral = mBean.integral
        if (toOrderIntegral != null) {
            // Shows how many points are available and how much money they take off. The text is
            // empty when there is no points offer.
            mBinding.tvIntegralOffset.text = "可用${toOrderIntegral!!.all_integral}积分抵扣${toOrderIntegral!!.integral_price}元"
        } else {
            mBinding.tvIntegralOffset.text = ""
        }

        calculateOrderMoney()
    }

    /**
     * 注册通知事件
     */
    fun registerData() {
        // The observer is tied to this activity's lifecycle, so it stops when the screen is
        // destroyed.
        LiveEventBus.get<OrderOperationEvent>("op_order")
            .observe(this@OrderSubmitActivity, Observer {
                when (it.opType) {

                    // Cancel events close the screen whatever their tag and open the order list at
                    // index 1.
                    OrderOperation.ORDER_PAY_CANCEL -> {
                        //跳转去订单列表里面
                        NavigationUtils.goOrderList(this@OrderSubmitActivity, 1)
                        finish()
                    }
                    OrderOperation.ORDER_PAY -> {
                        // Only an event carrying this screen's own payTag counts as its successful
                        // payment. Events from other screens are ignored.
                        if (!TextUtils.isEmpty(it.payExtra) && it.payExtra == payTag) {
                            //订单支付成功，去支付成功界面
                            NavigationUtils.goOrderPaySuccess(this@OrderSubmitActivity)
                            finish()
                        }
                    }
                    // Posted by this screen itself when the server says nothing needs to be paid,
                    // so it only closes.
                    OrderOperation.ORDER_PAY_ZERO -> {
                        if (!TextUtils.isEmpty(it.payExtra) && it.payExtra == payTag) {
                            //只结束当前界面
                            finish()
                        }
                    }
                    else -> {

                    }
                }
            })


        // Result of chose_coupon after a coupon was picked in onActivityResult.
        mViewModel.choseCouponLiveData.observe(this, Observer {
            disLoading()
            if (it.dataState == DataState.state_success) {
                // The points offer in the response replaces the earlier one, so the offset shown
                // and subtracted comes from the coupon recalculation.
                toOrderIntegral = it.data!!.integral
                if (toOrderIntegral != null) {
                    mBinding.tvIntegralOffset.text = "可用${toOrderIntegral!!.all_integral}积分抵扣${toOrderIntegral!!.integral_price}元"
                } else {
                    mBinding.tvIntegralOffset.text = ""
                }

                if (selectCoupon != null) {
                    // A coupon with no condition is shown with a threshold of "0".
                    mBinding.tvCouponInfo.text = "满${selectCoupon!!.condition ?: "0"}减${selectCoupon!!.amount}"
                } else {
                    mBinding.tvCouponInfo.text = ""
                }

                calculateOrderMoney()
            } else {
                // Server failures pass the server message plus the fallback text. Other failures
                // pass only the fallback.
                if (it.dataState == DataState.state_server_failed) {
                    showToast(it.msg, "计算优惠异常！")
                } else {
                    showToast("计算优惠异常！")
                }
                // Drops the coupon so the total no longer subtracts a discount the server did not
                // confirm.
                selectCoupon = null
                mBinding.tvCouponInfo.text = ""
                calculateOrderMoney()
            }

        })

        //单个商品下单
        mViewModel.orderPayOneLiveData.observe(this, Observer {
            disLoading()
            if (it.dataState == DataState.state_success) {
                // Set once the server has created an order, whether or not money is due.
                hasOrderCreated = true
                // The server's pay_true, not the local total, decides whether a payment app is
                // opened.
                if (checkNeedPay(it.data!!.pay_true)) {
                    startPay(it.data!!, OrderConstants.order_createType_shopMall)
                } else {
                    showToast("提交订单成功！")
                    // Posted with this screen's own tag so its observer closes it, then the order
                    // list opens at index 0.
                    var eventData = OrderOperationEvent(OrderOperation.ORDER_PAY_ZERO)
                    eventData.payExtra = payTag
                    LiveEventBus.get<OrderOperationEvent>("op_order")
                        .post(eventData)
                    NavigationUtils.goOrderList(this@OrderSubmitActivity, 0)
                }
            } else {
                if (it.dataState == DataState.state_server_failed) {
                    showToast(it.msg, "提交订单失败！")
                } else {
                    showToast("提交订单失败！")
                }
            }
        })

        //购物车下单
        mViewModel.orderPayCartLiveData.observe(this, Observer {
            disLoading()
            if (it.dataState == DataState.state_success) {
                hasOrderCreated = true
                if (checkNeedPay(it.data!!.pay_true)) {
                    startPay(it.data!!, OrderConstants.order_createType_cart)
                } else {
                    showToast("提交订单成功！")
                    var eventData = OrderOperationEvent(OrderOperation.ORDER_PAY_ZERO)
                    eventData.payExtra = payTag
                    LiveEventBus.get<OrderOperationEvent>("op_order")
                        .post(eventData)
                    // A cart order also tells the cart to refresh, because its items were just
                    // ordered.
                    LiveEventBus.get<String>("refresh_cart").post("")
                    NavigationUtils.goOrderList(this@OrderSubmitActivity, 0)
                }
            } else {
                if (it.dataState == DataState.state_server_failed) {
                    showToast(it.msg, "提交订单失败！")
                } else {
                    showToast("提交订单失败！")
                }
            }
        })
    }

    /**
     * Returns true only when payTrue is a number above zero, or when it does not parse. For
     * example, "0.00" gives false, "0.01" gives true and "abc" gives true, which leads to the
     * payment path.
     */
    private fun checkNeedPay(payTrue: String): Boolean {
        try {
            val bigDecimal = BigDecimal(payTrue)
            val bigDecimalminute = BigDecimal("0.00")
            return bigDecimal.compareTo(bigDecimalminute) > 0
        } catch (e: Exception) {

        }
        return true
    }

    /**
     * Total = base − coupon amount − points offset (only when points are on), shown with two
     * decimals. For example, 100.00 − 10 − 5.50 shows ￥84.50. It changes only the displayed text.
     */
    private fun calculateOrderMoney() {
        var payMoney = BigDecimal(orderTotalPrice)
        if (selectCoupon != null) {
            payMoney = payMoney.subtract(BigDecimal(selectCoupon!!.amount))
        }
        if (useIntegral && toOrderIntegral != null) {
            payMoney = payMoney.subtract(BigDecimal(toOrderIntegral!!.integral_price))
        }
        // Discounts larger than the base clamp to ￥0.00. For example, 30 − 50 shows 0.00, not
        // −20.00.
        if (payMoney.compareTo(BigDecimal("0.00")) <= 0) {
            payMoney = BigDecimal("0.00")
            mBinding.tvOrderFinaMoney.text = "￥$payMoney"
        } else {
            // Rounds half-up to cents. For example, 84.505 becomes 84.51.
            payMoney = payMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
            mBinding.tvOrderFinaMoney.text = "￥$payMoney"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the coupon-selection request with result code 100 and non-null extras is handled.
        // Other results are ignored.
        if (requestCode == NavigationUtils.request_code_coupon_select && resultCode == 100 && data != null && data.extras != null) {
            //重新计算优惠
            selectCoupon = data.extras!!.getSerializable("select_coupon") as CouponBean?
            showLoading()
            // The coupon id is null when nothing was chosen, which still makes the server
            // recalculate the discounts.
            mViewModel.chose_coupon(UserModel.getInstance().userId, selectCoupon?.coupon_id, orderTotalPrice)
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. So the toasts and bus posts below run on the UI thread even though the Alipay result
     * comes from a worker.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj is the result map that PayTask.payV2 returned in alipay.
            @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast("支付成功！")

                var eventData = OrderOperationEvent(OrderOperation.ORDER_PAY)
                eventData.payExtra = payTag
                LiveEventBus.get<OrderOperationEvent>("op_order").post(eventData)

            } else {
                // Any status other than 9000 is posted as a cancel, and this screen's observer
                // then opens the order list and finishes.
                var eventData = OrderOperationEvent(OrderOperation.ORDER_PAY_CANCEL)
                eventData.payExtra = payTag
                LiveEventBus.get<OrderOperationEvent>("op_order").post(eventData)
                // 判断resultStatus 为非9000则代表可能支付失败
                showToast("支付失败！")
            }
        }
    }

    internal var hasOrderCreated = false;

    /**
     * Uses the server's bean.pay_type and pay string to choose the payment app. The cart refresh
     * and the report run even when the pay info is empty or the type is unknown.
     */
    private fun startPay(bean: OrderCreateBean, orderCreateType: Int) {
        showToast("已为您生成订单，正在调起支付...")
        if (2 == bean.pay_type) {
            if (!TextUtils.isEmpty(bean.pay)) {
                alipay(bean.pay!!)
            } else {

                showToast("支付信息错误！")
            }
        } else if (1 == bean.pay_type) {
            if (!TextUtils.isEmpty(bean.pay)) {
                weixinPay(bean.pay!!)
            } else {
                showToast("支付信息错误！")
            }
        } else {
            showToast("未知的支付类型！")
        }
        if (OrderConstants.order_createType_cart == orderCreateType) {
            LiveEventBus.get<String>("refresh_cart").post("")
        }

        ReportUMEventModel.getInstance().reportFormalSubOrder(orderType, goodType)
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler.
     */
    private fun alipay(info: String) {
        Thread(Runnable {
            val alipay: PayTask = PayTask(this)
            val result = alipay.payV2(info, true)
            val msg = Message()
            msg.what = 0
            msg.obj = result
            mHandler.sendMessage(msg)
        }).start()
    }

    private fun weixinPay(info: String) {
        // The pay string must be JSON with WeChat's prepay fields. Each one is copied into the
        // request as is.
        val bean = Gson().fromJson(info, WeiXinPayInfoBean::class.java)
        val req = PayReq()
        req.appId = bean.appid
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        req.packageValue = bean.packageX
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.sign = bean.sign
        // payTag travels in extData so the WeChat payment response can be matched to this screen.
        req.extData = payTag
        // Opens WeChat. The outcome is not handled in this class and has to come back through the
        // "op_order" bus with this tag.
        api.sendReq(req)
    }
}
