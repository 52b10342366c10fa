/*
 * Callback that receives the id of a clicked goods item.
 */
package com.selvidex.cunlintao.ui.order.listener

interface IClickOrderGoodItemListener {
    fun clickGood(goodId: String)
}
