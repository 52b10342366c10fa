/*
 * Publishes a new circle post in two network steps. The submit button first uploads the chosen
 * images, and only when that upload succeeds does the first observer send the post text together
 * with the returned image URLs. The loading indicator stays up across both steps and is dismissed
 * by whichever observer ends the flow. A successful post broadcasts an "add_usercircle" event so
 * the list screen can reload, then closes this screen.
 */
package com.selvidex.cunlintao.ui.shop_mall.circle

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityAddUserCircleBinding
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.jeremyliao.liveeventbus.LiveEventBus

class AddUserCircleActivity : BaseMyActivity<ActivityAddUserCircleBinding>() {

    /**
     * Created directly by the factory, so this instance belongs to this activity object and is not
     * kept across recreation.
     */
    private val mViewModel =
        ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_add_user_circle
    }


    override fun initData(savedInstanceState: Bundle?) {

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        // The image grid is put in add mode with four images per row; its dataList is what gets
        // uploaded on submit.
        mBinding.imageRecyclerView.setAddModel(true)
        mBinding.imageRecyclerView.setRowNumber(4)
        mBinding.imageRecyclerView.initRecyclerView()

        mBinding.tvSubmit.singleClick(time = 1500) {
            // Blank text blocks submission, and the field's own hint text is shown as the toast
            // message.
            if (TextUtils.isEmpty(mBinding.etContent.text.toString())) {
                showToast(mBinding.etContent.hint.toString())
            } else {
                showLoading()
                mViewModel.upload_circle_img(
                    mBinding.imageRecyclerView.dataList,
                    mBinding.etContent.text.toString()
                )
            }
        }

        registerData()
    }

    fun registerData() {
        mViewModel.circleImageLiveData.observe(this, Observer {
            when (it.dataState) {
                DataState.state_success -> {
                    // join the uploaded image urls with commas
                    var joinedUrls: String = ""
                    // For fullurl ["a.jpg","b.jpg"], only the last entry skips the trailing comma,
                    // giving "a.jpg,b.jpg".
                    it.data!!.fullurl.forEachIndexed { index, url ->
                        if (index == it.data!!.fullurl.size - 1) {
                            joinedUrls += url
                        } else {
                            joinedUrls += url + ","
                        }
                    }

                    // Loading is not dismissed here because the add_post result is handled by the
                    // second observer.
                    mViewModel.add_post(mBinding.etContent.text.toString(), joinedUrls)
                }

                DataState.state_empty -> {
                    disLoading()
                    showToast("上传图片失败！")
                }

                DataState.state_server_failed -> {
                    disLoading()
                    showToast(it.msg, "上传图片失败！")
                }

                else -> {
                    disLoading()
                    showToast("上传图片失败！")
                }
            }
        })

        mViewModel.addCircleLiveData.observe(this, Observer {
            when (it.dataState) {
                DataState.state_success -> {
                    disLoading()
                    showToast(it.msg, "发布储户圈成功！")
                    // UserCircleActivity observes this key and reloads its first page; the posted
                    // value itself is ignored.
                    LiveEventBus.get<String>("add_usercircle").post("")
                    finish()
                }

                DataState.state_empty -> {
                    disLoading()
                    showToast("发布储户圈失败！")
                }

                DataState.state_server_failed -> {
                    disLoading()
                    showToast(it.msg, "发布储户圈失败！")
                }

                else -> {
                    disLoading()
                    showToast("发布储户圈失败！")
                }
            }
        })
    }


}
