/*
 * Shows and edits the signed-in user's profile: avatar, name, phone, address, bank card count and
 * one role-dependent field. initData wires the click handlers, registers every observer through
 * registerData, then requests the profile. Each request first shows the loading indicator, and
 * each matching observer hides it again. The address and bank card screens report back over
 * LiveEventBus channels. mAvatar and mAreaBean hold the avatar URL and area codes that the save
 * button sends with the field text.
 */
package com.selvidex.cunlintao.ui.user

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityUserInfoBinding
import com.selvidex.cunlintao.ui.login.bean.AreaChooseResult
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.MyBankcardCountBean
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.utils.PictureSelectUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class UserInfoActivity : BaseMyActivity<ActivityUserInfoBinding>() {
    /**
     * Built straight from NewInstanceFactory when the activity is constructed, so each activity
     * instance gets its own view model.
     */
    val mViewModel = ViewModelProvider.NewInstanceFactory()
        .create(LoginAndUserInfoModel::class.java)
    /**
     * Stays null until the profile loads or an area is chosen; it is passed to submit_user_info as
     * it is, null included.
     */
    var mAreaBean: AreaChooseResult? = null
    /**
     * Starts empty, is replaced by the server avatar when the profile loads, and by the uploaded
     * URL after an upload succeeds; whichever value arrived last is submitted.
     */
    var mAvatar: String? = ""
    override fun initData(savedInstanceState: Bundle?) {
        with(mBinding) {
            myTitleBar.llBack.setOnClickListener { finish() }
            llChooseAvatar.singleClick(1500) {
                PictureSelectUtils.selectOnePicture(
                    this@UserInfoActivity,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            result?.let {
                                // An empty or null selection does nothing and shows no loading
                                // indicator; only the first picture is uploaded, and the result
                                // arrives in imageLiveData.
                                if (it.size > 0) {
                                    showLoading()
                                    mViewModel.upload_image(
                                        PictureSelectUtils.getPicturePath(it[0])
                                    )
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
            editLayoutPhone.etContent.inputType = InputType.TYPE_CLASS_NUMBER
            // userType 1 shows only the area field and 2 shows only the manager field; any other
            // value hides both.
            editLayoutArea.visibility =
                if (1 == UserModel.getInstance().userType) View.VISIBLE else View.GONE
            editLayoutManager.visibility =
                if (2 == UserModel.getInstance().userType) View.VISIBLE else View.GONE
            selectLayoutAdress.singleClick(1500) {
                // The chosen area comes back on the "choose_area" channel observed in
                // registerData, not as a return value.
                NavigationUtils.goChooseCity(this@UserInfoActivity, 1, "", AreaChooseResult())
            }
            selectLayoutBankcard.singleClick(1500) {
                NavigationUtils.goBankCardList(this@UserInfoActivity)
            }
            btnSave.singleClick(1500) {
                showLoading()
                // Sends the current text of the name and phone fields together with mAvatar and
                // mAreaBean; the outcome arrives in editUserInfoLiveData.
                mViewModel.submit_user_info(
                    UserModel.getInstance().userId,
                    UserModel.getInstance().userType,
                    mAvatar,
                    editLayoutName.etContent.text.toString(),
                    editLayoutPhone.etContent.text.toString(),
                    mAreaBean
                )
            }
        }
        // Observers are attached before get_user_info is called, so the profile response has a
        // handler when it arrives.
        registerData()
        //请求数据;
        showLoading()
        mViewModel.get_user_info()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    fun registerData() {
        LiveEventBus.get("choose_area", AreaChooseResult::class.java).observe(this, Observer {
            mAreaBean = it
            // Joins the five area names with hyphens; names A, B, C, D and E show as "A-B-C-D-E".
            mBinding.selectLayoutAdress.tvContent.text =
                "${it.areaName1}-${it.areaName2}-${it.areaName3}-${it.areaName4}-${it.areaName5}"
        })
        LiveEventBus.get<Any>("my_bankcard").observe(this, Observer {
            // The cast is unchecked, so a payload of any other type on "my_bankcard" throws
            // ClassCastException.
            val data = it as MyBankcardCountBean
            // A count of zero or less shows the not-bound label.
            if (data.count > 0) {
                mBinding.selectLayoutBankcard.tvContent.text = "已绑定${data.count}张银行卡"
            } else {
                mBinding.selectLayoutBankcard.tvContent.text = "暂未绑定"
            }
        })
        mViewModel.myUserInfoLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    with(mBinding) {
                        // On success the data is asserted non-null; a null payload throws here.
                        val data = it.data!!
                        // Stores the loaded profile through saveUserData before the views are
                        // filled in.
                        mViewModel.saveUserData(data)
                        GlideUtils.loadCircleImage(this@UserInfoActivity, data.avatar, ivAvatar)
                        mAvatar = data.avatar
                        editLayoutName.etContent.setText(data.realname)
                        editLayoutPhone.etContent.setText(data.mobile)
                        selectLayoutAdress.tvContent.text = data.zhuzhi
                        // Rebuilds the area from the five stored codes only; the area names stay
                        // unset, and the label shows the server's zhuzhi text instead.
                        mAreaBean = AreaChooseResult()
                        mAreaBean?.let {ab->
                            ab.areaCode1 = data.pid
                            ab.areaCode2 = data.cid
                            ab.areaCode3 = data.coid
                            ab.areaCode4 = data.tid
                            ab.areaCode5 = data.vid
                        }
                        editLayoutArea.etContent.setText(data.manager_area)
                        editLayoutManager.etContent.setText(data.manager_name)
                        if (data.has_card > 0) {
                            mBinding.selectLayoutBankcard.tvContent.text =
                                "已绑定${data.has_card}张银行卡"
                        } else {
                            mBinding.selectLayoutBankcard.tvContent.text = "暂未绑定"
                        }
                    }
                }
                // Any other state hides the loading indicator without showing a toast.
                DataState.state_server_failed, DataState.state_empty -> showToast(it.msg)
            }
        })
        mViewModel.imageLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    // If fullurl is null, mAvatar becomes null and that null is what a later save
                    // submits.
                    mAvatar = it.data?.fullurl
                    GlideUtils.loadCircleImage(
                        this@UserInfoActivity,
                        it.data?.fullurl,
                        mBinding.ivAvatar
                    )
                }
                DataState.state_server_failed, DataState.state_empty -> {
                    // Passes the server message together with the fixed upload-failed text.
                    showToast(it.msg, "上传头像失败！")
                }
                else -> {
                    showToast("上传头像失败！")
                }
            }
        })
        mViewModel.editUserInfoLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast(it.msg, "修改成功！")
                    // Posts an empty string on "change_userinfo" after every successful save.
                    LiveEventBus.get<Any>("change_userinfo").post("")
                }
                DataState.state_server_failed, DataState.state_empty ->
                    showToast(it.msg, "修改个人信息失败！")
                else -> showToast("修改个人信息失败！")
            }
        })
    }
}
