/*
 * Lets the user enter a product description and pick images, then submits in two chained steps.
 * Submit uploads the picked images through the view model. A successful upload joins the returned
 * URLs and calls add_goods. The loading indicator shown at submit stays up across both steps and
 * is dismissed on an upload failure or on any add result. A successful add posts an event and
 * closes the screen.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityPmaddProDuctBinding
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus

class PMAddProDuctActivity : BaseMyActivity<ActivityPmaddProDuctBinding>() {

    /**
     * NewInstanceFactory builds a plain new instance for each activity object, so state is not
     * kept by a ViewModelStore.
     */
    var mViewModel: HuiNongModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_pmadd_pro_duct

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.imageRecyclerView.setRowNumber(4)
        mBinding.imageRecyclerView.initRecyclerView()

        mBinding.tvSubmit.singleClick(1500) {
            // An empty description blocks submission, and the field's hint text is reused as the
            // toast message.
            if (TextUtils.isEmpty(mBinding.etDesContent.text.toString())) {
                showToast(mBinding.etDesContent.hint.toString())
                return@singleClick
            }
            // No image upload happens without this loading state, and it is only cleared inside
            // the observers below.
            showLoading()
            mViewModel.upload_more_img_addProduct(
                mBinding.imageRecyclerView.dataList,
                mBinding.etDesContent.text.toString()
            )
        }

        // Observers are registered once during init, before any submit can produce a result.
        registerData()
    }

    fun registerData() {

        mViewModel.manyImageLiveData.observe(this) {
            when (it.dataState) {
                DataState.state_success -> {

                    // The URLs are joined with commas and no trailing comma, so [a, b, c] gives
                    // "a,b,c" and an empty list gives "".
                    var imgPathStr = ""
                    var index = 0
                    for (value in it.data!!.fullurl) {
                        if (index == it.data!!.fullurl.size - 1) {
                            imgPathStr += value
                        } else {
                            imgPathStr += "$value,"
                        }
                        index++
                    }

                    // The description is read again from the field when the upload finishes, so
                    // edits made during the upload are what get sent.
                    mViewModel.add_goods(mBinding.etDesContent.text.toString(), imgPathStr)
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
        }

        mViewModel.addProductLiveData.observe(this) {
            // Loading is dismissed for every add outcome, unlike the upload observer, which keeps
            // it on success.
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast(it.msg, "提交申请成功！")

                    // An empty payload is posted under the "add_product" key so that other
                    // subscribers to that key can react.
                    LiveEventBus.get<Any>("add_product").post("")

                    finish()
                }

                // Both cases pass the server message together with the default failure text.
                DataState.state_empty,
                DataState.state_server_failed -> {
                    showToast(it.msg, "提交申请失败！")
                }

                else -> {
                    showToast("提交申请失败！")
                }
            }
        }
    }
}
