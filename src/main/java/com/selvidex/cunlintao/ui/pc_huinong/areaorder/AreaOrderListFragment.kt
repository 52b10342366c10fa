/*
 * Shows one tab of the area-order list, paged and filtered by the order status given to
 * newInstance. Pull-to-refresh, load-more and search events call refreshCurrentPage or
 * loadNextPage, which choose the after-sale or the regular list request and share the page counter
 * with handelData. Both list LiveData streams end in handelData, which merges each page into
 * dataList and keeps page in step with what loaded. Pickup is confirmed through a dialog and
 * order_pickup, and a successful result posts an op_order event so the matching tabs reload.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.dialog.ConfirmDialog
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.databinding.FragmentAreaOrderListBinding
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.ui.order.event.OrderSearchEvent
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.adapter.AreaOrderListGoodsGroupAdapter
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 惠农-区域订单-列表
 * */
class AreaOrderListFragment : BaseMyFragment<FragmentAreaOrderListBinding>() {

    companion object {
        /**
         * The status travels in the arguments Bundle, so initData can read it back whenever the
         * fragment is created.
         */
        fun newInstance(order_status: String): AreaOrderListFragment {
            val fragment = AreaOrderListFragment()
            val args = Bundle()
            args.putString("order_status", order_status)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built straight from NewInstanceFactory, so each fragment instance has its own model and the
     * six tabs never receive each other's responses.
     */
    val mViewModel: HuiNongModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    lateinit var order_status: String                   // 获取数据的订单状态
    private var searchStr: String = ""
    var dataList: MutableList<OrderGoodsGroupBean> = mutableListOf()
    lateinit var mAdapter: AreaOrderListGoodsGroupAdapter
    /**
     * The page of the last request, starting at 1; handelData reads it to decide whether to
     * replace or append.
     */
    var page: Int = 1

    override fun getLayoutId(): Int = R.layout.fragment_area_order_list

    override fun initData() {
        // Falls back to "all" when the key is absent from the arguments.
        order_status = arguments?.getString("order_status", "all")!!

        mBinding.refreshLayout.setOnRefreshListener {
            // A manual refresh drops any active search, so the reloaded list is unfiltered.
            searchStr = ""
            refreshCurrentPage()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AreaOrderListGoodsGroupAdapter(dataList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goOrderDetail(
                _mActivity,
                dataList[position].order_id,
                null,
                OrderConstants.order_ascription_areaOrder,
                dataList[position].username,
                dataList[position].avatar
            )
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvRefundDetail -> {
                    // 查看售后详情 , 仅限单商品的售后
                    if (dataList[position].goods_list != null && dataList[position].goods_list!!.size == 1) {
                        NavigationUtils.goRefundDetail(
                            _mActivity,
                            dataList[position].order_id,
                            dataList[position].goods_list!![0].order_son_id,
                            OrderConstants.order_ascription_areaOrder
                        )
                    }
                }
                R.id.tvTakeGoods -> {
                    // 确认提货
                    XPopup.Builder(_mActivity).asCustom(ConfirmDialog(_mActivity, "您确认已提取该订单货物吗？", object : ConfirmDialog.OnConfirmListener {
                        // The result arrives through orderTakeGoodsLiveData, which hides the
                        // loading shown here.
                        override fun onSure() {
                            showLoading()
                            mViewModel.order_pickup(dataList[position].order_id)
                        }
                    })).show()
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

    fun registerData() {
        // 搜索事件
        LiveEventBus.get<OrderSearchEvent>("search_order")
            .observe(this) {
                // Only search events for area orders whose type equals this tab's status apply, so
                // a search reloads the current tab only.
                if (OrderConstants.order_ascription_areaOrder == it.order_ascription && it.type == order_status) {
                    searchStr = it.searchStr ?: ""
                    refreshCurrentPage()
                }
            }

        // 操作事件
        LiveEventBus.get("op_order", OrderOperationEvent::class.java)
            .observe(this) {
                when (it.opType) {
                    // Only these three tabs reload after a pickup; the others keep their data.
                    OrderOperation.ORDER_TAKE_GOODS -> {
                        // 确认提货
                        if (order_status == OrderConstants.areaOrderWaitingDeliverState ||
                            order_status == "6" ||
                            order_status == "all"
                        ) {
                            refreshCurrentPage()
                        }
                    }
                    else -> {}
                }
            }

        mViewModel.areaOrderListLiveData2.observe(this, {
            handelData(it)
        })

        mViewModel.areaOrderListLiveDataAfterSale.observe(this, {
            handelData(it)
        })

        mViewModel.orderTakeGoodsLiveData.observe(this, {
            disLoading()
            if (it.dataState == DataState.state_success) {
                showToast("提货成功！")
                // Each tab observing op_order receives this, including this one, and reloads if
                // its status is among the three above.
                LiveEventBus.get<Any>("op_order").post(OrderOperationEvent(OrderOperation.ORDER_TAKE_GOODS))
            } else if (it.dataState == DataState.state_server_failed) {
                showToast(it.msg, "确认提货失败！")
            } else {
                showToast("确认提货失败！")
            }
        })
    }

    private fun refreshCurrentPage() {
        showLoading()
        page = 1
        // The refund tab uses the after-sale request with a fixed "2"; every other status uses
        // area_order_v2 with its own status.
        if (OrderConstants.areaOrderRefundState == order_status) {
            mViewModel.after_sale(searchStr, "2", page)
        } else {
            mViewModel.area_order_v2(searchStr, order_status, page)
        }
    }

    private fun loadNextPage() {
        showLoading()
        // The page is advanced before the request; handelData steps it back on failure, so failing
        // on page 3 leaves page at 2 and the next load-more asks for 3 again.
        page++
        if (OrderConstants.areaOrderRefundState == order_status) {
            mViewModel.after_sale(searchStr, "2", page)
        } else {
            mViewModel.area_order_v2(searchStr, order_status, page)
        }
    }

    private fun handelData(bean: BaseResp<List<OrderGoodsGroupBean>>) {
        disLoading()
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()

        if (bean.dataState == DataState.state_success) {
            if (page == 1) {
                dataList.clear()
            }
            // A short page is taken as the last one: 7 items turn load-more off, while 10 keep it
            // on.
            if (bean.data!!.size < 10) {
                mBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }

            bean.data!!.forEach {
                // Each goods entry gets youhui_price computed from its integral_price and
                // coupon_pre before the group is added.
                it.goods_list?.forEach { childBean ->
                    childBean.youhui_price = mViewModel.calcutateYouhui(childBean.integral_price, childBean.coupon_pre)
                }
                dataList.add(it)
            }

            mAdapter.notifyDataSetChanged()
        } else {
            if (page > 1) {
                page--
            } else if (bean.dataState == DataState.state_empty) {
                // Only an empty first page clears the list; a failed first page for other reasons
                // keeps the rows already shown.
                dataList.clear()
                mAdapter.notifyDataSetChanged()
            }
            if (bean.dataState == DataState.state_server_failed) {
                showToast(bean.msg)
            }
        }

        // Runs after every response, but the empty view is only created the first time.
        addEmptyView()
    }

    // 添加一个空的view
    fun addEmptyView() {
        if (!mAdapter.hasEmptyView()) {
            val view = LayoutInflater.from(_mActivity).inflate(R.layout.callback_order_empty, null, false)
            mAdapter.setEmptyView(view)
        }
    }
}
