/*
 * Handles the place-order dialog's confirm button by reading the dialog's specType, actionType,
 * quantity text and selected spec, then dismissing it and passing spec ids and quantity to the
 * dialog's listener. The debounce timestamp is stored on the target view through the shared
 * lastClickTime extension.
 */
package com.selvidex.cunlintao.ui.order.dialog

import android.view.View
import android.widget.Checkable

import com.lormetor.lib_common.utils.lastClickTime

// Debounced confirm click: ignores repeated clicks within `time` ms, then adds to cart or creates the order
class PlaceAnOrderDialogConfirmListener(
    private val target: View,
    private val time: Long,
    private val dialog: PlaceAnOrderDialog
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        // A Checkable target passes regardless of elapsed time; e.g. time 500, last click at 1000,
        // click at 1400 gives 400, not above 500, so it is ignored.
        if (current - target.lastClickTime > time || target is Checkable) {
            // Stamped before branching, so a click that ends up doing nothing, like an unknown
            // specType, still restarts the window.
            target.lastClickTime = current
            target.let {
                when (dialog.specType) {

                    "10" -> {
                        dialog.dismiss()
                        // With no listener the dialog just closes, and an actionType other than 1
                        // or 2 sends no callback.
                        dialog.listener?.let {
                            if (1 == dialog.actionType) {
                                dialog.listener!!.addCart(
                                    "",
                                    "",
                                    dialog.tvNumber.text.toString()
                                )
                            } else if (2 == dialog.actionType) {
                                dialog.listener!!.createOrder(
                                    "",
                                    "",
                                    dialog.tvNumber.text.toString()
                                )
                            }
                        }
                    }

                    "20" -> {
                        // Index into twoSpecList of the spec row chosen in the adapter.
                        val select = dialog.twoSpecAdapter.selectPosition

                        // The list must be non-empty and larger than select; with size 3 and
                        // select 3 the dialog stays open and nothing is sent.
                        if (dialog.twoSpecList?.size ?: 0 > 0 && dialog.twoSpecList?.size ?: 0 > select) {
                            dialog.dismiss()

                            // Both ids come from the selected spec item.
                            if (1 == dialog.actionType) {
                                dialog.listener!!.addCart(
                                    dialog.twoSpecList!![select].goods_spec_id,
                                    dialog.twoSpecList!![select].spec_sku_id,
                                    dialog.tvNumber.text.toString()
                                )
                            } else if (2 == dialog.actionType) {
                                dialog.listener!!.createOrder(
                                    dialog.twoSpecList!![select].goods_spec_id,
                                    dialog.twoSpecList!![select].spec_sku_id,
                                    dialog.tvNumber.text.toString()
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}
