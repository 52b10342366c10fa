/*
 * LoadSir state whose view is inflated from the loadsir_callback_empty layout resource.
 */
package com.selvidex.cunlintao.ui.shop_mall.limited_promotion.callback

import com.kingja.loadsir.callback.Callback
import com.selvidex.cunlintao.R

class LimtedPromotionEmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.loadsir_callback_empty
    }
}
