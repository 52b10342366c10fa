/*
 * Lists the current user's complaints with pull-to-refresh and load-more, opens a complaint's
 * detail on tap, and opens the add screen from a button. Each request passes the stored user id
 * and a page counter to the view model. One observer handles every reply, clearing dataList on
 * page 1 and appending to it otherwise. An "add_complaint" bus event resets the list to page 1 and
 * reloads it, so a new complaint appears without a manual pull. Server failures show the returned
 * message as a toast.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityMyComplaintBinding
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.adapter.MyComplaintListAdapter
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.jeremyliao.liveeventbus.LiveEventBus

class MyComplaintActivity : BaseMyActivity<ActivityMyComplaintBinding>() {

    var mAdapter: MyComplaintListAdapter? = null
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(LoginAndUserInfoModel::class.java)
    var page = 1
    /**
     * The adapter and the click listener share this list, so a tapped position indexes the same
     * rows that are shown.
     */
    var dataList = mutableListOf<ComplaintBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_complaint
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.complaint_list(UserModel.getInstance().userId, page)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            // The counter rises before the request; the observer undoes the step if the request
            // fails.
            page += 1
            mViewModel.complaint_list(UserModel.getInstance().userId, page)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MyComplaintListAdapter(dataList)
        // The id comes from dataList at the tapped position, which lines up with the adapter
        // because both use the same list.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goMyComplaintDetail(this, dataList[position].id)
        }
        mBinding.recyclerView.adapter = mAdapter

        mBinding.llAddMyComplaint.setOnClickListener { NavigationUtils.goMyComplaintAdd(this) }

        // The observers are registered before the first request below is sent.
        registerData()
        showLoading()
        mViewModel.complaint_list(UserModel.getInstance().userId, page)

        ReportUMEventModel.instance.reportEnterComplaintlistPage()//上报友盟
    }

    fun registerData() {

        //监听添加投诉成功
        LiveEventBus.get<String>("add_complaint")
            .observe(this, Observer {
                showLoading()
                // Resetting to page 1 makes the reply replace the whole list rather than append to
                // it.
                page = 1
                mViewModel.complaint_list(UserModel.getInstance().userId, page)

                ReportUMEventModel.instance.reportAddComplaint()//上报友盟
            })

        mViewModel.myComplaintListLiveData.observe(this, Observer { resp ->
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (resp.dataState == DataState.state_success) {
                // A page-1 reply, from the first load, a pull or an add event, replaces the old
                // rows.
                if (page == 1) dataList.clear()
                // A reply with fewer than 10 rows counts as the last page, so load-more turns off;
                // a full page of 10 keeps it on.
                if (resp.data!!.size < 10) mBinding.refreshLayout.setEnableLoadMore(false)
                else mBinding.refreshLayout.setEnableLoadMore(true)
                dataList.addAll(resp.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // A failed load-more on page 4 returns page to 3, so a retry asks for page 4
                // again.
                if (page > 1) page -= 1
                // Only the server-failure state shows a message; other failure states just restore
                // the page counter.
                if (DataState.state_server_failed == resp.dataState) {
                    showToast(resp.msg)
                }
            }
        })

    }
}
