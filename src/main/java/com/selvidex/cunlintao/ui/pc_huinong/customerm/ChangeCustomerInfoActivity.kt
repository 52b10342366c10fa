/*
 * Edit form for a customer's name and phone, prefilled from intent extras along with the user id.
 * Save checks that both fields are filled, showing that field's hint as a toast if one is not. It
 * then sends the edit through the view model. When managerChangeCustomerLiveData reports success
 * or empty, the screen posts a ManagerChangeCustomerEvent with the new values on the
 * managerChangeCustomer bus channel and closes.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.os.Bundle
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lormetor.common.net.DataState
import androidx.lifecycle.ViewModelProvider
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityChangeCustomerInfoBinding
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.ManagerChangeCustomerEvent
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel

/**
 * 修改客户信息
 */
class ChangeCustomerInfoActivity : BaseMyActivity<ActivityChangeCustomerInfoBinding>() {

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)
    private var userId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_change_customer_info

    override fun initData(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra(NavigationUtils.extra_apply_reward_userid)
        mBinding.apply {
            myTitleBar.llBack.setOnClickListener { finish() }
            etUserName.setText(intent.getStringExtra(NavigationUtils.extra_apply_reward_username))
            etUserPhone.setText(intent.getStringExtra(NavigationUtils.extra_apply_reward_userphone))
            ivCancelUserName.setOnClickListener { etUserName.setText("") }
            ivCancelUserPhone.setOnClickListener { etUserPhone.setText("") }
            btnSave.singleClick {
                when {
                    // Name is checked before phone, so when both are empty only the name hint is
                    // shown.
                    TextUtils.isEmpty(etUserName.text.toString()) -> showToast(etUserName.hint.toString())
                    TextUtils.isEmpty(etUserPhone.text.toString()) -> showToast(etUserPhone.hint.toString())
                    else -> {
                        showLoading()
                        mViewModel.manager_edit_user_info(userId, etUserName.text.toString(), etUserPhone.text.toString())
                    }
                }
            }
        }
        mViewModel.managerChangeCustomerLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                // An empty reply is handled the same as success.
                DataState.state_success, DataState.state_empty -> {
                    showToast("修改成功！")
                    // The event carries the field text read when the reply arrives, not when save
                    // was tapped. Edits made between the tap and the reply change what is posted.
                    LiveEventBus.get<ManagerChangeCustomerEvent>("managerChangeCustomer").post(
                        ManagerChangeCustomerEvent(userId, mBinding.etUserName.text.toString(), mBinding.etUserPhone.text.toString())
                    )
                    finish()
                }
                else -> showToast(it.msg, "修改客户信息失败！")
            }
        }
    }
}
