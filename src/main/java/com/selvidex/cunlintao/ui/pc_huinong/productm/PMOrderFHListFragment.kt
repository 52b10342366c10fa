/*
 * Shows a paged, pull-to-refresh list of order groups for one order status, loading pages through
 * HuiNongModel and rendering them with PMOrderListGoodsGroupAdapter. initData reads the status,
 * wires refresh, load-more and click handlers, then registerData subscribes to the model's list
 * LiveData and to the "op_order" event bus. Every request sets page before calling pmFHOrderList,
 * and the single LiveData observer reads page to decide whether to replace or append results. page
 * and dataList are therefore shared state between the listeners and the observer. The first load
 * is triggered from onLazyInitView.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.databinding.FragmentPmOrderFhListBinding
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.ui.pc_huinong.productm.adapter.PMOrderListGoodsGroupAdapter
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

class PMOrderFHListFragment : BaseMyFragment<FragmentPmOrderFhListBinding>() {

    companion object {
        /**
         * The status is stored under "order_status", the key initData reads back with -1 as its
         * default.
         */
        fun newInstance(order_status: Int): PMOrderFHListFragment {
            val fragment = PMOrderFHListFragment()
            val bundle = Bundle()
            bundle.putInt("order_status", order_status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * NewInstanceFactory.create builds a fresh model per fragment instance rather than one kept in
     * a ViewModelStore, so it is not retained across recreation.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)
    /**
     * This is the same list instance given to the adapter, so the observer edits it in place and
     * then notifies the adapter.
     */
    var dataList: MutableList<OrderGoodsGroupBean> = ArrayList()
    /**
     * Page numbers start at 1; a failed load-more rolls this back.
     */
    var page = 1
    private var orderStatus = -1
    private lateinit var mAdapter: PMOrderListGoodsGroupAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_pm_order_fh_list
    }

    override fun initData() {
        // Requires the arguments that newInstance sets; without them the !! throws.
        orderStatus = arguments?.getInt("order_status", -1)!!
        mBinding.refreshLayout.setOnRefreshListener {
            refreshCurrentPage()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // page is incremented before the request so the observer treats the response as an
            // append.
            showLoading()
            page++
            mViewModel.pmFHOrderList(orderStatus, page)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = PMOrderListGoodsGroupAdapter(dataList)
        // A row tap opens the same order detail as the tvseeOrderDetail button.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goOrderDetail(
                _mActivity,
                dataList[position].order_id,
                null,
                OrderConstants.order_ascription_PMToDeliver,
                dataList[position].username,
                dataList[position].avatar
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //发货
                R.id.tvDeliverGoods -> {
                    // The ship button passes the receiver's name and mobile to the express
                    // delivery screen.
                    NavigationUtils.goExpressDelivery(
                        _mActivity, dataList[position].order_id,
                        dataList[position].receiver_name, dataList[position].receiver_mobile
                    )
                }
                R.id.tvseeOrderDetail -> {
                    NavigationUtils.goOrderDetail(
                        _mActivity,
                        dataList[position].order_id,
                        null,
                        OrderConstants.order_ascription_PMToDeliver,
                        dataList[position].username,
                        dataList[position].avatar
                    )
                }

            }
        }
        mBinding.recyclerView.adapter = mAdapter
        registerData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        refreshCurrentPage()
    }

    /**
     * 注册订单操作的数据刷新
     */
    fun registerData() {
        // Only a delivery operation reloads from page 1; all other operation types are ignored.
        LiveEventBus.get<OrderOperationEvent>("op_order").observe(this) {
            when (it.opType) {
                OrderOperation.ORDER_DELIVER -> {
                    refreshCurrentPage()
                }
                else -> {

                }
            }
        }
        mViewModel.pmOrderListLiveData.observe(this) {
            // Every indicator is stopped on any outcome, whichever refresh or load-more started
            // the request.
            disLoading()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            when (it.dataState) {
                DataState.state_success -> {
                    // A page-1 response replaces the list; later pages append to it.
                    if (page == 1) {
                        dataList.clear()
                    }
                    // Fewer than 10 rows marks the last page: for example, 7 rows disables
                    // load-more, while exactly 10 leaves it enabled.
                    if (it.data!!.size < 10) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }
                    // Each goods entry gets youhui_price computed from integral_price and
                    // coupon_pre before its group is added.
                    it.data!!.forEach {
                        it.goods_list!!.forEach { goods ->
                            goods.youhui_price = mViewModel.calcutateYouhui(
                                goods.integral_price, goods.coupon_pre
                            )
                        }
                        dataList.add(it)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                else -> {
                    // If a load-more of page 3 fails, page drops back to 2, so the next pull
                    // requests page 3 again; on page 1, only an empty result clears old rows.
                    if (page > 1) {
                        page--
                    } else if (it.dataState == DataState.state_empty) {
                        dataList.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    // Only a server failure shows a toast; other failure states stay silent.
                    if (it.dataState == DataState.state_server_failed) {
                        showToast(it.msg)
                    }
                }
            }
            // This runs after every response, but hasEmptyView means the empty layout is inflated
            // only once.
            addEmptyView()
        }
    }

    private fun refreshCurrentPage() {
        showLoading()
        // Resetting page to 1 makes the observer clear dataList when the response arrives.
        page = 1
        mViewModel.pmFHOrderList(orderStatus, 1)
    }

    fun addEmptyView() {
        if (!mAdapter.hasEmptyView()) {
            val emptyView = LayoutInflater.from(_mActivity)
                .inflate(R.layout.callback_order_empty, null, false)
            mAdapter.setEmptyView(emptyView)
        }
    }
}
