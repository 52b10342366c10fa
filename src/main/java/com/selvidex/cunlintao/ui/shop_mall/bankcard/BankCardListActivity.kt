/*
 * Lists the current user's bank cards and reloads them in every onResume, so a card added from the
 * title bar's right button shows up on return. Each success or empty reply replaces dataList and
 * refreshes the adapter. It then posts the new card count as MyBankcardCountBean on the
 * my_bankcard bus channel.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityBankCardListBinding
import com.selvidex.cunlintao.ui.shop_mall.bankcard.adapter.BankCardListAdapter
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.BankCardBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.MyBankcardCountBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel

/**
 * 我的银行卡
 */
class BankCardListActivity : BaseMyActivity<ActivityBankCardListBinding>() {

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(LoginAndUserInfoModel::class.java)
    private val dataList = mutableListOf<BankCardBean>()
    private val mAdapter = BankCardListAdapter(dataList)

    override fun getLayoutId(): Int = R.layout.activity_bank_card_list

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.myTitleBar.tvRight.setOnClickListener { NavigationUtils.goBankCardAdd(this, null) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

        mViewModel.bankCardListLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                DataState.state_success, DataState.state_empty -> {
                    dataList.clear()
                    // A null data field leaves the list empty instead of failing, so a count of 0
                    // is posted.
                    it.data?.let { cards -> dataList.addAll(cards) }
                    mAdapter.notifyDataSetChanged()
                    // The count is posted after every load, including an empty one. For example,
                    // two cards post 2 and no cards post 0.
                    LiveEventBus.get<MyBankcardCountBean>("my_bankcard").post(MyBankcardCountBean(dataList.size))
                }
                else -> showToast(it.msg, "获取银行卡失败！")
            }
        }
    }

    override fun onResume() {
        // Because the load runs in onResume, it happens on first show and again after returning
        // from another screen.
        super.onResume()
        showLoading()
        mViewModel.card_list(UserModel.getInstance().userId)
    }
}
