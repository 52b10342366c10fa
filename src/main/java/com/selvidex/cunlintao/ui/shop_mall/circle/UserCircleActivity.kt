/*
 * Shows a paged feed of circle posts with likes and comments. Refresh, load-more, the initial load
 * and the "add_usercircle" event all call circle_list with the page counter. A single observer
 * then either replaces or appends to dataList, depending on whether page is 1. Likes and comments
 * are sent with the item's adapter position. The view model keeps that position as likePosition or
 * commentPosition, and the result observers use it to patch that one item in dataList and redraw
 * it.
 */
package com.selvidex.cunlintao.ui.shop_mall.circle

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityUserCircleBinding
import com.selvidex.cunlintao.ui.shop_mall.circle.adapter.UserCircleAdapter
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.UserCircleBean
import com.selvidex.cunlintao.ui.shop_mall.circle.dialog.SubCommentDialog
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class UserCircleActivity : BaseMyActivity<ActivityUserCircleBinding>() {

    var mAdapter: UserCircleAdapter? = null
    /**
     * Backing list for the adapter; the observers change it in place and then call a notify method
     * on mAdapter.
     */
    var dataList: MutableList<UserCircleBean> = mutableListOf<UserCircleBean>()
    /**
     * Number of the last requested page, starting at 1; the list observer reads it to decide
     * between replacing and appending.
     */
    var page = 1
    private val mViewModel =
        ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_user_circle
    }


    override fun initData(savedInstanceState: Bundle?) {

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.myTitleBar.tvRight.setOnClickListener {
            startActivity(Intent(this@UserCircleActivity, AddUserCircleActivity::class.java))
        }

        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.circle_list(page)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            // Incremented before the request; if the request fails, the list observer steps it
            // back so the next load-more asks for the same page again.
            page++
            mViewModel.circle_list(page)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@UserCircleActivity)

        // The adapter's callback opens a comment dialog titled with user_name and sends user_id
        // along with the comment for the post at parentPosition; childPosition is not used here.
        mAdapter = UserCircleAdapter(dataList) { parentPosition, childPosition, user_id, user_name ->
            XPopup.Builder(mBinding.recyclerView.context).autoOpenSoftInput(true)
                .asCustom(
                    SubCommentDialog(
                        mBinding.recyclerView.context,
                        "回复${user_name}",
                        SubCommentDialog.OnSubCommentListener { content ->
                            showLoading()
                            mViewModel.post_comment(
                                parentPosition,
                                dataList[parentPosition].id,
                                user_id,
                                content
                            )
                        })
                )
                .show()
        }

        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (R.id.llGiveLike == view.id) {
                showLoading()
                // The requested state is the opposite of iscancel: iscancel 0 sends state 1, and
                // any other value sends 0.
                var state = 0
                state = if (dataList[position].iscancel == 0) {
                    1
                } else {
                    0
                }

                mViewModel.post_like(position, dataList[position].id, state)
            } else if (R.id.llGiveComment == view.id) {
                XPopup.Builder(mBinding.recyclerView.context).autoOpenSoftInput(true)
                    .asCustom(
                        SubCommentDialog(
                            mBinding.recyclerView.context,
                            null,
                            SubCommentDialog.OnSubCommentListener { content ->
                                showLoading()
                                // Unlike the adapter callback above, no user id is passed, only
                                // the post id and the entered text.
                                mViewModel.post_comment(
                                    position,
                                    dataList[position].id,
                                    null,
                                    content
                                )
                            })
                    )
                    .show()
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        val animator = mBinding.recyclerView.itemAnimator
        // Turning off change animations stops notifyItemChanged from cross-fading the row when a
        // like or comment updates it.
        if (animator != null) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }


        ReportUMEventModel.getInstance().reportEnterCirclepage()
        registerData()

        // Initial load of page 1, with a loading indicator that the list observer dismisses.
        showLoading()
        mViewModel.circle_list(page)
    }

    fun registerData() {
        // Fired by AddUserCircleActivity after a successful post; the list reloads from page 1.
        LiveEventBus.get<String>("add_usercircle").observe(this@UserCircleActivity, Observer<String> {
            showLoading()
            page = 1
            mViewModel.circle_list(page)
            ReportUMEventModel.getInstance().reportSubCircle()
        })

        mViewModel.circleListLiveData.observe(this, Observer {
            disLoading()
            // Both the refresh and the load-more indicators are finished whatever the outcome,
            // since either one may have started this request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            when (it.dataState) {
                DataState.state_success -> {
                    if (page == 1) {
                        dataList.clear()
                    }

                    // Fewer than 10 items is treated as the last page. For example, page 2
                    // returning 7 items appends them and disables load-more, while 10 items keeps
                    // it enabled.
                    if (it.data!!.size < 10) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }

                    dataList.addAll(it.data!!)
                    mAdapter?.notifyDataSetChanged()
                }

                else -> {
                    // Rolls back the increment from load-more so that page matches what is in
                    // dataList; page 1 is never decremented.
                    if (page > 1) {
                        page--
                    }

                    if (DataState.state_server_failed == it.dataState) {
                        showToast(it.msg)
                    }
                }
            }
        })

        mViewModel.giveLikeLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                // An empty response counts as success here. The item's iscancel is flipped locally
                // instead of being read from the response, which matches the state that was
                // requested.
                DataState.state_empty, DataState.state_success -> {
                    if (mViewModel.likePosition >= 0) {
                        dataList[mViewModel.likePosition].iscancel =
                            if (dataList[mViewModel.likePosition].iscancel == 0) 1 else 0
                        mAdapter?.notifyItemChanged(mViewModel.likePosition)
                    }
                }

                DataState.state_server_failed -> {
                    showToast(it.msg)
                }

                else -> {}
            }
        })

        mViewModel.giveCommentLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast("评论成功！")
                    // A commentPosition below zero means there is no item to update; otherwise the
                    // returned comment is appended to that post's comment list.
                    if (mViewModel.commentPosition >= 0) {
                        dataList[mViewModel.commentPosition].comment.add(it.data!!)
                        mAdapter?.notifyItemChanged(mViewModel.commentPosition)
                    }
                }

                DataState.state_server_failed -> {
                    showToast(it.msg)
                }

                else -> {}
            }
        })
    }
}
