/*
 * Shows a searchable, paged two-column grid of products, loaded through
 * HuiNongModel.product_manager with the current search text and a page counter. Opening the
 * screen, searching, clearing and pull-to-refresh all reset page to 1, and load-more increments
 * it. Every response comes back through the single productMListLiveData observer set up in
 * registerData. That observer replaces or appends to dataList, and dataList is the same list
 * instance the adapter displays.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.view_bussiness.MySearchLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityProductManagementBinding
import com.selvidex.cunlintao.ui.pc_huinong.productm.adapter.ProductManagementAdapter
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ProductMBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel

class ProductManagementActivity : BaseMyActivity<ActivityProductManagementBinding>(){

    var mAdapter:ProductManagementAdapter? = null
    var mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    /**
     * One-based page of the latest request; the observer reads it to choose between replacing and
     * appending, and decrements it when a later page fails.
     */
    var page = 1
    /**
     * Handed to the adapter as this instance, so it is only changed in place and never reassigned.
     */
    var dataList = mutableListOf<ProductMBean>()

    override fun getLayoutId(): Int = R.layout.activity_product_management

    override fun initData(savedInstanceState: Bundle?) {

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.myTitleBar.tvRight.setOnClickListener { NavigationUtils.goPMOrderFHList(this@ProductManagementActivity) }
        mBinding.searchLayout.setSearchListener(object : MySearchLayout.SearchListener{
            override fun onStartSearch(text: String) {
                showLoading()
                // Restarting at page 1 makes the observer clear the old results before adding the
                // new ones.
                page = 1
                mViewModel.product_manager(mBinding.searchLayout.etContent.text.toString(), page)
            }

            override fun onClear() {
                showLoading()
                page = 1
                mViewModel.product_manager(mBinding.searchLayout.etContent.text.toString(), page)
            }

        })

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.product_manager(mBinding.searchLayout.etContent.text.toString(), page)
        }
        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            // The page is advanced before the request; if that request fails, the observer rolls
            // it back, so page 2 going to 3 and failing returns to 2 and the next load-more asks
            // for 3 again.
            page++
            mViewModel.product_manager(mBinding.searchLayout.etContent.text.toString(), page)
        }

        mBinding.recyclerView.layoutManager = GridLayoutManager(this@ProductManagementActivity, 2)
        mAdapter = ProductManagementAdapter(dataList)
        mBinding.recyclerView.adapter = mAdapter

        //点击进入商品审核列表
        mBinding.cvReviewList.setOnClickListener {

            NavigationUtils.goPMReviewProductList(this@ProductManagementActivity)
        }

        registerData()

        showLoading()
        page = 1
        mViewModel.product_manager(mBinding.searchLayout.etContent.text.toString(), page)

        ReportUMEventModel.getInstance().reportEnterProductManagementPage()
    }

    fun registerData() {
        mViewModel.productMListLiveData.observe(this) {
            disLoading()
            // Both are finished because either gesture may have started the request.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it.dataState == DataState.state_success){
                if (page == 1){
                    dataList.clear()
                }
                // A page shorter than 10 is treated as the last one: a 7-item reply disables
                // load-more, while a full 10-item reply keeps it enabled.
                if (it.data!!.size < 10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            }else{
                // On page 1 only an empty result clears the grid; other failures leave the current
                // items showing.
                if (page > 1){
                    page --
                } else if (it.dataState == DataState.state_empty) {
                    dataList.clear()
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
