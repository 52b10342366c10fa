/*
 * Shows a read-only product record built from three intent extras: description, comma-separated
 * image URLs and a check status. The image string is split into a list and handed to the image
 * grid after it is initialised with adding turned off. The check status picks both the status
 * label's background colour and its text.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityPmdetailProductBinding

class PMDetailProductActivity : BaseMyActivity<ActivityPmdetailProductBinding>() {

    var goodimages: String? = ""
    var desc: String? = ""
    private var checkstatus: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_pmdetail_product

    override fun initData(savedInstanceState: Bundle?) {
        goodimages = intent.getStringExtra("pm_product_goodimage")
        desc = intent.getStringExtra("pm_product_desc")
        // A missing extra defaults to 0, which is displayed as pending.
        checkstatus = intent.getIntExtra("pm_product_checkstatus", 0)

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }

        mBinding.etDesContent.setText(desc)

        val imgPathList = arrayListOf<String>()
        // A null or empty string leaves the image list empty.
        if (!TextUtils.isEmpty(goodimages)) {
            if (goodimages!!.contains(",")) {
                var _goodImages = goodimages!!
                // Only one trailing comma is removed, so "a,b," gives [a, b], while "a,,b" still
                // keeps an empty entry.
                if (_goodImages.endsWith(",")) {
                    _goodImages = _goodImages.substring(0, _goodImages.length - 1)
                }
                val paths = _goodImages.split(",")
                for (path in paths) {
                    imgPathList.add(path)
                }
            } else {
                imgPathList.add(goodimages!!)
            }
        }
        mBinding.imageRecyclerView.setRowNumber(4)
        mBinding.imageRecyclerView.setAddModel(false)
        mBinding.imageRecyclerView.initRecyclerView()
        mBinding.imageRecyclerView.setNetStrList(imgPathList)

        // 设置状态
        mBinding.tvStatus.setBackgroundColor(
            if (1 == checkstatus || checkstatus == 0)
                resources.getColor(R.color.colorPrimary)
            else Color.parseColor("#bababa")
        )

        // Statuses 0 and 1 get the primary colour and all others get grey. Values other than -1, 0
        // and 1 get an empty label on grey.
        when (checkstatus) {
            -1 -> {
                mBinding.tvStatus.text = "已拒绝"
            }
            0 -> {
                mBinding.tvStatus.text = "待审核"
            }
            1 -> {
                mBinding.tvStatus.text = "已通过"
            }
            else -> {
                mBinding.tvStatus.text = ""
            }
        }
    }
}
