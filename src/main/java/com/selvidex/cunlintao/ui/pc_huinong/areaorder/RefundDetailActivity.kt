/*
 * Shows the after-sale (refund) detail of one sub-order, requested by the "order_son_id" extra
 * through HuiNongModel.after_sale_detail and rendered when orderAfterSaleDetailLiveData emits.
 * Every reload path sends that same request, so one observer handles all results: the LoadSir
 * retry, pull-to-refresh, the first load at the end of initData, and an "op_order" bus event of
 * type ORDER_REFUND_DELIVER for this orderId. That observer stops the loading dialog and the
 * refresh animation, then fills the views on success or switches to the error view otherwise. The
 * send-back button opens the return-delivery screen and is shown only for refund_status 1 on area
 * orders.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.databinding.ActivityRefundDetailBinding
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.math.BigDecimal

class RefundDetailActivity : BaseMyActivity<ActivityRefundDetailBinding>() {

    /**
     * Built with NewInstanceFactory, so this activity has its own model instance, and registerData
     * observes the LiveData of this same instance.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    private var mLoadService: LoadService<Any>? = null

    @JvmField
    var orderSonId: String? = ""

    @JvmField
    var orderId: String? = ""

    /**
     * Falls back to ordinary users when the intent has no "order_ascription" extra, which keeps
     * the send-back button hidden.
     */
    private var order_ascription = OrderConstants.order_ascription_ordinaryUsers

    override fun getLayoutId() = R.layout.activity_refund_detail

    override fun initData(savedInstanceState: Bundle?) {
        orderSonId = intent.getStringExtra("order_son_id");
        orderId = intent.getStringExtra("order_id");
        order_ascription = intent.getIntExtra("order_ascription", OrderConstants.order_ascription_ordinaryUsers)
        // Registering on refreshLayout lets LoadSir put loading and error views in its place; the
        // retry lambda shows the loading view and requests the detail again.
        mLoadService = LoadSir.getDefault().register(mBinding.refreshLayout) {
            mLoadService?.showCallback(LoadingCallback::class.java)
            mViewModel.after_sale_detail(orderSonId)
        }
        mBinding.run {
            myTitleBar.llBack.setOnClickListener { finish() }
            refreshLayout.setOnRefreshListener {
                showLoading()
                mViewModel.after_sale_detail(orderSonId)
            }
            tvCopyRefundNumber.setOnClickListener {
                //获取剪贴板管理器：
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("Label", tvRefundNumber.text.toString())
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                showToast("已复制邀请码到剪切板，快去分享吧！")
            }
            // Passes the goods name as currently shown in tvGoodName, which is the text from the
            // last successful load.
            btnSendBack.singleClick(1500) {
                //跳转到发货页
                NavigationUtils.goRefundDeliver(
                        this@RefundDetailActivity,
                        orderId,
                        orderSonId,
                        tvGoodName.text.toString()
                )
            }
        }

        // Observers are set up before the first request is sent at the end of initData.
        registerData()
        mViewModel.after_sale_detail(orderSonId)

    }

    fun registerData() {
        mViewModel.run {
            LiveEventBus.get<OrderOperationEvent>("op_order").observe(this@RefundDetailActivity, Observer {
                when (it.opType) {
                    OrderOperation.ORDER_REFUND_DELIVER -> {
                        // Only delivery events for this screen's orderId trigger a reload. Other
                        // order operations fall into the empty else branch and are ignored.
                        if (orderId == it.orderId.toString()) {
                            showLoading()
                            mViewModel.after_sale_detail(orderSonId)
                        }
                    }
                    else -> {}
                }
            })
            orderAfterSaleDetailLiveData.observe(this@RefundDetailActivity) { resp ->
                disLoading()
                mBinding.refreshLayout.finishRefresh()
                when (resp.dataState) {
                    DataState.state_success -> {
                        // The success branch assumes data is present; a success response without
                        // data throws here.
                        val detailBean = resp.data!!
                        mLoadService?.showSuccess()
                        mBinding.run {
                            tvRefundState.text = detailBean.status_name
                            tvRefundStateDate.text = detailBean.apply_time
                            tvRefundMoney.text = "￥${detailBean.refund_price}"
                            // 商品信息
                            GlideUtils.loadRoundImage(this@RefundDetailActivity, detailBean.images, ivGoodImage, 5.0f)
                            tvGoodName.text = detailBean.goods_name
                            tvGoodPrice.text = detailBean.goods_price
                            tvSpec.text = "规格：${detailBean.goods_attr}"
                            tvSpec.visibility = if (TextUtils.isEmpty(detailBean.goods_attr)) View.GONE else View.VISIBLE
                            tvGoodNumber.text = detailBean.total_num
                            // The discount row shows only when the computed value is greater than
                            // 0.00 by BigDecimal.compareTo, so both "0" and "0.00" hide it. The
                            // value must be a numeric string for this parse.
                            val youhui = mViewModel.calcutateYouhui(detailBean.integral_price, detailBean.coupon_pre)
                            tvYouhui.visibility = if (BigDecimal(youhui).compareTo(BigDecimal("0.00")) > 0) View.VISIBLE else View.GONE
                            tvYouhui.text = youhui
                            tvRefundReason.text = detailBean.reason
                            tvRefundTotalMoney.text = "￥${detailBean.refund_price}"
                            tvExpress.text = detailBean.express_name
                            tvExpressNumber.text = detailBean.express_code
                            tvRequestDate.text = detailBean.apply_time
                            tvRefundNumber.text = detailBean.refund_no
                            // The copy action is hidden when refund_no is null or empty, so it
                            // never copies a blank number.
                            tvCopyRefundNumber.visibility = if (TextUtils.isEmpty(detailBean.refund_no)) View.GONE else View.VISIBLE

                            // For example, status 1 on an area order shows the button. Status 1 on
                            // an ordinary-user order hides it, and so does any other status.
                            if (1 == detailBean.refund_status) {
                                if (OrderConstants.order_ascription_areaOrder == order_ascription) {
                                    // 显示立即发货
                                    btnSendBack.visibility = View.VISIBLE
                                } else {
                                    // 不显示立即发货
                                    btnSendBack.visibility = View.GONE
                                }
                            } else {
                                // 不显示立即发货
                                btnSendBack.visibility = View.GONE
                            }
                        }

                    }
                    else -> mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }
    }

}
