/*
 * Screen shown after a payment. Back closes it, and the confirm button opens the order list with
 * argument 0 and then closes this screen.
 */
package com.selvidex.cunlintao.ui.order

import android.os.Bundle
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityOrderPaySuccessBinding
import com.selvidex.cunlintao.utils.NavigationUtils

/**
 * 订单支付成功
 */
class OrderPaySuccessActivity : BaseMyActivity<ActivityOrderPaySuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_order_pay_success

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.tvSure.setOnClickListener {
            NavigationUtils.goOrderList(this, 0)
            // Finishing after navigating keeps this screen off the back stack.
            finish()
        }
    }
}
