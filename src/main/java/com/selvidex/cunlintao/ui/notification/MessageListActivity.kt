/*
 * Shows the message centre as a paged list with pull-to-refresh and load-more. Every request calls
 * mViewModel.message_list(page). The one observer set up in registerData handles each reply: it
 * stops both spinners, replaces or appends rows, and turns load-more on or off from the page size.
 * dataList is shared with MessageListAdapter, so it is changed in place and the adapter is
 * notified.
 */
package com.selvidex.cunlintao.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityMessageListBinding
import com.selvidex.cunlintao.ui.notification.adapter.MessageListAdapter
import com.selvidex.cunlintao.ui.notification.bean.MessageListBean
import com.selvidex.cunlintao.viewmodel.MyActivitysModel

/**
 * @Description: 消息中心列表
 */
class MessageListActivity : BaseMyActivity<ActivityMessageListBinding>() {

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)
    /**
     * Page of the latest request: reset to 1 on refresh and incremented on load-more.
     */
    var page = 1

    /**
     * This is the same list instance the adapter holds, so it is mutated rather than reassigned.
     */
    var dataList = mutableListOf<MessageListBean>()
    var mAdapter: MessageListAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.message_list(page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            page++
            mViewModel.message_list(page)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MessageListAdapter(dataList)
        mBinding.recyclerView.adapter = mAdapter
        registerData()

        showLoading()
        mViewModel.message_list(page)
    }

    fun registerData() {
        mViewModel.messageListLiveData.observe(this) {
            disLoading()
            // Both are finished on every reply, because this single observer serves the first
            // load, refresh and load-more.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it.dataState == DataState.state_success) {
                // On page 1 the list is replaced, so a refresh drops the old rows before adding
                // the new ones.
                if (page == 1) {
                    dataList.clear()
                }

                // A short page marks the end. For example, 7 rows turns load-more off, while
                // exactly 10 keeps it on.
                if(it.data!!.size < 10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else mBinding.refreshLayout.setEnableLoadMore(true)

                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()

            } else {
                if (page > 1) { //加载更多失败，恢复页码
                    page--
                }
            }
            // Runs after success and failure alike, and hasEmptyView limits inflation to once.
            addEmptyView()
        }
    }

    fun addEmptyView() {
        mAdapter?.let {
            if (!it.hasEmptyView()) {
                val emptyView = LayoutInflater.from(this).inflate(R.layout.loadsir_callback_message_empty, null, false)
                it.setEmptyView(emptyView)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_list
    }
}
