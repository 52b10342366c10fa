/*
 * Bottom popup that asks the user to confirm logging out. The logout row hands the tap to the
 * supplied listener, and the cancel row only closes the popup.
 */
package com.selvidex.cunlintao.ui.login.dialog

import android.content.Context
import android.widget.TextView

import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.lxj.xpopup.core.BottomPopupView

class LoginOutDialog(context: Context,var listener: OnLoginOutListener?) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val tvLoginOut = findViewById<TextView>(R.id.tvLoginout);
        tvLoginOut.singleClick {
            // The popup stays open here. Closing it after logout is up to the listener, and with a
            // null listener the tap does nothing.
            listener?.loginout()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss();
        }
    }

    override fun getImplLayoutId(): Int {
        // This layout must hold the TextViews tvLoginout and tvCancel, which onCreate looks up.
        return R.layout.dialog_login_out;
    }

    interface OnLoginOutListener{
        fun loginout()
    }

}
