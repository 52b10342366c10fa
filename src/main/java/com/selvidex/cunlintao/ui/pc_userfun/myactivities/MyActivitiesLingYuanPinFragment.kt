/*
 * Shows the user's records from MyActivitysModel.pin_record one page at a time, with
 * pull-to-refresh and load-more. onLazyInitView asks for the first page. initData sets up the
 * listeners, the adapter and the LiveData observer. All requests and responses share the page
 * counter and dataList, which is also the list given to the adapter. Tapping a row opens its
 * detail or invite screen by zero_pin_id.
 */
package com.selvidex.cunlintao.ui.pc_userfun.myactivities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentMyActivitiesLingyuanpinBinding
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter.MyActivitiesLingYuanPinAdapter
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinRecordBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel

class MyActivitiesLingYuanPinFragment : BaseMyFragment<FragmentMyActivitiesLingyuanpinBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_activities_lingyuanpin
    }

    companion object {
        fun newInstance(): MyActivitiesLingYuanPinFragment {
            val args = Bundle()
            val fragment = MyActivitiesLingYuanPinFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var mAdapter: MyActivitiesLingYuanPinAdapter? = null

    /**
     * Built directly from the factory, so each fragment instance holds its own model.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory()
        .create(MyActivitysModel::class.java)

    /**
     * The page last requested. The observer reads it to decide whether to replace the list or
     * append to it.
     */
    var page = 1

    var dataList = mutableListOf<LingYuanPinRecordBean>()

    override fun initData() {
        mBinding.apply {

            refreshLayout.setOnRefreshListener {
                showLoading()
                // Resetting to 1 makes the observer clear dataList before it adds the new results.
                page = 1
                mViewModel.pin_record(page)
            }

            refreshLayout.setOnLoadMoreListener {
                showLoading()
                // Advanced before the request; if the request fails, the observer steps it back so
                // the next load-more asks for the same page again.
                page++
                mViewModel.pin_record(page)
            }

            recyclerView.layoutManager = LinearLayoutManager(_mActivity)
            mAdapter = MyActivitiesLingYuanPinAdapter(dataList)
            // The position indexes dataList, the list the adapter was built with.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                NavigationUtils.goLingYuanPinDetail(_mActivity, dataList[position].zero_pin_id)
            }
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvInvite) {
                    NavigationUtils.goLingYuanPinInviteFriends(_mActivity, dataList[position].zero_pin_id)
                }
            }
            recyclerView.adapter = mAdapter

            // Registered after mAdapter is set, because the observer notifies the adapter.
            registerData()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showLoading()
        // The first page loads the first time the fragment becomes visible.
        mViewModel.pin_record(page)
    }

    fun registerData() {
        mViewModel.lingyuanpinRecordlLiveData.observe(this){
            disLoading()
            // Both finish calls run on every response, whether it succeeded or failed.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it.dataState == DataState.state_success) {
                if (page == 1) {
                    dataList.clear()
                }
                // A page with fewer than 10 items is taken as the last one: 7 results turn
                // load-more off, while exactly 10 leave it on.
                if (it.data!!.size < 10) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // Undoes the earlier increment: a failed request for page 3 leaves page at 2, and
                // page 1 is never lowered.
                if (page > 1) page--
            }

            addEmptyView()
        }
    }

    fun addEmptyView(){
        // The hasEmptyView check means the empty layout is inflated only once.
        if (mAdapter != null && !mAdapter!!.hasEmptyView()) {
            val emptyView =
                LayoutInflater.from(_mActivity).inflate(R.layout.loadsir_callback_luck_draw_empty, null, false)
            mAdapter?.setEmptyView(emptyView)
        }
    }

}
