/*
 * Lists the user's records from MyActivitysModel.lottery_record one page at a time, through a
 * pull-to-refresh layout. Requests and the luckDrawRecordLiveData observer share the page counter.
 * Each response either replaces or extends dataList, and then the adapter is refreshed. No click
 * listeners are attached here.
 */
package com.selvidex.cunlintao.ui.pc_userfun.myactivities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentMyActivitiesLuckyDrawBinding
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.adapter.MyActivitiesLuckyDrawAdapter
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckDrawRecordBean
import com.selvidex.cunlintao.viewmodel.MyActivitysModel

class MyActivitiesLuckyDrawFragment : BaseMyFragment<FragmentMyActivitiesLuckyDrawBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_activities_lucky_draw
    }

    companion object {
        fun newInstance(): MyActivitiesLuckyDrawFragment {
            val args = Bundle()
            val fragment = MyActivitiesLuckyDrawFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var mAdapter: MyActivitiesLuckyDrawAdapter? = null

    /**
     * Created directly from the factory, so the model belongs to this fragment instance alone.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory()
        .create(MyActivitysModel::class.java)

    var page = 1

    var dataList = mutableListOf<LuckDrawRecordBean>()

    override fun initData() {
        mBinding.apply {

            refreshLayout.setOnRefreshListener {
                showLoading()
                // Back to the first page, so the observer clears dataList before adding the
                // results.
                page = 1
                mViewModel.lottery_record(page)
            }

            refreshLayout.setOnLoadMoreListener {
                showLoading()
                // Incremented before the request; a failed response decrements it, so the same
                // page is requested again.
                page++
                mViewModel.lottery_record(page)
            }

            recyclerView.layoutManager = LinearLayoutManager(_mActivity)
            mAdapter = MyActivitiesLuckyDrawAdapter(dataList)
            recyclerView.adapter = mAdapter

            // Registered after mAdapter exists, since the observer notifies it.
            registerData()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showLoading()
        // The first load, made when the fragment first becomes visible, uses page 1.
        mViewModel.lottery_record(page)
    }

    fun registerData() {
        mViewModel.luckDrawRecordLiveData.observe(this){
            disLoading()
            // Both finish calls run on every response, whether it succeeded or failed.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it.dataState == DataState.state_success) {
                if (page == 1) {
                    dataList.clear()
                }
                // Fewer than 10 items means there are no more pages: 6 results turn load-more off,
                // while 10 leave it on.
                if (it.data!!.size < 10) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // A failed request for page 4 sets page back to 3, and page 1 is never lowered.
                if (page > 1) page--
            }

            addEmptyView()
        }
    }

    fun addEmptyView(){
        // Adds the empty layout only once; later responses find it already set.
        if (mAdapter != null && !mAdapter!!.hasEmptyView()) {
            val emptyView =
                LayoutInflater.from(_mActivity).inflate(R.layout.loadsir_callback_luck_draw_empty, null, false)
            mAdapter?.setEmptyView(emptyView)
        }
    }

}
