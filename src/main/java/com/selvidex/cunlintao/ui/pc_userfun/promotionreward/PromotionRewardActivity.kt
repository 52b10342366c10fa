/*
 * Shows the user's invite code and the list of invited users. Loading starts with changeCode. A
 * successful inviteCodeLiveData reply shows the code and passes it to vist_list. The
 * inviteRecordLiveData reply then fills dataList for the inline adapter. One loading indicator
 * spans both requests and is closed by whichever reply ends the chain.
 */
package com.selvidex.cunlintao.ui.pc_userfun.promotionreward

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityPromotionRewardBinding
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean.InviteRecordBean
import com.selvidex.cunlintao.viewmodel.HuiNongModel

/**
 * 推广奖励：我的邀请码及邀请记录
 */
class PromotionRewardActivity : BaseMyActivity<ActivityPromotionRewardBinding>() {

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)
    private val dataList = mutableListOf<InviteRecordBean>()
    /**
     * Anonymous adapter over dataList that binds three fields of each record to one row.
     */
    private val mAdapter = object : BaseQuickAdapter<InviteRecordBean, BaseViewHolder>(R.layout.item_invite_record, dataList) {
        override fun convert(holder: BaseViewHolder, item: InviteRecordBean) {
            holder.setText(R.id.tvName, item.realname)
                .setText(R.id.tvPhone, item.mobile)
                .setText(R.id.tvTime, item.createtime)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_promotion_reward

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

        mViewModel.inviteCodeLiveData.observe(this) {
            when (it.dataState) {
                // Loading stays open here, and the record reply closes it.
                DataState.state_success -> {
                    mBinding.tvInviteCode.text = it.data!!.code
                    mViewModel.vist_list(it.data!!.code)
                }
                else -> {
                    disLoading()
                    showToast(it.msg, "获取邀请码失败！")
                }
            }
        }
        mViewModel.inviteRecordLiveData.observe(this) {
            disLoading()
            // The list is cleared before the state is checked, so every reply removes earlier
            // rows. An empty reply shows no toast, and any other failure does.
            dataList.clear()
            if (it.dataState == DataState.state_success) {
                dataList.addAll(it.data!!)
            } else if (it.dataState != DataState.state_empty) {
                showToast(it.msg, "获取邀请记录失败！")
            }
            mAdapter.notifyDataSetChanged()
            // The empty view is added only once, on the first record reply.
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_hasnot_invite_friends, null, false))
            }
        }

        showLoading()
        mViewModel.changeCode()
    }
}
