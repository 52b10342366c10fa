/*
 * Shows a paged list of zero-price group-buy items loaded through MyActivitysModel.zero_index,
 * with pull-to-refresh going back to page 1 and load-more stepping to the next page. The list
 * observer merges each result into dataList, which is the same list the adapter displays.
 * Launching a group buy asks for confirmation, then calls create_pin. On success it opens that
 * record's detail and reloads page 1. initData registers both observers before it requests the
 * first page.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.dialog.ConfirmDialog
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityLingYuanPinBinding
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter.LingYuanPinListAdapter
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.lxj.xpopup.XPopup

/**
 * 零元拼
 * */
class LingYuanPinActivity : BaseMyActivity<ActivityLingYuanPinBinding>() {

    /**
     * Built straight from NewInstanceFactory, so each activity instance gets its own model rather
     * than one held by a ViewModelStore.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)
    /**
     * The 1-based page last requested. It is raised before a load-more request and lowered again
     * if that request fails.
     */
    var page = 1
    /**
     * This list instance is shared with the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    var dataList: MutableList<LingYuanPinBean> = arrayListOf()
    override fun getLayoutId(): Int = R.layout.activity_ling_yuan_pin
    var mAdapter: LingYuanPinListAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener {
            finish()
        }
        mBinding.myTitleBar.setOnClickListener {
            NavigationUtils.goBankCardList(this@LingYuanPinActivity)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.zero_index(page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            page++
            mViewModel.zero_index(page)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = LingYuanPinListAdapter(dataList)
        // Only type 2 rows open the detail screen on tap; taps on other rows do nothing.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (dataList[position].itemType == 2) {
                NavigationUtils.goLingYuanPinDetail(this, dataList[position].id)
            }
        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvLaunchPin) {
                XPopup.Builder(this)
                    .asCustom(ConfirmDialog(this@LingYuanPinActivity, "您确认要发起零元拼吗？",
                            object : ConfirmDialog.OnConfirmListener {
                                // The position captured at click time is used to read dataList
                                // when the user confirms.
                                override fun onSure() {
                                    showLoading()
                                    mViewModel.create_pin(dataList[position].id)
                                    ReportUMEventModel.getInstance()
                                            .reportStartLingyuanpin(dataList[position].id)
                                }
                            })).show()
            } else if (view.id == R.id.tvInviteFriends) {
                NavigationUtils.goLingYuanPinInviteFriends(this, dataList[position].id)
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        registerData()
        showLoading()
        mViewModel.zero_index(page)
        // 友盟统计
        ReportUMEventModel.getInstance().reportEnterLingyuanpinPage()
    }

    /**
     * Handles results for both requests; every result first clears the loading and refresh
     * indicators.
     */
    fun registerData() {
        mViewModel.lingyuanpinListLiveData.observe(this, Observer {
            disLoading()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it.dataState == DataState.state_success) {
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) dataList.clear()
                // Fewer than 10 rows is read as the last page: 7 rows turns load-more off, while
                // 10 rows turns it back on.
                if (it.data!!.size < 10) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // Rolls back the page that failed so the next load-more asks for it again: page 3
                // fails, page becomes 2, and the next pull requests 3.
                if (page > 1) page--
            }
        })
        mViewModel.lingYuanPinCreateLiveData.observe(this, Observer {
            disLoading()
            if (it.dataState == DataState.state_success) {
                showToast("您已成功发起零元拼！")
                // The detail opened here uses the new record id from the response, not the item
                // id.
                NavigationUtils.goLingYuanPinDetail(this@LingYuanPinActivity, it.data!!.zero_pin_record)
                // 请求拼团列表数据
                page = 1
                mViewModel.zero_index(page)
            } else if (it.dataState == DataState.state_server_failed) {
                // Passes the server message along with the default failure text.
                showToast(it.msg, "发起零元拼失败！")
            } else {
                showToast("发起零元拼失败！")
            }
        })
    }
}
