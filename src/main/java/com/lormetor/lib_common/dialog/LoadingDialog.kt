/*
 * Builds a dialog with the loading layout and style; passing canNotCancel as true stops back-press
 * dismissal.
 */
package com.lormetor.lib_common.dialog

import android.app.Dialog
import android.content.Context

import com.lormetor.lib_common.R

class LoadingDialog : Dialog {

    constructor(context: Context,canNotCancel:Boolean) : super(context, R.style.LoadingDialog) {
        setContentView(R.layout.layout_loading_view)
        setCancelable(!canNotCancel)
    }

}
