/*
 * Screen for violation inquiry results; getLayoutId supplies its layout resource, and initData
 * sets nothing up on top of it.
 */
package com.selvidex.cunlintao.ui.shop_mall.violationinquiry

import android.os.Bundle
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityViolationInquiryResultBinding

class ViolationInquiryResultActivity : BaseMyActivity<ActivityViolationInquiryResultBinding>(){
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId()=R.layout.activity_violation_inquiry_result

}
