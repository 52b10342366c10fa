/*
 * Throttles taps on the cancel control, then asks for confirmation in an XPopup dialog that hands
 * the decision to CancelOrderConfirmListener.
 */
package com.selvidex.cunlintao.ui.order

import android.view.View
import android.widget.Checkable
import com.lormetor.lib_common.utils.lastClickTime
import com.selvidex.cunlintao.common.dialog.ConfirmDialog
import com.lxj.xpopup.XPopup

class OrderDetailActivityCancelListener(private val singleClick: View, private val time: Long, private val activity: OrderDetailActivity) : View.OnClickListener {


    override fun onClick(v: View) {//双重判定
        val currentClickTime = System.currentTimeMillis()

        // With time 1000, a tap 600 ms after the last accepted one is dropped; Checkable views
        // always pass.
        if (currentClickTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentClickTime


            XPopup.Builder(activity)
                .asCustom(ConfirmDialog(activity, "您确认要取消该订单吗？", CancelOrderConfirmListener(activity)))
                .show()
        }
    }
}
