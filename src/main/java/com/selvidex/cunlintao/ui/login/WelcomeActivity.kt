/*
 * Opening screen that checks the stored agreement flag before the app starts. With the flag at 1
 * it waits one second and opens the main screen. Otherwise it shows a ServiceDialog that back
 * presses and outside touches cannot dismiss. Accepting stores 1 and continues; declining stores 0
 * and kills the process. The status and navigation bars are hidden.
 */
package com.selvidex.cunlintao.ui.login

import android.os.Bundle
import android.os.Handler
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityWelcomeBinding
import com.selvidex.cunlintao.ui.login.dialog.ServiceDialog
import com.selvidex.cunlintao.utils.NavigationUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

/**
 * 描述：welcome activity
 */
class WelcomeActivity: BaseMyActivity<ActivityWelcomeBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initData(savedInstanceState: Bundle?) {
        // Only the value 1 counts as agreed; any other value shows the dialog again.
        if (1== UserModel.getInstance().agreeXieyi){
            goMain()
        }else{
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ServiceDialog(this, object : ServiceDialog.OnServiceSelect {
                    override fun onSure() {
                        UserModel.getInstance().agreeXieyi=1
                        goMain()
                    }

                    override fun onCancel() {
                        UserModel.getInstance().agreeXieyi=0
                        // Ends the app's own process, so the user cannot go on without agreeing.
                        android.os.Process.killProcess(android.os.Process.myPid())
                    }

                }))
                .show()
        }
    }

    fun goMain(){
        // The one-second delay keeps the welcome screen visible before it is replaced.
        Handler().postDelayed({
            NavigationUtils.goMainAndFinish(this)
        },1000)
    }

    override fun setImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }
}
