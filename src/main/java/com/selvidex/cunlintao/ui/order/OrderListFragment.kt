/*
 * Shows one tab of the user's order list, filtered by the status string given to newInstance, with
 * pull-to-refresh, paging and per-order actions. A refresh or search sets page back to 1 and calls
 * either after_sale or order_list on GoodAndOrderModel. Both result LiveData feed handelData,
 * which clears dataList on page 1, appends rows with their discount fields filled in, and notifies
 * the adapter. The cancel and confirm-receipt buttons go through a ConfirmDialog to the view
 * model, and successful results are posted on the "op_order" bus channel. Every list fragment
 * observing that channel reloads only when its own status is affected, so one action updates all
 * matching tabs.
 */
package com.selvidex.cunlintao.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.dialog.ConfirmDialog
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.databinding.FragmentOrderListBinding
import com.selvidex.cunlintao.ui.order.adapter.OrderListGoodsGroupAdapter
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.ui.order.event.OrderSearchEvent
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 *  订单列表
 */
class OrderListFragment : BaseMyFragment<FragmentOrderListBinding>() {

    companion object {

        /**
         * Builds a fragment for one status tab; initData reads the value back under the same
         * "order_status" key, so the two keys must stay in step.
         */
        fun newInstance(order_status: String): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putString("order_status", order_status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    /**
     * Assigned in initData before registerData attaches the observers that reach handelData and
     * addEmptyView, so those callbacks always find it set.
     */
    lateinit var mAdapter: OrderListGoodsGroupAdapter

    /**
     * Search text sent with every list request; set by the "search_order" event and cleared on
     * pull-to-refresh, while load-more keeps it so later pages match the first one.
     */
    private var searchStr: String = ""

    val mViewModel = ViewModelProvider.NewInstanceFactory()
        .create(GoodAndOrderModel::class.java)

    /**
     * Rows for mAdapter; positions from adapter click callbacks are used directly as indexes into
     * this list.
     */
    var dataList = mutableListOf<OrderGoodsGroupBean>()

    /**
     * 1-based page of the latest request; handelData checks it against 1 to choose between
     * replacing and appending rows.
     */
    var page = 1

    private var orderStatus: String? = "all"

    override fun initData() {
        // Replaces the "all" default; newInstance always stores this key, but a fragment created
        // with no arguments ends up with null here.
        orderStatus = this.arguments?.getString("order_status")

        // A manual pull drops any active search before reloading page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            searchStr = ""
            refreshCurrentPage()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }

        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(_mActivity)
            mAdapter = OrderListGoodsGroupAdapter(dataList)
            mAdapter.setOnItemClickListener { _, _, position ->
                goOrderDetailActivity(position)
            }
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvCancelDFH -> {
                        // The loading indicator shown in onSure is hidden again by disLoading in
                        // the result observers set up in registerData.
                        XPopup.Builder(context)
                            .asCustom(
                                ConfirmDialog(context, "您要取消订单吗？",
                                    object : ConfirmDialog.OnConfirmListener {
                                        override fun onSure() {
                                            showLoading()
                                            // position is captured when the button is tapped, and
                                            // the order id is read from dataList only once the
                                            // user confirms.
                                            mViewModel.dfh_refund(dataList[position].order_id)
                                        }
                                    })
                            )
                            .show()
                    }
                    R.id.tvCancelDFK -> {
                        XPopup.Builder(context)
                            .asCustom(
                                ConfirmDialog(context, "您确认要取消该订单吗？",
                                    object : ConfirmDialog.OnConfirmListener {
                                        override fun onSure() {
                                            showLoading()
                                            mViewModel.del_order(dataList[position].order_id)
                                        }
                                    })
                            )
                            .show()
                    }
                    R.id.tvConfirmReceipt -> {
                        XPopup.Builder(context)
                            .asCustom(
                                ConfirmDialog(context, "您要确认收货吗？",
                                    object : ConfirmDialog.OnConfirmListener {
                                        override fun onSure() {
                                            showLoading()
                                            mViewModel.receive_v2(dataList[position].order_id)
                                        }
                                    })
                            )
                            .show()
                    }
                    R.id.tvPay -> {
                        goOrderDetailActivity(position)
                    }
                    R.id.tvRefundDetail -> {
                        // Navigates only when the order has exactly one goods item, because
                        // goRefundDetail takes a single order_son_id; with no items or several,
                        // the tap does nothing.
                        dataList[position].goods_list?.let {
                            if (it.size == 1) {
                                NavigationUtils.goRefundDetail(
                                    _mActivity,
                                    dataList[position].order_id,
                                    it[0].order_son_id,
                                    OrderConstants.order_ascription_ordinaryUsers
                                )
                            }
                        }
                    }
                    R.id.tvseeOrderDetail -> {
                        goOrderDetailActivity(position)
                    }
                }
            }
            adapter = mAdapter
        }

        // Runs after mAdapter is assigned, because the list observers registered here write to it.
        registerData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first load happens here, with searchStr still empty.
        refreshCurrentPage()

    }

    /**
     * 进入订单详情
     */
    private fun goOrderDetailActivity(position: Int) {
        // Opens the detail screen for the whole order, passing the row's username and avatar along
        // with its id.
        NavigationUtils.goOrderDetail(
            _mActivity,
            dataList[position].order_id,
            null,
            OrderConstants.order_ascription_ordinaryUsers,
            dataList[position].username,
            dataList[position].avatar
        )
    }

    fun registerData() {

        LiveEventBus.get<OrderSearchEvent>("search_order").observe(this, Observer {
            // Search events are shared by several lists; only an ordinary-user search aimed at
            // this tab's status is applied, and it restarts from page 1.
            if (OrderConstants.order_ascription_ordinaryUsers == it.order_ascription && it.type == orderStatus) {
                searchStr = it.searchStr ?: ""
                refreshCurrentPage()
            }
        })

        LiveEventBus.get<Any>("op_order").observe(this, Observer {
            // The channel is typed Any, so the payload is cast. This fragment's own posts also
            // arrive here, so a successful action in this tab reloads it through the same path.
            it as OrderOperationEvent
            when (it.opType) {
                OrderOperation.ORDER_PAY -> {
                    // 支付之后,需要检查是不是 0：待付款； 1：待发货；全部订单状态
                    if ("all" == orderStatus
                        || "1" == orderStatus
                        || "0" == orderStatus
                    ) {
                        refreshCurrentPage()
                    }
                }
                OrderOperation.ORDER_CANCEL -> {
                    // 取消订单之后,需要检查是不是 0：待付款; 全部订单状态
                    if ("0" == orderStatus
                        || "all" == orderStatus
                    ) {
                        refreshCurrentPage()
                    }
                }
                OrderOperation.ORDER_DFH_CANCEL -> {
                    // 取消订单之后,需要检查是不是 1：待发货; 全部订单状态
                    if ("1" == orderStatus
                        || "all" == orderStatus
                    ) {
                        refreshCurrentPage()
                    }
                }
                OrderOperation.ORDER_RECEIVE -> {
                    // 确认收货之后,需要检查是不是 3：待收货;  全部订单状态
                    if ("all" == orderStatus
                        || "3" == orderStatus
                        || OrderConstants.userWaitingReceiveState == orderStatus
                    ) {
                        refreshCurrentPage()
                    }
                }
                else -> {}
            }
        })

        // Regular and after-sale lists arrive on separate LiveData but share one handler.
        mViewModel.orderListLiveData2.observe(this, Observer {
            handelData(it)
        })

        mViewModel.areaOrderListLiveDataAfterSale.observe(this, Observer {
            handelData(it)
        })

        mViewModel.orderCancleLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast("订单取消成功！")
                    // Posting instead of reloading directly lets every open list, this one
                    // included, decide for itself whether to reload.
                    LiveEventBus.get<Any>("op_order")
                        .post(OrderOperationEvent(OrderOperation.ORDER_CANCEL, it.data!!.id))
                }
                DataState.state_empty, DataState.state_server_failed -> {
                    showToast(it.msg, "订单取消失败！")
                }
                else -> {
                    showToast("订单取消失败！")
                }
            }
        })

        mViewModel.orderReceiveLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast("已确认收货！")
                    LiveEventBus.get<Any>("op_order")
                        .post(OrderOperationEvent(OrderOperation.ORDER_RECEIVE))
                }
                DataState.state_empty, DataState.state_server_failed, DataState.state_other_error -> {
                    showToast(it.msg, "确认收货失败！")
                }
                else -> {
                    showToast("确认收货失败！")
                }
            }
        })

        mViewModel.orderDfhRefundLiveData.observe(this, Observer {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast("已取消订单！")
                    LiveEventBus.get<Any>("op_order")
                        .post(OrderOperationEvent(OrderOperation.ORDER_DFH_CANCEL))
                }
                DataState.state_empty, DataState.state_server_failed, DataState.state_other_error -> {
                    showToast(it.msg, "取消订单失败！")
                }
                else -> {
                    showToast("取消订单失败！")
                }
            }
        })

    }

    /**
     * 刷新当前页面
     */
    private fun refreshCurrentPage() {
        // Resetting page first makes handelData replace dataList instead of appending to it.
        page = 1
        showLoading()
        // The refund tab uses after_sale, which takes no user id; every other status goes through
        // order_list.
        if (OrderConstants.userRefundState == orderStatus) {
            mViewModel.after_sale(searchStr,"1",page)
        } else {
            mViewModel.order_list(UserModel.getInstance().userId, orderStatus, page, searchStr)
        }
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // Incremented before the request; handelData rolls it back on failure so the next
        // load-more asks for the same page again. Example: page 2 is shown, load-more requests 3,
        // an error sets page back to 2, and the next load-more requests 3 again.
        page += 1
        showLoading()

        if (OrderConstants.userRefundState == orderStatus) {
            mViewModel.after_sale(searchStr, "1", page)
        } else {
            mViewModel.order_list(UserModel.getInstance().userId, orderStatus, page, searchStr)
        }
    }

    /**
     * 预处理订单数据[单个订单项目的优惠/减免金额]
     */
    private fun handelData(bean: BaseResp<List<OrderGoodsGroupBean>>) {
        // Both the refresh and the load-more indicators are finished for every result, whichever
        // one started the request.
        disLoading()
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        when (bean.dataState) {
            DataState.state_success -> {
                if (page == 1) {
                    dataList.clear()
                }

                bean.data!!.let {
                    // Fewer than 10 rows counts as the last page: 7 rows turns load-more off,
                    // while exactly 10 keeps it on, so a final page of exactly 10 still allows one
                    // more request.
                    if (it.size < 10) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }

                    // Discounts are stored on each bean before it is added, at order level and per
                    // goods item; goods_list must be non-null on every order.
                    for (order in it) {
                        order.totalYouhuiPrice =
                            mViewModel.calcutateYouhui(order.integral_price, order.coupon);
                        for (goodItem in order.goods_list!!) {
                            goodItem.youhui_price =
                                mViewModel.calcutateYouhui(goodItem.integral_price, goodItem.coupon_pre)
                        }
                        dataList.add(order)
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            else -> {
                // A failed later page keeps the rows already shown. A failed first page clears
                // them only when the response is empty, so other errors leave the previous list
                // visible.
                if (page > 1) {
                    page -= 1
                } else if (bean.dataState == DataState.state_empty) {
                    dataList.clear()
                    mAdapter.notifyDataSetChanged()
                }

                // Only server failures show the server message; other error states show nothing
                // here.
                if (bean.dataState == DataState.state_server_failed) {
                    showToast(bean.msg)
                }
            }
        }
        addEmptyView()
    }

    fun addEmptyView() {
        // The empty view is inflated once per adapter; later calls find it set and skip.
        if (!mAdapter.hasEmptyView()) {
            val emptyView = LayoutInflater.from(_mActivity).inflate(R.layout.callback_order_empty, null, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

}
