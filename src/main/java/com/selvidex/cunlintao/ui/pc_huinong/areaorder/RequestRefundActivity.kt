/*
 * Lets the user apply for a refund on one sub-order in two network steps. First
 * upload_more_img_refund uploads the chosen images; when manyImageRefundLiveData succeeds, the
 * returned URLs are joined and sent with the reason through refund. orderRefundLiveData then
 * reports the result, and on success the screen posts ORDER_REFUND_SUB on the "op_order" bus with
 * orderId and closes. The loading dialog opened on submit stays up across both steps. It is
 * dismissed on any upload failure or when the refund result arrives.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityRequestRefundBinding
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus

class RequestRefundActivity : BaseMyActivity<ActivityRequestRefundBinding>() {

    var mViewModel: HuiNongModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    private var orderId: String? = ""

    @JvmField
    var orderSonId: String? = ""

    @JvmField
    var goodsId: String? = ""

    private var goodName: String? = ""

    override fun getLayoutId() = R.layout.activity_request_refund

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")
        orderSonId = intent.getStringExtra("order_son_id")
        goodsId = intent.getStringExtra("goods_id")
        goodName = intent.getStringExtra("order_name")
        mBinding.run {
            myTitleBar.llBack.setOnClickListener { finish() }
            tvGoodName.text = goodName
            imageRecyclerView.setRowNumber(4)
            imageRecyclerView.initRecyclerView()
            tvSubmit.singleClick(1500) {
                // An empty reason blocks submission, and the field's own hint text is shown as the
                // prompt.
                if (TextUtils.isEmpty(etReason.text.toString())) {
                    showToast(etReason.hint.toString())
                } else {
                    showLoading()
                    mViewModel.upload_more_img_refund(imageRecyclerView.dataList, orderSonId, goodsId, etReason.text.toString())
                }

            }
        }
        registerData()
    }

    fun registerData() {
        mViewModel.run {
            manyImageRefundLiveData.observe(this@RequestRefundActivity, Observer {
                when (it.dataState) {
                    DataState.state_success -> {
                        var all_image = "";
                        // Joins the URLs with commas and no trailing comma. For example, [a, b, c]
                        // gives "a,b,c". An empty list gives "", and the refund is still
                        // submitted.
                        it.data!!.fullurl.forEachIndexed { index, url  ->
                            if (index == it.data!!.fullurl.size - 1) {
                                all_image += url
                            } else {
                                all_image += "$url,"
                            }
                        }
                        // The loading dialog is left open here and is closed by the
                        // orderRefundLiveData observer. The reason is read from the field again at
                        // this point.
                        mViewModel.refund(orderSonId, goodsId, mBinding.etReason.text.toString(), all_image)
                    }
                    DataState.state_empty -> {
                        disLoading()
                        showToast("上传图片失败！")
                    }
                    DataState.state_server_failed -> {
                        disLoading()
                        showToast(it.msg,"上传图片失败！")
                    }
                    else -> {
                        disLoading()
                        showToast("上传图片失败！")
                    }
                }
            })
            orderRefundLiveData.observe(this@RequestRefundActivity) {
                disLoading()
                when (it.dataState) {
                    DataState.state_success -> {
                        showToast(it.msg, "提交申请成功！")
                        // Posts orderId from the intent, so screens observing "op_order" can tell
                        // which order changed.
                        LiveEventBus.get<OrderOperationEvent>("op_order").post(OrderOperationEvent(OrderOperation.ORDER_REFUND_SUB, orderId))
                        finish()
                    }
                    DataState.state_empty -> {
                        showToast(it.msg, "提交申请失败！")
                    }
                    DataState.state_server_failed -> {
                        showToast(it.msg, "提交申请失败！")
                    }
                    else -> {
                        showToast("提交申请失败！")
                    }
                }
            }
        }

    }
}
