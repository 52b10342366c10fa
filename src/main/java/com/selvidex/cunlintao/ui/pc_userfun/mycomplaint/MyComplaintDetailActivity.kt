/*
 * Shows one complaint's details, loaded by the id passed in the intent, inside a LoadSir wrapper
 * around the scroll view that switches between loading, content, empty and error views. initData
 * reads the id, registers the wrapper with a retry callback, sets up a display-only image grid,
 * attaches the observer and then makes the first request. The observer maps each response state to
 * a wrapper view and, on success, fills the text, reply and image grid.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityMyComplaintDetailBinding
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class MyComplaintDetailActivity : BaseMyActivity<ActivityMyComplaintDetailBinding>() {
    lateinit var id: String
    private var mLoadService: LoadService<Any>? = null
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(
        LoginAndUserInfoModel::class.java
    )

    override fun initData(savedInstanceState: Bundle?) {
        // The id is required: a missing "complaint_id" extra makes !! throw and the screen fails
        // to open.
        id = intent.getStringExtra("complaint_id")!!
        // The callback runs when the user taps an empty or error view; it shows the loading view
        // again and repeats the same request.
        mLoadService = LoadSir.getDefault().register(
            mBinding!!.scrollView
        ) {
            if (mLoadService != null) {
                mLoadService!!.showCallback(LoadingCallback::class.java)
            }
            mViewModel.complaint_detail(UserModel.getInstance().userId, id)
        }
        mBinding!!.myTitleBar.llBack.setOnClickListener {
            //返回按钮点击事件
            finish()
        }
        mBinding!!.imageRecyclerView.setRowNumber(5)
        // Add mode is turned off, since this grid only shows images that came back from the
        // server.
        mBinding!!.imageRecyclerView.setAddModel(false)
        mBinding!!.imageRecyclerView.initRecyclerView()

        // The observer is attached before the first request, so the first response is handled by
        // it.
        registerData()
        mViewModel.complaint_detail(UserModel.getInstance().userId, id)
    }

    fun registerData() {
        mViewModel.complaintDetailLiveData.observe(
            this
        ) { complaintDetailBeanBaseResp ->
            when (complaintDetailBeanBaseResp.dataState) {
                DataState.state_success -> {
                    if (mLoadService != null) {
                        mLoadService!!.showSuccess()
                    }
                    mBinding!!.tvReason.text =
                        complaintDetailBeanBaseResp.data!!.detail.content
                    // The reply is shown only when handle equals 1, e.g. handle 1 with reply "ok"
                    // gives "回复：ok"; any other value shows "暂未回复".
                    mBinding!!.tvFeedback.text =
                        if (1 == complaintDetailBeanBaseResp.data!!.detail.handle) "回复：" + complaintDetailBeanBaseResp.data!!.detail.reply else "暂未回复"
                    if (complaintDetailBeanBaseResp.data!!.detail
                            .complaintimages != null
                    ) {
                        // The stored string is comma-separated, e.g. "a.jpg,b.jpg" becomes two
                        // image entries.
                        var imageUrls = complaintDetailBeanBaseResp.data!!.detail
                            .complaintimages!!.split(",")
                        mBinding!!.imageRecyclerView
                            .setNetStrList(imageUrls)
                    } else {
                        // A null image field clears the grid with an empty list.
                        mBinding!!.imageRecyclerView.setImageModelList(ArrayList())
                    }
                }
                DataState.state_empty -> {
                    if (mLoadService != null) {
                        mLoadService!!.showCallback(
                            EmptyCallback::class.java
                        )
                    }
                }
                DataState.state_server_failed -> {
                    // Along with the server message, the error view appears, and tapping it
                    // retries through the callback registered above.
                    showToast(complaintDetailBeanBaseResp.msg)
                    if (mLoadService != null) {
                        mLoadService!!.showCallback(
                            ErrorCallback::class.java
                        )
                    }
                }
                else -> {
                    // Any other state also falls back to the error view, but without a toast.
                    if (mLoadService != null) {
                        mLoadService!!.showCallback(
                            ErrorCallback::class.java
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_complaint_detail
    }
}
