/*
 * Paged list of reward applications for one status value, which is read from the fragment
 * arguments. newInstance stores the status. onLazyInitView shows loading and requests the current
 * page, and pull-to-refresh or load-more request again through the view model. Every reply on
 * rewardListLiveData ends both refresh states, then replaces or appends to dataList, which the
 * adapter renders. When a later page fails, page is rolled back.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentCmRewardReviewListBinding
import com.selvidex.cunlintao.ui.pc_huinong.customerm.adapter.CMRewardReviewListAdapter
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.RewardListBean
import com.selvidex.cunlintao.viewmodel.HuiNongModel

/**
 * 奖励申请列表：status 0 待审核，1 已审核
 */
class CMRewardReviewListFragment : BaseMyFragment<FragmentCmRewardReviewListBinding>() {

    var mAdapter: CMRewardReviewListAdapter? = null
    var mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    private var status = 0
    /**
     * Page being requested. It is raised before load-more and lowered again if that page fails, so
     * the next load-more asks for the same page.
     */
    var page = 1
    var dataList = mutableListOf<RewardListBean>()

    override fun getLayoutId(): Int = R.layout.fragment_cm_reward_review_list

    override fun initData() {
        status = arguments?.getInt("status", 0)!!

        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mViewModel.award_list(status, page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            page++
            mViewModel.award_list(status, page)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = CMRewardReviewListAdapter(dataList)
        mBinding.recyclerView.adapter = mAdapter

        mViewModel.rewardListLiveData.observe(this) {
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it.dataState == DataState.state_success) {
                if (page == 1) {
                    dataList.clear()
                }
                // Load-more stays enabled only while a page returns at least 10 items. For
                // example, a page of 7 items means no further page is offered.
                mBinding.refreshLayout.setEnableLoadMore(it.data!!.size >= 10)
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // An empty first page clears the old rows. A failed first page, or any failed or
                // empty later page, keeps them.
                if (page == 1 && it.dataState == DataState.state_empty) {
                    dataList.clear()
                    mAdapter?.notifyDataSetChanged()
                }
                if (page > 1) {
                    page--
                }
            }
            // The empty view is inflated only on the first reply, not on each response.
            mAdapter?.let { adapter ->
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.callback_review_empty, null, false))
                }
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showLoading()
        mViewModel.award_list(status, page)
    }

    companion object {
        fun newInstance(status: Int): CMRewardReviewListFragment {
            val args = Bundle()
            val fragment = CMRewardReviewListFragment()
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }
    }
}
