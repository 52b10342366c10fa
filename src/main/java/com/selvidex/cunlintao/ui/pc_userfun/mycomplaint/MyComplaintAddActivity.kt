/*
 * Lets the user file a complaint by picking a reason from a fetched list, typing details and
 * attaching images, then sending it in two requests. The reason list is loaded on first tap of the
 * selector and cached in the view model's LiveData, so later taps open the popup at once.
 * Submitting first uploads the images; only when that upload succeeds does the comma-joined URL
 * string go out with the complaint itself. A loading indicator stays up across both requests and
 * is dismissed by whichever observer sees the failure or the final result.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityMyComplaintAddBinding
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.dialog.ChooseComplaintReasonDialog
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

class MyComplaintAddActivity : BaseMyActivity<ActivityMyComplaintAddBinding>() {
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(
        LoginAndUserInfoModel::class.java
    )

    override fun initData(savedInstanceState: Bundle?) {
        val binding = mBinding
        binding!!.myTitleBar.llBack.setOnClickListener {
            //返回按钮点击事件
            finish()
        }
        binding.selectLayoutType.setOnClickListener {
            // Reasons are fetched again only when no successful result is cached; an empty or
            // failed earlier result triggers a new request.
            if (mViewModel.complaintReasonLiveData.value != null && DataState.state_success == mViewModel.complaintReasonLiveData.value!!
                    .dataState
            ) {
                showReasonDailog()
            } else {
                showLoading()
                // The popup is not opened here; the complaintReasonLiveData observer opens it when
                // the fetched list arrives.
                mViewModel.get_reason(UserModel.getInstance().userId)
            }
        }
        binding.imageRecyclerView
            .setRowNumber(4)
        binding.imageRecyclerView.initRecyclerView()


        /**
         * 提交按钮
         */


        binding.tvSubmit
            .singleClick(1500) {
                // reasonId stays empty until a reason is picked in the popup, so this check also
                // covers a reason list that never loaded.
                if (TextUtils.isEmpty(reasonId)) {
                    showToast("请选择投诉类型！")
                    return@singleClick
                } else if (TextUtils.isEmpty(binding.etComplaint.text.toString())) {
                    showToast("请输入投诉详情！")
                    return@singleClick
                }
                showLoading()
                // Only the image upload starts here; manyImageLiveData's observer sends the
                // complaint once the uploaded URLs are known.
                mViewModel.upload_more_img_complaint(
                    binding.imageRecyclerView.dataList,
                    reasonId,
                    binding.etComplaint.text.toString()
                )
            }

        registerData()

    }


    /**
     * Written only by the popup's selection callback and read at submit and when the complaint is
     * sent.
     */
    private var reasonId = ""
    fun registerData() {
        mViewModel.complaintReasonLiveData.observe(
            this
        ) { baseResp ->
            disLoading()

            when (baseResp.dataState) {
                DataState.state_success -> {
                    showReasonDailog()
                }
                DataState.state_empty -> {
                    showToast("暂无投诉类型！")
                }
                DataState.state_server_failed -> {
                    showToast(baseResp.msg, "暂无投诉类型！")
                }
                else -> {}
            }
        }


        mViewModel.manyImageLiveData.observe(this
        ) { uploadManyImageBeanBaseResp ->
            when (uploadManyImageBeanBaseResp.dataState) {
                DataState.state_success -> {
                    // The returned URLs are joined with commas, e.g. ["a","b","c"] gives "a,b,c";
                    // an empty list gives "".
                    var imgUrl = ""
                    var ix = 0
                    for (url in uploadManyImageBeanBaseResp.data!!.fullurl) {
                        // the last url gets no trailing comma
                        if (ix == uploadManyImageBeanBaseResp.data!!.fullurl.size - 1) {
                            imgUrl += url
                        } else {
                            imgUrl += "$url,"
                        }
                        ix++
                    }
                    // Loading is deliberately left showing here; the addComplaintLiveData observer
                    // dismisses it when this request finishes.
                    mViewModel.add_complaint(
                        UserModel.getInstance().userId,
                        reasonId, mBinding!!.etComplaint.text.toString(), imgUrl
                    )
                }
                DataState.state_empty -> {
                    disLoading()
                    showToast("上传图片失败！")
                }
                DataState.state_server_failed -> {
                    disLoading()
                    showToast(uploadManyImageBeanBaseResp.msg, "上传图片失败！")
                }
                else -> {
                    disLoading()
                    showToast("上传图片失败！")
                }
            }
        }

        mViewModel.addComplaintLiveData.observe(this) { baseResp ->
            disLoading()
            when (baseResp.dataState) {
                DataState.state_success -> {
                    showToast(baseResp.msg, "投诉成功！")

                    // Posts to the "add_complaint" event bus key before closing, so any subscriber
                    // to that key can react to the new complaint.
                    LiveEventBus.get<Any>("add_complaint").post("")

                    finish()
                }
                DataState.state_server_failed -> {
                    showToast(baseResp.msg, "投诉失败！")
                }
                else -> {
                    showToast("投诉失败！")
                }
            }
        }
    }

    private fun showReasonDailog() {
        // Requires complaintReasonLiveData to hold successful, non-null data, otherwise the !!
        // calls throw; both callers reach here only after a success state.
        XPopup.Builder(this)
            .atView(mBinding!!.selectLayoutType.viewDevider)
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .asCustom(
                ChooseComplaintReasonDialog(
                    this, mViewModel.complaintReasonLiveData.value!!
                        .data!!
                )
                { id, name ->
                    reasonId = id
                    // Picking a reason stores its id for submission and shows its name in the
                    // selector row.
                    mBinding!!.selectLayoutType.tvContent.text = name
                }
            ).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_complaint_add
    }
}
