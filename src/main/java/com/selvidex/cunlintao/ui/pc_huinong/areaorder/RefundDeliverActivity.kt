/*
 * Lets the user submit the return shipment for one sub-order, after showing the sender and
 * receiver contacts loaded for it. The order ids and item name arrive as intent extras. The
 * courier company comes back from a separate picker screen through onActivityResult, and the other
 * shipping fields are typed in. The two view-model LiveData streams are observed before the
 * contact request is sent. A successful submit posts an order-operation event and closes the
 * screen.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityRefundDeliverBinding
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 退款发货
 */
class RefundDeliverActivity : BaseMyActivity<ActivityRefundDeliverBinding>() {
    /**
     * A fresh HuiNongModel is built directly by the factory for each activity object, so its
     * LiveData lives only as long as this activity.
     */
    var mViewModel: HuiNongModel = ViewModelProvider.NewInstanceFactory().create(
        HuiNongModel::class.java
    )

    /**
     * Set from the picker result, but only the company name shown in tvServicesCompany is sent on
     * submit.
     */
    private var expressId: String? = ""
    private var orderId: String? = ""
    var orderSonId: String? = ""
    private var goodName: String? = ""


    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")
        // Used as the key both for loading contact info and for submitting the return.
        orderSonId = intent.getStringExtra(
            "order_son_id"
        )
        goodName = intent.getStringExtra("order_name")
        mBinding.myTitleBar.llBack.setOnClickListener { v: View? -> finish() }
        mBinding.llServicesCompany.singleClick(1500) {
            NavigationUtils.goExpressCompany(this)
        }
        mBinding.tvSure.singleClick(1500) {
            // Fields are checked in order: company, tracking number, goods count, box count. Only
            // the hint of the first empty one is shown, and nothing is sent until all four are
            // filled.
            if (TextUtils.isEmpty(mBinding.tvServicesCompany.text.toString())) {
                showToast(mBinding.tvServicesCompany.hint.toString())
            } else if (TextUtils.isEmpty(mBinding.etCourierNumber.text.toString())) {
                showToast(mBinding.etCourierNumber.hint.toString())
            } else if (TextUtils.isEmpty(mBinding.etGoodsNumber.text.toString())) {
                showToast(mBinding.etGoodsNumber.hint.toString())
            } else if (TextUtils.isEmpty(mBinding.etBoxsNumber.text.toString())) {
                showToast(mBinding.etBoxsNumber.hint.toString())
            } else {
                //退货发货
                showLoading()
                mViewModel?.send_back_goods(
                    orderSonId,
                    mBinding.tvServicesCompany.text.toString(),
                    mBinding.etCourierNumber.text.toString(),
                    mBinding.etGoodsNumber.text.toString(),
                    mBinding.etBoxsNumber.text.toString()
                )
            }
        }
        // Observers are attached before get_send_info is fired, so the contact response is handled
        // by registerData.
        registerData()
        mViewModel?.get_send_info(orderSonId)
    }

    fun registerData() {
        mViewModel.getSendInfoLiveData.observe(this, Observer { resp ->
            when (resp.dataState) {
                DataState.state_success -> {
                    // A success state with null data would throw here.
                    val bean = resp.data!!
                    mBinding.tvConsignorName.text = bean.sender?.name
                    mBinding.tvConsignorPhone.text = bean.sender?.mobile
                    mBinding.tvConsigneeName.text = bean.receiver?.name
                    mBinding.tvConsigneePhone.text = bean.receiver?.mobile
                }
                else -> {}
            }
        })

        mViewModel.orderSendBackLiveData.observe(this, Observer { resp ->
            disLoading()
            when (resp.dataState) {
                DataState.state_success -> {
                    showToast("发货成功！")
                    // The event carries orderId, the parent order, not orderSonId, on the
                    // "op_order" channel.
                    LiveEventBus.get<Any>("op_order")
                        .post(
                            OrderOperationEvent(
                                OrderOperation.ORDER_REFUND_DELIVER,
                                orderId
                            )
                        )
                    finish()
                }
                DataState.state_server_failed,
                DataState.state_empty -> {
                    // The server message and a fixed failure text are both passed to showToast.
                    showToast(resp.msg, "提交发货失败！")
                }
                DataState.state_other_error ->
                    showToast("提交发货失败！")

                else -> {}
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The company is accepted only when the express picker request code is returned with
        // result code 200 and non-null extras. Any other result leaves the previous choice
        // unchanged.
        if (data != null && data.extras != null && requestCode == NavigationUtils.request_code_express_select && resultCode == 200) {
            expressId = data.extras!!.getString("express_id")
            mBinding.tvServicesCompany.text = data.extras!!.getString("express_name")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_refund_deliver
    }
}
