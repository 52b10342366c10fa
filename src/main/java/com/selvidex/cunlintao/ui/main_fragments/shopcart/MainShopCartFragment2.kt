/*
 * Shows the cart grouped by shop and supports per-shop and global select-all, quantity edits,
 * deletion and checkout of the selected items. Cart pages are requested with cart_list_v2 and
 * arrive on shopCartLiveData2, whose observer merges them into dataList. The adapter holds that
 * same list, so every change is followed by a notify call and by changeSelect, which recomputes
 * the shop flags, the select-all icon and the total. Quantity edits and deletions go through the
 * view model and come back on their own LiveData. Login and refresh_cart events reload the cart
 * from page 1.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.lormetor.lib_common.data.UserModel
import com.lxj.xpopup.XPopup
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.databinding.FragmentMainShopCartBinding
import com.selvidex.cunlintao.ui.main_fragments.shopcart.adapter.MainShopCartAdapter2
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean2
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartGoodItem
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 购物车：按店铺分组
 */
class MainShopCartFragment2 : BaseMyFragment<FragmentMainShopCartBinding>(),
    MainShopCartAdapter2.OnShopCartEditListener {

    override fun getLayoutId(): Int = R.layout.fragment_main_shop_cart

    companion object {
        fun newInstance(): MainShopCartFragment2 {
            val args = Bundle()
            val fragment = MainShopCartFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Mirror of the bottom select-all state, rewritten by changeSelect. The select-all click
     * inverts it, so it must be current before that click.
     */
    private var allSelect = false
    var mAdapter: MainShopCartAdapter2? = null
    /**
     * Built directly by the factory, so each fragment instance has its own model and it is kept in
     * no ViewModelStore.
     */
    internal val mViewModel: GoodAndOrderModel =
        ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    /**
     * Last requested page. While it is 1, the next successful result replaces dataList instead of
     * appending to it. Empty or failed later pages roll it back.
     */
    var page = 1
    /**
     * Shared with the adapter by reference, so it is only cleared and appended in place, never
     * reassigned.
     */
    var dataList = mutableListOf<ShopCartBean2>()

    /** 选中的商品 */
    val selectData: List<ShopCartGoodItem>
        get() = dataList.flatMap { it.cart_data }.filter { it.selected }

    override fun initData() {
        mBinding.myTitleBar.tvRight.setOnClickListener {
            if (dataList.size <= 0) {
                showToast("您的购物车空空如也！")
                return@setOnClickListener
            }
            // A single snapshot, so the dialog's count and the delete listener see the same items.
            val selectData = selectData
            if (selectData.isEmpty()) {
                showToast("您还没有选择商品哦！")
                return@setOnClickListener
            }
            XPopup.Builder(_mActivity).asCustom(
                DeleteShopCartDialog(_mActivity, selectData.size, MainShopCartFragment2DeleteListener(selectData, this))
            ).show()
        }
        // Resetting to page 1 makes the success branch clear the old rows first.
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mViewModel.cart_list_v2(page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; the observer lowers it again if that page
            // comes back empty or fails.
            page++
            mViewModel.cart_list_v2(page)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = MainShopCartAdapter2(dataList, this)
        // Position is a group index into dataList. The tap sets every item to the opposite of the
        // group's allSelected flag: for example, a shop with 2 of 3 items selected has allSelected
        // false, so all 3 become selected.
        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.llAllSelect) {
                val group = dataList[position]
                group.cart_data.forEach { it.selected = !group.allSelected }
                mAdapter?.notifyItemChanged(position)
                changeSelect()
            }
        }
        mBinding.recyclerView.adapter = mAdapter

        mBinding.llSelectAll.setOnClickListener {
            // Uses the cached allSelect: if any item is unselected, every item becomes selected;
            // if all were selected, all are cleared.
            dataList.forEach { group -> group.cart_data.forEach { it.selected = !allSelect } }
            mAdapter?.notifyDataSetChanged()
            changeSelect()
        }
        mBinding.btnLogin.setOnClickListener { NavigationUtils.goLogin(_mActivity) }
        mBinding.tvCreateOrder.setOnClickListener(MainShopCartFragment2CreateOrderListener(mBinding.tvCreateOrder, 1500L, this))

        registerData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Lazy first display triggers the initial cart load.
        loadCart()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Only the login prompt is refreshed here; the list is not reloaded.
        mBinding.llShouldLogin.visibility = if (UserModel.getInstance().checkLogin()) View.GONE else View.VISIBLE
    }

    private fun loadCart() {
        if (UserModel.getInstance().checkLogin()) {
            mBinding.llShouldLogin.visibility = View.GONE
            showLoading()
            page = 1
            mViewModel.cart_list_v2(page)
        } else {
            mBinding.llShouldLogin.visibility = View.VISIBLE
            // When logged out, the list is emptied and redrawn so rows loaded under an earlier
            // login do not stay on screen.
            dataList.clear()
            mAdapter?.notifyDataSetChanged()
            changeSelect()
        }
    }

    /**
     * Add, subtract and edit all send the same call; the result comes back on
     * changeCartNumsLiveData.
     */
    override fun addNumber(cartId: String, number: Int) {
        showLoading()
        mViewModel.change_cart_nums(cartId, number)
    }

    override fun subNumber(cartId: String, number: Int) {
        showLoading()
        mViewModel.change_cart_nums(cartId, number)
    }

    override fun editNumber(cartId: String, number: Int) {
        showLoading()
        mViewModel.change_cart_nums(cartId, number)
    }

    override fun changeSelect(position: Int) {
        mAdapter?.notifyItemChanged(position)
        changeSelect()
    }

    private fun registerData() {
        // Both events ignore their String payload and reload from page 1.
        LiveEventBus.get<String>("user_login").observe(this, Observer { loadCart() })
        LiveEventBus.get<String>("refresh_cart").observe(this) { loadCart() }

        mViewModel.shopCartLiveData2.observe(this) {
            // Loading and the refresh and load-more indicators stop whatever the outcome.
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            when (it.dataState) {
                DataState.state_success -> {
                    if (page == 1) {
                        dataList.clear()
                    }
                    // A full page is taken to be 10 groups: 10 or more keeps load-more on, while
                    // 7, for example, turns it off.
                    mBinding.refreshLayout.setEnableLoadMore(it.data!!.size >= 10)
                    dataList.addAll(it.data!!)
                }
                // Empty on page 1 means the cart is empty. On a later page the counter is rolled
                // back so the next load-more asks for the same page again.
                DataState.state_empty -> {
                    if (page == 1) {
                        dataList.clear()
                    } else {
                        page--
                    }
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
                else -> {
                    // The rollback stops at 1, so page never drops below the first page.
                    if (page > 1) {
                        page--
                    }
                    showToast(it.msg)
                }
            }
            // Redraws on every outcome, failure included, so totals match whatever is in dataList.
            mAdapter?.notifyDataSetChanged()
            changeSelect()
        }

        mViewModel.changeCartNumsLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    // Types 1 and 5 write the returned count into the matching item, and 5 also
                    // warns about stock. Types 2, 3 and 4 only toast, and any other type does
                    // nothing.
                    when (it.data!!.type) {
                        5, 1 -> {
                            if (it.data!!.type == 5) {
                                showToast("该商品库存不足！")
                            }
                            // Every group is searched for the returned cart id; a group without it
                            // is skipped, and the group that holds it gets its row redrawn.
                            dataList.forEachIndexed { index, group ->
                                group.cart_data.find { item -> item.cart_id == it.data!!.cart_id }?.let { item ->
                                    item.nums = it.data!!.nums
                                    mAdapter?.notifyItemChanged(index)
                                }
                            }
                            changeSelect()
                        }
                        4, 2 -> showToast("商品信息错误！")
                        3 -> showToast("商品已下架！")
                    }
                }
                else -> showToast(it.msg)
            }
        }

        mViewModel.delCarLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                // An empty reply counts as a successful delete, and the cart is reloaded from page
                // 1.
                DataState.state_success, DataState.state_empty -> {
                    showToast("删除成功！")
                    loadCart()
                }
                else -> showToast(it.msg)
            }
        }

        mViewModel.cartBuyNowLiveData2.observe(this) {
            disLoading()
            when (it.dataState) {
                // The reply data is handed to order submission as a normal-goods order.
                DataState.state_success -> NavigationUtils.goOrderSubmit2(_mActivity, it.data!!, GoodConstants.good_type_normal)
                DataState.state_server_failed -> showToast(it.msg, "下单失败！")
                else -> showToast("下单失败！")
            }
        }
    }

    /** 更新店铺全选、全选和合计 */
    private fun changeSelect() {
        // A shop counts as fully selected only if it has items and all of them are selected; an
        // empty shop is never fully selected.
        dataList.forEach { group -> group.allSelected = group.cart_data.isNotEmpty() && group.cart_data.all { it.selected } }
        val items = dataList.flatMap { it.cart_data }
        val selected = items.filter { it.selected }
        // The sum uses BigDecimal, so price "12.50" times 3 gives exactly 37.50.
        var total = BigDecimal("0.00")
        selected.forEach {
            // An item whose price or count does not parse is left out of the total rather than
            // stopping the sum.
            try {
                total = total.add(BigDecimal(it.price).multiply(BigDecimal(it.nums)))
            } catch (e: Exception) {
            }
        }
        if (selected.isNotEmpty()) {
            mBinding.llTotalMoney.visibility = View.VISIBLE
            // Rounded half-up to two places, so 1.005 shows as 1.01.
            mBinding.tvTotalMoney.text = total.setScale(2, RoundingMode.HALF_UP).toString()
        } else {
            mBinding.llTotalMoney.visibility = View.INVISIBLE
        }
        // An empty cart is never all-selected, because the items must be non-empty.
        allSelect = items.isNotEmpty() && selected.size == items.size
        mBinding.ivSelectAll.setImageResource(
            if (allSelect) R.drawable.order_radio_select else R.drawable.order_raido_unselect_10conner
        )
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(mBinding.myTitleBar.viewStatusBar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).init()
    }
}
