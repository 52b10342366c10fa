/*
 * Collects the extra profile data a new account needs (avatar, real name, community and house
 * number) and submits it to finish signing in. Tapping the avatar row picks one picture, uploads
 * it through the view model and keeps the returned URL in mAvatar, while the community comes back
 * as a "choose_area" event that fills mAreaBean. registerData must run during initData so its
 * observers exist before any upload, area or submit result arrives. A successful submit saves the
 * user, marks them logged in, broadcasts "user_login" and opens the main screen.
 */
package com.selvidex.cunlintao.ui.login

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.singleClick
import com.lormetor.common.net.DataState
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityLoginEditAccountInfoBinding
import com.selvidex.cunlintao.ui.login.bean.AreaChooseResult
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.utils.PictureSelectUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.umeng.analytics.MobclickAgent

/**
 * 描述：补充个人信息的界面
 */
class LoginEditAccountInfoActivity :BaseMyActivity<ActivityLoginEditAccountInfoBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_login_edit_account_info

    /**
     * Stays null until a "choose_area" event arrives, and the submit check refuses to continue
     * while it is null.
     */
    var mAreaBean:AreaChooseResult? = null

    val mViewModel = ViewModelProvider.NewInstanceFactory().create(LoginAndUserInfoModel::class.java)

    /**
     * Starts empty, so submit is refused until an upload succeeds and stores its fullurl here; a
     * success without data leaves it null, which the same check also rejects.
     */
    var mAvatar: String? = ""

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.llAvatar.singleClick(1500) {
            PictureSelectUtils.selectOnePicture(this,object :OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.run {
                        // Only the first picked item is uploaded; the loading shown here is hidden
                        // again by the imageLiveData observer.
                        if (size>0){
                            showLoading()
                            mViewModel.upload_image(PictureSelectUtils.getPicturePath(result[0]))
                        }
                    }
                }

                override fun onCancel() {
                }

            })
        }
        mBinding.slCommunity.singleClick(1500) {
            // Nothing is returned to this call; the chosen area comes back through the
            // "choose_area" event observed in registerData.
            NavigationUtils.goChooseCity(this,1,"",AreaChooseResult())
        }
        mBinding.btnSure.singleClick(1500) {
            // Checks run in screen order and the first failure shows a toast and stops; the name
            // and house number checks reuse the field's hint as the message.
            if (TextUtils.isEmpty(mAvatar)){
                showToast("请上传头像！")
                return@singleClick
            }
            if (TextUtils.isEmpty(mBinding.elRealName.etContent.text.toString())){
                showToast(mBinding.elRealName.etContent.hint.toString())
                return@singleClick
            }
            if (mAreaBean == null){
                showToast("请选择社区！")
                return@singleClick
            }
            if (TextUtils.isEmpty(mBinding.elHouseNumber.etContent.text.toString())){
                showToast(mBinding.elHouseNumber.etContent.hint.toString())
                return@singleClick
            }
            showLoading()
            // The non-null assertions hold because each check above returns early when its value
            // is missing.
            mViewModel.first_edit_info(mAvatar!!,mBinding.elRealName.etContent.text.toString(),mBinding.elHouseNumber.etContent.text.toString(),mAreaBean!!)
        }
        registerData()
    }

    fun registerData() {
        // Any "user_login" post closes this screen, including the one it sends itself on success;
        // the isFinishing guard skips screens already closing.
        LiveEventBus
            .get<Any>("user_login")
            .observe(this, Observer {
                if(!isFinishing){
                    finish()
                }
            })
        LiveEventBus
            .get("choose_area", AreaChooseResult::class.java)
            .observe(this, Observer {
                mAreaBean = it
                // Joins the five area names with hyphens; a null name appears as "null" in the
                // label.
                mBinding.slCommunity.tvContent.text = "${it.areaName1}-${it.areaName2}-${it.areaName3}-${it.areaName4}-${it.areaName5}"
            })
        mViewModel.imageLiveData.observe(this) {
            // Every upload result, success or not, dismisses the loading shown before the upload.
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    mAvatar = it.data?.fullurl
                    GlideUtils.loadCircleImage(this,it.data?.fullurl,mBinding.ivAvatar)
                }
                DataState.state_server_failed,DataState.state_empty->{
                    showToast(it.msg,"上传头像失败！")
                }
                else->{
                    showToast("上传头像失败！")
                }
            }
        }

        mViewModel.accountInfoLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    // The success branch assumes the response carries data and its userinfo.
                    mViewModel.saveUserData(it.data!!.userinfo)

                    UserModel.getInstance().userHasLogin=1
                    showToast("登录成功！")
                    MobclickAgent.onProfileSignIn(UserModel.getInstance().userId)
                    // Tells other screens that login finished; this screen's own observer also
                    // receives it and finishes.
                    LiveEventBus.get<Any>("user_login").post("")
                    NavigationUtils.goMainAndFinish(this)
                }
                DataState.state_server_failed,DataState.state_empty->{
                    showToast(it.msg,"编辑账号信息失败！")
                }
                else->{
                    showToast("编辑账号信息失败！")
                }
            }
        }
    }
}
