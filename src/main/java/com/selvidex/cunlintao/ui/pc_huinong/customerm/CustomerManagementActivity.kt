/*
 * Shows a searchable, paged customer list that is loaded through HuiNongModel and drawn by
 * CustomerManagementAdapter. initData wires up the title bar, search, refresh, load-more and row
 * clicks, then calls registerData before the first request. Every request first sets page. The
 * shared customerListLiveData observer reads page to decide whether to replace or append rows, and
 * steps it back when a later page fails. A "managerChangeCustomer" bus event updates one row's
 * name and phone in place.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.view_bussiness.MySearchLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityCustomerManagementBinding
import com.selvidex.cunlintao.ui.pc_huinong.customerm.adapter.CustomerManagementAdapter
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.CustomerBean
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.ManagerChangeCustomerEvent
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus

class CustomerManagementActivity : BaseMyActivity<ActivityCustomerManagementBinding>() {
    var mAdapter: CustomerManagementAdapter? = null
    /**
     * The factory creates the model directly, so each activity instance gets its own fresh model
     * rather than one held in its ViewModelStore.
     */
    var mViewModel: HuiNongModel =
        ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    /**
     * Page numbers start at 1. When a request for page 1 succeeds, the list is replaced instead of
     * extended.
     */
    var page = 1

    /**
     * The adapter is built on this same list, so changes are made in place and then followed by a
     * notify call.
     */
    var dataList: MutableList<CustomerBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_management
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.apply {
            myTitleBar.llBack.setOnClickListener {
                finish()
            }

            myTitleBar.tvRight.setOnClickListener {
                NavigationUtils.goCMRewardReviewList(this@CustomerManagementActivity)
            }

            searchLayout.setSearchListener(object : MySearchLayout.SearchListener {
                // Searching and clearing both restart at page 1 and read the query from the
                // field's current text.
                override fun onStartSearch(text: String) {
                    showLoading()
                    page = 1
                    mViewModel.customer_list(
                        mBinding.searchLayout.etContent.text.toString(),
                        page
                    )
                }

                override fun onClear() {
                    showLoading()
                    page = 1
                    mViewModel.customer_list(
                        mBinding.searchLayout.etContent.text.toString(),
                        page
                    )
                }
            })

            refreshLayout.setOnRefreshListener {
                showLoading()
                page = 1
                mViewModel.customer_list(mBinding.searchLayout.etContent.text.toString(), page)
            }

            refreshLayout.setOnLoadMoreListener {
                showLoading()
                // The page is raised before the response arrives, and the observer lowers it again
                // if the load fails.
                page++
                mViewModel.customer_list(mBinding.searchLayout.etContent.text.toString(), page)
            }

            recyclerView.layoutManager = LinearLayoutManager(this@CustomerManagementActivity)
            mAdapter = CustomerManagementAdapter(dataList)

            // The position indexes dataList directly, which works because the adapter shares that
            // list.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                NavigationUtils.goCMApplyReward(
                    this@CustomerManagementActivity,
                    dataList[position].user_id, dataList[position].id,
                    dataList[position].realname, dataList[position].mobile
                )
            }
            recyclerView.adapter = mAdapter
        }

        // The observers are registered before the first request so its result is not missed.
        registerData()
        showLoading()
        mViewModel.customer_list(mBinding.searchLayout.etContent.text.toString(), page)

        ReportUMEventModel.getInstance().reportEnterCustomerManagementPage()
    }

    fun registerData() {
        LiveEventBus.get<ManagerChangeCustomerEvent>("managerChangeCustomer")
            .observe(this, Observer {
                // An empty userId is ignored, and only the first row with a matching user_id is
                // changed.
                if (!TextUtils.isEmpty(it.userId)) {
                    for (i in 0 until dataList.size) {
                        if (it.userId == dataList[i].user_id) {
                            dataList[i].mobile = it.userPhone
                            dataList[i].realname = it.userName
                            mAdapter?.notifyItemChanged(i)
                            break
                        }
                    }
                }
            })

        mViewModel.customerListLiveData.observe(this) {
            disLoading()

            // Both finish calls are made, so whichever gesture started the request stops its
            // indicator.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()

            if (it.dataState == DataState.state_success) {
                if (page == 1) {
                    dataList.clear()
                }
                // A page size of 10 is assumed. A reply with 7 rows turns load-more off. A reply
                // with exactly 10 keeps it on, even if the next page turns out to be empty.
                if (it.data!!.size < 10) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()

            } else {
                // If page 3 fails, page goes back to 2 and the shown rows stay. On page 1, only
                // the empty state clears the list, and other failures leave the old rows in place.
                if (page > 1){
                    page--
                } else if (it.dataState == DataState.state_empty) {
                    dataList.clear()
                    mAdapter?.notifyDataSetChanged()
                }
            }
            addEmptyView()
        }
    }

    fun addEmptyView() {
        // The empty view is inflated only once and then reused on later calls.
        if (mAdapter?.hasEmptyView() == false) {
            val emptyView: View =
                LayoutInflater.from(this).inflate(R.layout.callback_customer_empty, null, false)
            mAdapter?.setEmptyView(emptyView)
        }
    }
}
