/*
 * Form screen for adding a violation inquiry: tapping anywhere on the title bar closes it, and the
 * submit button checks login before acting.
 */
package com.selvidex.cunlintao.ui.shop_mall.violationinquiry

import android.os.Bundle
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityViolationInquiryAddBinding
import com.selvidex.cunlintao.utils.NavigationUtils

class ViolationInquiryAddActivity : BaseMyActivity<ActivityViolationInquiryAddBinding>(){
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.apply {
            myTitleBar.setOnClickListener {
                finish()
            }

            tvSubmit.setOnClickListener {
                // Login is checked on every tap, so a user who logs in and comes back can submit
                // again; logged-in users only get a toast, others are sent to the login screen.
                if (UserModel.getInstance().checkLogin()){
                    showToast("查询失败！")
                }else{
                    NavigationUtils.goLogin(this@ViolationInquiryAddActivity)
                }
            }
        }
    }

    override fun getLayoutId()=R.layout.activity_violation_inquiry_add

}
