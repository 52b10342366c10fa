/*
 * Lets a manager submit a reward application for one customer. The customer id, department id,
 * name and phone come in as intent extras and pre-fill the form. A popup sets the reward type,
 * which also relabels the points field. Submit checks the amount, the type and the points in that
 * order, shows loading and calls award_add on the view model. registerData, called once at the end
 * of initData, observes the submit result to toast and close. It also listens for customer-edit
 * events that refresh the shown name and phone.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityCmapplyRewardBinding
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.ManagerChangeCustomerEvent
import com.selvidex.cunlintao.ui.pc_huinong.customerm.dialog.ApplyRewardTypeDialog
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

class CMApplyRewardActivity : BaseMyActivity<ActivityCmapplyRewardBinding>(){
    private var userId : String ?=null
    private var userName : String ?=null
    private var userPhone : String ?=null
    var depId: String? = null
    /**
     * Created straight from NewInstanceFactory rather than through a ViewModelStore, so each
     * activity instance builds its own model.
     */
    var mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)
    /**
     * Stays empty until a type is picked in the popup; submit treats empty as "no type chosen".
     */
    var rewardType : String  = ""
    override fun getLayoutId(): Int  =R.layout.activity_cmapply_reward

    override fun initData(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra("apply_reward_userid")
        depId = intent.getStringExtra("apply_reward_depid")
        userName = intent.getStringExtra("apply_reward_username")
        userPhone = intent.getStringExtra("apply_reward_userphone")
        mBinding.apply {
            myTitleBar.llBack.setOnClickListener { finish() }
            myTitleBar.tvRight.visibility = View.VISIBLE
            myTitleBar.tvRight.text = "修改客户信息"
            myTitleBar.tvRight.setOnClickListener {
                // Passes the current fields, which the customer-edit event handler keeps up to
                // date after an edit.
                NavigationUtils.goChangeCustomerInfo(this@CMApplyRewardActivity,  userId, userName , userPhone)
            }

            selectLayoutName.tvContent.text = userName
            editLayoutPhone.etContent.setText(userPhone)
            editLayoutMoney.etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            editLayoutPoints.etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The popup gets the current rewardType and is anchored to the row's divider, opening
            // to the right.
            selectLayoutType.singleClick(1500) {
                XPopup.Builder(this@CMApplyRewardActivity)
                    .atView(mBinding.selectLayoutType.viewDevider)
                    .popupPosition(PopupPosition.Right)
                    .hasShadowBg(false)
                    .asCustom(ApplyRewardTypeDialog(this@CMApplyRewardActivity,rewardType,object : ApplyRewardTypeDialog.OnChooseRewardTypeListener{
                        override fun onChoose(type: String, name: String) {
                            rewardType = type
                            selectLayoutType.tvContent.text = name
                            // Types "2" and "3" are counted as times rather than scored, so
                            // choosing "2" relabels the field as a reward count; any other type
                            // restores the score wording.
                            if (rewardType == "2" || rewardType == "3") {
                                editLayoutPoints.tvTitle.text = "奖励次数"
                                editLayoutPoints.etContent.hint = "请输入奖励次数"
                            } else {
                                editLayoutPoints.tvTitle.text = "奖励分值"
                                editLayoutPoints.etContent.hint = "请输入奖励分值"
                            }
                        }
                    })).show()
            }
            tvSubmit.singleClick(1500) {
                // Each check shows the empty field's own hint as the toast, so these hints double
                // as error messages; only the first missing field is reported.
                if(TextUtils.isEmpty(editLayoutMoney.etContent.text.toString())){
                    showToast(editLayoutMoney.etContent.hint.toString())
                    return@singleClick
                }
                if(TextUtils.isEmpty(rewardType)){
                    showToast(selectLayoutType.tvContent.hint.toString())
                    return@singleClick
                }
                if(TextUtils.isEmpty(editLayoutPoints.etContent.text.toString())){
                    showToast(editLayoutPoints.etContent.hint.toString())
                    return@singleClick
                }

                showLoading()
                // Name and phone are read from the form views, so an edited phone is sent in place
                // of the extra it was filled from.
                mViewModel.award_add(depId,selectLayoutName.tvContent.text.toString(),editLayoutPhone.etContent.text.toString(),editLayoutMoney.etContent.text.toString(),rewardType,editLayoutPoints.etContent.text.toString())
            }
        }
        registerData()
    }


    fun registerData(){
        LiveEventBus.get<ManagerChangeCustomerEvent>("managerChangeCustomer").observe(this){
            // Ignores events for other customers, and every event when no user id was passed.
            if(!TextUtils.isEmpty(userId) && userId.equals(it.userId)){
                // Stores the new values so the next tap on the title bar opens the edit screen
                // with them.
                userName = it.userName
                userPhone = it.userPhone
                mBinding.apply {
                    selectLayoutName.tvContent.text = it.userName
                    editLayoutPhone.etContent.setText(it.userPhone)
                }
            }
        }
        mViewModel.applyRewardLiveData.observe(this){
            // Loading is dismissed for every result state before branching.
            disLoading()
            when (it.dataState) {
                DataState.state_success  -> {
                    showToast(it.msg,"提交成功！")
                    // Only success closes the screen; failures leave the form filled so it can be
                    // sent again.
                    finish()
                }
                DataState.state_server_failed,DataState.state_empty -> {
                    showToast(it.msg,"提交失败！")
                }
                else -> {
                    showToast("提交失败！")
                }
            }
        }

    }
}
