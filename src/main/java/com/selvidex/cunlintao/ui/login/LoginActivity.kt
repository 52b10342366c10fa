/*
 * Runs a phone-number login screen. Requesting an SMS code calls send_sms. A successful reply
 * through sendSmsLiveData stores mobile, isfirst and ismobile, starts a 60-second resend countdown
 * and shows or hides the invitation code row. The login button passes those stored values and the
 * typed fields to mobilelogin. loginLiveData then opens account editing or signs in and goes to
 * the main screen. The countdown Runnable reschedules itself on mHandler until it runs out, and
 * onDestroy removes it. A nested helper builds the tappable agreement line.
 */
package com.selvidex.cunlintao.ui.login

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityLoginBinding
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

class LoginActivity : BaseMyActivity<ActivityLoginBinding>() {

    val mViewModel: LoginAndUserInfoModel = ViewModelProvider.NewInstanceFactory()
        .create(LoginAndUserInfoModel::class.java)
    /**
     * Set only from a successful SMS reply, so it stays an empty string if login is pressed before
     * any code was sent.
     */
    var mobile = ""
    /**
     * A value of 1 shows the invitation code row and can send a type-2 user to account editing
     * after login. It stays 0 until an SMS reply sets it.
     */
    var isfirst = 0
    var ismobile = 0
    /**
     * Seconds left before a new code can be requested. startCountDown resets it to 60.
     */
    var second: Long = 60
    val mHandler = Handler()
    /**
     * Each run lowers second by one and reposts itself one second later. When second has already
     * reached 0, it restores the resend button instead of reposting.
     */
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            // Trace from 60: the first run shows 59, and the sixtieth run shows 00 and posts once
            // more. That next run lands here, re-enables the button and stops the chain.
            if (second <= 0) {
                mBinding.tvGetNumber.text = "重新发送"
                mBinding.tvGetNumber.setTextColor(resources.getColor(R.color.colorPrimary))
                mBinding.tvGetNumber.isEnabled = true
                return
            }
            // The count is zero-padded below ten, so 5 shows as 05.
            second--
            mBinding.tvGetNumber.text = "剩余${if (second < 10) "0${second}" else "${second}"}秒"
            mBinding.tvGetNumber.isEnabled = false
            mBinding.tvGetNumber.setTextColor(resources.getColor(R.color.common_hint_color))
            mHandler.postDelayed(this, 1000)
        }
    }


    /**
     * Starts unchecked, so the login button refuses to proceed until the agreement row has been
     * tapped once.
     */
    var chooseAgreement = false
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.run {
            // An empty phone field shows its own hint as the toast. Otherwise a loading indicator
            // appears until sendSmsLiveData answers.
            mBinding.tvGetNumber.singleClick(1500) {
                if (TextUtils.isEmpty(etAccount.text.toString())) {
                    showToast(etAccount.hint.toString())
                } else {
                    showLoading()
                    mViewModel.send_sms(etAccount.text.toString(), "login")
                }
            }

            // Tapping the row flips the flag, and the icon follows so the checkbox image always
            // matches chooseAgreement.
            mBinding.llChooseAgreement.setOnClickListener {
                if (chooseAgreement) {
                    chooseAgreement = false
                    ivChooseAgreement.setImageResource(R.drawable.login_agreement_no_choose)
                } else {
                    chooseAgreement = true
                    ivChooseAgreement.setImageResource(R.drawable.login_agreement_choose)
                }
            }
            mBinding.btnLogin.singleClick(1500) {
                // Checks run in order: agreement first, then phone number, then verification code.
                // Only the first failing check is reported.
                if (!chooseAgreement) {
                    showToast("请同意用户协议及隐私协议")
                } else if (TextUtils.isEmpty(etAccount.text.toString())) {
                    showToast(etAccount.hint.toString())
                } else if (TextUtils.isEmpty(etVertifyCode.text.toString())) {
                    showToast(etVertifyCode.hint.toString())
                } else {
                    showLoading()
                    // Sends the mobile from the last SMS reply and the typed phone number as
                    // separate arguments, along with isfirst, ismobile and the possibly empty
                    // invitation code.
                    mViewModel.mobilelogin(
                        mobile,
                        etVertifyCode.text.toString(),
                        isfirst,
                        etInvitationCode.text.toString(),
                        etAccount.text.toString(),
                        ismobile
                    )
                }
            }
        }
        LoginAgreementView(this, mBinding.tvAgreement).useAgreement()
        registerData()
    }

    fun registerData() {
        // Any post on the user_login channel closes this screen unless it is already finishing.
        // This includes the post this activity sends after a complete sign-in.
        LiveEventBus.get<String>("user_login").observe(this, Observer {
            if (!isFinishing) {
                finish()
            }
        })
        // Each reply dismisses the loading indicator first. This happens on success and on both
        // failure branches.
        mViewModel.sendSmsLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast("验证码已发送！")
                    // These non-null assertions mean a success state without data throws here.
                    mobile = it.data!!.mobile
                    isfirst = it.data!!.isfirst
                    ismobile = it.data!!.ismobile
                    startCountDown()
                    // The invitation code row is only relevant for a first-time number, so it is
                    // hidden again if a later request reports an existing user.
                    if (isfirst == 1) {
                        mBinding.llInvitationCode.visibility = View.VISIBLE
                    } else {
                        mBinding.llInvitationCode.visibility = View.GONE
                    }
                }
                DataState.state_server_failed, DataState.state_empty -> {
                    // The server message and a default failure text both go to the two-argument
                    // showToast. Other states get only the default text.
                    showToast(it.msg, "发送验证码失败！")
                }
                else -> {
                    showToast("发送验证码失败！")
                }
            }
        })

        mViewModel.loginLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    // User data is saved before routing, so both account editing and the main
                    // screen run with it already stored.
                    mViewModel.saveUserData(it.data!!.userinfo)
                    // Example: isfirst 1 with user_type 2 always goes to account editing. Any
                    // other case goes there only when both realname and username are empty.
                    if (isfirst == 1 && 2 == it.data!!.userinfo.user_type) {
                        NavigationUtils.goLoginEditAccountInfo(this@LoginActivity)
                    } else {
                        if (TextUtils.isEmpty(it.data!!.userinfo.realname) && TextUtils.isEmpty(it.data!!.userinfo.username)) {
                            NavigationUtils.goLoginEditAccountInfo(this@LoginActivity)
                        } else {
                            // Only this branch marks the user as logged in, reports the sign-in to
                            // analytics with userId and broadcasts user_login.
                            UserModel.getInstance().setUserHasLogin(1)
                            MobclickAgent.onProfileSignIn(UserModel.getInstance().userId)
                            LiveEventBus.get<String>("user_login").post("")
                            NavigationUtils.goMainAndFinish(this@LoginActivity)
                        }
                    }
                }
                DataState.state_server_failed, DataState.state_empty -> {
                    showToast(it.msg, "登录失败！")
                }
                else -> {
                    showToast("登录失败！")
                }
            }
        })
    }

    /**
     * Writes the agreement sentence into the given TextView. Each of the two document names is
     * colored and opens its page in the web view screen when tapped.
     */
    class LoginAgreementView(private val activity: Activity, private val tvArrangement: TextView) {
        fun useAgreement() {
            val builder = SpannableStringBuilder()
            val agreeText = SpannableString("同意")
            val userAgreementText = SpannableString("用户协议")
            userAgreementText.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.colorPrimary)),
                0,
                userAgreementText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            userAgreementText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationUtils.goWebViewActivity(
                        activity,
                        "https://app.village-shop.example/yhxy.html",
                        "用户协议"
                    )
                }

                // Without this override, the link paint would use its default color and underline.
                // This keeps the name in colorPrimary with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(activity, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }, 0, userAgreementText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val andText = SpannableString("及")
            val privacyAgreementText = SpannableString("隐私协议")
            privacyAgreementText.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.colorPrimary)),
                0,
                privacyAgreementText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            privacyAgreementText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationUtils.goWebViewActivity(
                        activity,
                        "https://app.village-shop.example/ysxy.html",
                        "隐私协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(activity, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }, 0, privacyAgreementText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(agreeText)
            builder.append(userAgreementText)
            builder.append(andText)
            builder.append(privacyAgreementText)
            // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod. The
            // transparent highlight stops a colored box from flashing on tap.
            tvArrangement.movementMethod = LinkMovementMethod.getInstance()
            tvArrangement.highlightColor = activity.resources.getColor(android.R.color.transparent)
            tvArrangement.text = builder
        }


    }

    /**
     * Resets the count and posts the Runnable with no delay, so the first tick shows 59 at once.
     * The button is disabled here as well as on each tick.
     */
    private fun startCountDown() {
        //倒计时
        second = 60
        //启动新计时
        mHandler.postDelayed(countDown, 0)
        mBinding.tvGetNumber.isEnabled = false
    }

    /**
     * Removing the pending Runnable stops the countdown from updating views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            mHandler.removeCallbacks(countDown)
        }
    }


}
