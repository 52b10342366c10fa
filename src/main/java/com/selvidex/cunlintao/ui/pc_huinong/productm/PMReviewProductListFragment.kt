/*
 * Shows a paged, pull-to-refresh list of review products filtered by a status code that is chosen
 * from the "type" argument. initData maps the type to checkStatus, wires the refresh and load-more
 * listeners to check_goods, builds the adapter and registers the observers. onLazyInitView then
 * issues the first request. Every response comes back through reviewProductLiveData, whose
 * observer replaces or appends to dataList depending on page and switches load-more on or off.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentPmReviewProductListBinding
import com.selvidex.cunlintao.ui.pc_huinong.productm.adapter.PMReviewProductListAdapter
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ReviewProductBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus

class PMReviewProductListFragment : BaseMyFragment<FragmentPmReviewProductListBinding>() {

    var mAdapter: PMReviewProductListAdapter? = null
    var mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    private var checkStatus = ""
    var page = 1
    var dataList = mutableListOf<ReviewProductBean>()

    override fun initData() {

        // A missing "type" yields 0, which maps to "3"; the !! throws if arguments is null, so
        // create instances through newInstance; a type outside 0..3 leaves checkStatus empty.
        val currentType = arguments?.getInt("type", 0)!!
        when (currentType) {
            0 -> {
                checkStatus = "3"
            }
            1 -> {
                checkStatus = "0"
            }
            2 -> {
                checkStatus = "1"
            }
            3 -> {
                checkStatus = "-1"
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.check_goods(checkStatus, page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            // The page is advanced before the request, and the observer steps it back if the
            // request fails.
            page++
            mViewModel.check_goods(checkStatus, page)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = PMReviewProductListAdapter(dataList)
        // Reads dataList directly because the adapter was built over this same list instance.
        mAdapter?.setOnItemClickListener { _, _, position ->
            NavigationUtils.goPMDetailProduct(
                _mActivity,
                dataList[position].goodimages,
                dataList[position].desc,
                dataList[position].checkstatus
            )
        }
        mBinding.recyclerView.adapter = mAdapter

        registerData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        showLoading()
        mViewModel.check_goods(checkStatus, page)
    }

    fun registerData(){

        //添加商品
        LiveEventBus.get<String>("add_product").observe(this) {

            // Only types 0 and 1 reload on this event, restarting from page 1.
            if ("3" == checkStatus || "0" == checkStatus) {
                showLoading()
                page = 1
                mViewModel.check_goods(checkStatus, page)
            }
        }

        mViewModel.reviewProductLiveData.observe(this){

            disLoading()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()

            if (it.dataState == DataState.state_success){

                // Page 1 replaces the list, while later pages append to it.
                if (page == 1){
                    dataList.clear()
                }
                // A page with fewer than 10 items, say 7, is treated as the last page, so
                // load-more is disabled.
                if (it.data!!.size < 10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }

                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()

            }else{
                // A failed load-more of page 3 reverts page to 2, so the next load-more asks for
                // page 3 again; on page 1 only the empty state clears the list.
                if (page > 1) {
                    page--
                } else if (it.dataState == DataState.state_empty) {
                    dataList.clear()
                    mAdapter?.notifyDataSetChanged()
                }
            }

            // Runs after every response, and the hasEmptyView check means the layout is inflated
            // only once.
            addEmptyView()
        }
    }

    // 添加空页面
    fun addEmptyView() {

        mAdapter?.let {
            if (!it.hasEmptyView()) {
                val view = LayoutInflater.from(_mActivity)
                    .inflate(
                        R.layout.callback_review_empty,
                        null, false
                    )
                it.setEmptyView(view)
            }
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_pm_review_product_list

    companion object {
        /**
         * Stores the type that initData later reads.
         */
        fun newInstance(type: Int): PMReviewProductListFragment {
            val args = Bundle()
            val fragment = PMReviewProductListFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
