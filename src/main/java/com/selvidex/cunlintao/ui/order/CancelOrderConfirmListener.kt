/*
 * Confirm-dialog callback: on sure, it shows the activity's loading state and asks its view model
 * to delete orderId.
 */
package com.selvidex.cunlintao.ui.order

import com.selvidex.cunlintao.common.dialog.ConfirmDialog

/**
 * @Description: 取消订单确认弹框
 */
class CancelOrderConfirmListener(private val activity: OrderDetailActivity) : ConfirmDialog.OnConfirmListener {
    override fun onSure() {
        activity.showLoading()
        activity.mViewModel.del_order(activity.orderId)
    }

}
