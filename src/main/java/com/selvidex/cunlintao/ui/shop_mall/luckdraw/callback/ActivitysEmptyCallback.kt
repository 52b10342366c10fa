/*
 * LoadSir state whose view comes from the loadsir_callback_luck_draw_empty layout rather than the
 * shared empty one.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.callback

import com.kingja.loadsir.callback.Callback
import com.selvidex.cunlintao.R

class ActivitysEmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.loadsir_callback_luck_draw_empty
    }
}
