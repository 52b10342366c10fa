/*
 * A LoadSir callback whose view is the loadsir_callback_loading layout. MyApp registers it as the
 * default.
 */
package com.belronor.common.loadsir

import com.lormetor.lib_common.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.loadsir_callback_loading
    }
}
