/*
 * Throttles taps on the pay control, then shows loading and asks the activity's view model to pay
 * its current order with its selected payment type.
 */
package com.selvidex.cunlintao.ui.order

import android.view.View
import android.widget.Checkable
import com.lormetor.lib_common.utils.lastClickTime

class OrderDetailActivityPayListener(private val singleClick: View, private val time: Long, private val activity: OrderDetailActivity) : View.OnClickListener {


    override fun onClick(v: View) {//双重判定
        val currentClickTime = System.currentTimeMillis()

        if (currentClickTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            // Records the accepted tap so the next throttle window starts from here.
            singleClick.lastClickTime = currentClickTime

            activity.showLoading()
            activity.mViewModel.payOrder(activity.orderId, activity.payType)
        }
    }
}
