/*
 * Form for adding a bank card, with holder name, card number and a bank chosen from a popup. An
 * optional BankCardBean extra prefills only the card number. Tapping the bank row loads the bank
 * list for the current user and shows ChooseOpenBankDialog, whose choice sets bankId and the shown
 * name. Save checks name, number and bankId in that order, then calls add_card. A success or empty
 * reply on addBankCardLiveData closes the screen.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.singleClick
import com.lxj.xpopup.XPopup
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityBankCardAddBinding
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.BankCardBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.dialog.ChooseOpenBankDialog
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel

/**
 * 添加银行卡
 */
class BankCardAddActivity : BaseMyActivity<ActivityBankCardAddBinding>() {

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(LoginAndUserInfoModel::class.java)
    /**
     * Id of the chosen bank. It stays empty until the dialog reports a choice, and save is refused
     * while it is empty.
     */
    private var bankId = ""

    override fun getLayoutId(): Int = R.layout.activity_bank_card_add

    override fun initData(savedInstanceState: Bundle?) {
        val card = intent.getSerializableExtra(NavigationUtils.extra_bankcard_info) as BankCardBean?
        mBinding.apply {
            myTitleBar.llBack.setOnClickListener { finish() }
            // Only the card number comes from the passed card. Name and bank still have to be
            // entered.
            card?.let { editLayoutCardNum.etContent.setText(it.cardnum) }
            selectLayoutBank.setOnClickListener {
                showLoading()
                mViewModel.bank_list(UserModel.getInstance().userId)
            }
            btnSave.singleClick {
                when {
                    TextUtils.isEmpty(editLayoutName.etContent.text.toString()) -> showToast(editLayoutName.etContent.hint.toString())
                    TextUtils.isEmpty(editLayoutCardNum.etContent.text.toString()) -> showToast(editLayoutCardNum.etContent.hint.toString())
                    // A missing bank is reported with the bank row's hint text.
                    TextUtils.isEmpty(bankId) -> showToast(selectLayoutBank.tvContent.hint.toString())
                    else -> {
                        showLoading()
                        mViewModel.add_card(
                            UserModel.getInstance().userId, editLayoutName.etContent.text.toString(),
                            editLayoutCardNum.etContent.text.toString(), bankId
                        )
                    }
                }
            }
        }

        mViewModel.openBankListLiveData.observe(this) {
            disLoading()
            if (it.dataState == DataState.state_success) {
                // Each tap refetches the list, and each successful reply builds a new dialog.
                XPopup.Builder(this).asCustom(ChooseOpenBankDialog(this, it.data!!,
                    object : ChooseOpenBankDialog.OnChooseOpenBankListener {
                        override fun onChoose(id: String, name: String) {
                            bankId = id
                            mBinding.selectLayoutBank.tvContent.text = name
                        }
                    })).show()
            } else {
                showToast(it.msg, "获取开户行失败！")
            }
        }
        mViewModel.addBankCardLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                // An empty reply counts as success here too.
                DataState.state_success, DataState.state_empty -> {
                    showToast("添加成功！")
                    finish()
                }
                else -> showToast(it.msg, "添加银行卡失败！")
            }
        }
    }
}
