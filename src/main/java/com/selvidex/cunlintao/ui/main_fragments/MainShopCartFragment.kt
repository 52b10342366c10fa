/*
 * Shows the signed-in user's shopping cart as a paged, refreshable list whose rows can be
 * selected, have their quantity changed, be deleted or be ordered. Each user action calls a method
 * on the GoodAndOrderModel, and the observers in registerData react to that model's LiveData. A
 * reload rebuilds dataList, a quantity result updates one row, a deletion reloads from page 1 and
 * a buy-now result opens order submission. dataList is the state shared by the adapter, the click
 * handlers and changeSelect, which recomputes the selected total and the select-all icon after
 * every change.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.databinding.FragmentMainShopCartBinding
import com.selvidex.cunlintao.ui.main_fragments.shopcart.DeleteShopCartDialog
import com.selvidex.cunlintao.ui.main_fragments.shopcart.EditCartNumDialog
import com.selvidex.cunlintao.ui.main_fragments.shopcart.adapter.MainShopCartAdapter
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import java.math.BigDecimal
import java.math.RoundingMode

class MainShopCartFragment : BaseMyFragment<FragmentMainShopCartBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_main_shop_cart

    companion object {
        /**
         * The arguments Bundle is empty, and nothing in this fragment reads arguments.
         */
        fun newInstance(): MainShopCartFragment {
            val args = Bundle()

            val fragment = MainShopCartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only changeSelect writes this flag. clickAllSelect reads it to decide whether a tap selects
     * every row or clears every row.
     */
    private var allSlect: Boolean = false
    var mAdapter: MainShopCartAdapter? = null
    /**
     * NewInstanceFactory().create builds a plain instance outside any ViewModelStore, so this
     * model belongs to this fragment object alone and is not kept when the fragment is recreated.
     */
    internal val mViewModel: GoodAndOrderModel = ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    /**
     * Holds the page last requested. The success handler treats page 1 as a replacement and higher
     * pages as appends, and the failure branches step it back.
     */
    var page = 1
    override fun initData() {
        mBinding.myTitleBar.tvRight.setOnClickListener {
            // The delete dialog opens only when the cart has rows and at least one row is
            // selected.
            if (dataList.size <= 0) {
                showToast("您的购物车空空如也！")
                return@setOnClickListener
            }
            val selectData = getSelectData()
            if (selectData.size <= 0) {
                showToast("您还没有选择商品哦！")
                return@setOnClickListener
            }
            // selectData is a new list built at click time, so toggling rows after the dialog
            // opens does not change which rows the listener was given.
            XPopup.Builder(_mActivity).asCustom(DeleteShopCartDialog(_mActivity, selectData.size, MainShopCartFragmentDeleteListener(selectData, this))).show()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.cart_list(page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            // The page is incremented before the request, and the shopCartLiveData observer
            // decrements it again if the load fails, so the next load-more asks for the same page.
            page++
            mViewModel.cart_list(page)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = MainShopCartAdapter(dataList)
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goProductDetails(_mActivity, dataList[position].goods_id, GoodConstants.good_type_normal)
        }
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llSelect -> {
                    // Selection is local only and sends no request. changeSelect then updates the
                    // total and the select-all state.
                    dataList[position].selected = !dataList[position].selected
                    mAdapter?.notifyItemChanged(position)
                    changeSelect()
                }
                R.id.tvAddNumber -> {
                    showLoading()
                    // nums is not changed locally. The row updates only when
                    // changeCartNumsLiveData returns the server's count.
                    mViewModel.change_cart_nums(dataList[position].cart_id, dataList[position].nums + 1)
                }
                R.id.tvSubNumber -> {
                    // The minus button stops at 1: a row with nums 1 returns without a request, so
                    // a row can only leave the cart through delete.
                    if (dataList[position].nums <= 1) {
                        return@setOnItemChildClickListener
                    }
                    showLoading()
                    mViewModel.change_cart_nums(dataList[position].cart_id, dataList[position].nums - 1)
                }
                R.id.tvNumber -> {
                    XPopup.Builder(_mActivity).asCustom(EditCartNumDialog(_mActivity, object : EditCartNumDialog.OnEditCartNumListener {
                        override fun editNum(nums: Int) {
                            showLoading()
                            // Uses the position captured when the dialog was opened and sends the
                            // typed number for that row's cart_id.
                            mViewModel.change_cart_nums(dataList[position].cart_id, nums)
                        }
                    })).show()
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter

        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        // The select-all row acts as a toggle driven by allSlect.
        mBinding.llSelectAll.setOnClickListener {
            clickAllSelect()
        }
        mBinding.btnLogin.setOnClickListener {
            NavigationUtils.goLogin(_mActivity)
        }

        // Debounced click on "create order" (1500 ms)
        mBinding.tvCreateOrder.setOnClickListener(MainShopCartFragmentCreateOrderListener(mBinding.tvCreateOrder, 1500L, this))

        // Observers are registered after the adapter is attached, so every result handler finds
        // mAdapter already set.
        registerData()
    }

    /**
     * The first load happens here only when the user is signed in. Otherwise the login prompt
     * shows, and the "user_login" event triggers the load later.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (UserModel.getInstance().checkLogin()) {
            showLoading()
            mViewModel.cart_list(page)
            mBinding?.llShouldLogin?.visibility = View.GONE
        } else {
            mBinding?.llShouldLogin?.visibility = View.VISIBLE
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Login state can change while the fragment is hidden, so the prompt is checked again each
        // time it becomes visible. Reloading is left to the "user_login" observer.
        mBinding?.llShouldLogin?.visibility = if (UserModel.getInstance().checkLogin()) View.GONE else View.VISIBLE
    }

    fun registerData() {
        LiveEventBus.get<String>("user_login").observe(this, Observer {
            if (UserModel.getInstance().checkLogin()) {
                showLoading()
                page = 1
                mViewModel.cart_list(page)
                mBinding?.llShouldLogin?.visibility = View.GONE
            } else {
                mBinding?.llShouldLogin?.visibility = View.VISIBLE
            }

        })
        // Reloads page 1 without calling showLoading, although the result observer still calls
        // disLoading.
        LiveEventBus.get<String>("refresh_cart").observe(this) {
            page = 1
            mViewModel.cart_list(page)
        }

        mViewModel.shopCartLiveData.observe(this) {
            disLoading()
            // Both the refresh and the load-more indicators are stopped for every result, whatever
            // its state.
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.refreshLayout?.finishLoadMore()
            when (it.dataState) {
                DataState.state_success -> {
                    when (page) {
                        1 -> {
                            dataList.clear()
                        }
                    }
                    // A page with fewer than 10 rows is treated as the last one. For example, 7
                    // rows disable load-more, while exactly 10 keep it enabled, so a later request
                    // may return an empty page.
                    if (it.data!!.size < 10) {
                        mBinding?.refreshLayout?.setEnableLoadMore(false)
                    } else {
                        mBinding?.refreshLayout?.setEnableLoadMore(true)
                    }
                    dataList.addAll(it.data!!)
                    mAdapter?.notifyDataSetChanged()
                    changeSelect()
                }
                DataState.state_server_failed -> {
                    // Rolls back the page that failed. page never drops below 1.
                    if (page > 1) {
                        page--
                    }
                    showToast(it.msg)
                }

                else -> {
                    if (page > 1) {
                        page--
                    }
                }
            }
        }

        mViewModel.changeCartNumsLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    // Types 1 and 5 carry an updated nums to apply, and type 5 also warns that
                    // stock is short. Types 2, 3 and 4 only show a toast and leave the row
                    // unchanged, and any other type does nothing.
                    when (it.data!!.type) {
                        5, 1 -> {
                            if (it.data!!.type == 5) {
                                showToast("该商品库存不足！")
                            }
                            val cart_id = it.data!!.cart_id
                            var i = 0
                            // Finds the row by cart_id, with i tracking its adapter position. If
                            // no row matches, for example because the list was reloaded in the
                            // meantime, nothing changes.
                            for (shopCartBean in dataList) {
                                if (shopCartBean.cart_id == cart_id) {
                                    shopCartBean.nums = it.data!!.nums
                                    mAdapter?.notifyItemChanged(i)
                                    break
                                }
                                i++
                            }
                            changeSelect()
                        }
                        4, 2 -> {
                            showToast("商品信息错误！")
                        }
                        3 -> {
                            showToast("商品已下架！")
                        }
                    }
                }
                DataState.state_server_failed, DataState.state_empty -> {
                    showToast(it.msg)
                }
                else -> {
                }
            }
        }
        mViewModel.delCarLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                // An empty result also counts as a successful deletion. Rows are not removed
                // locally: the cart is reloaded from page 1, which also replaces every row's
                // selected state with what the server returns.
                DataState.state_success, DataState.state_empty -> {
                    showToast("删除成功！")
                    showLoading()
                    page = 1
                    mViewModel.cart_list(page)
                }
                DataState.state_server_failed -> {
                    showToast(it.msg)
                }
                else -> {
                }
            }
        }

        mViewModel.cartBuyNowLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    NavigationUtils.goOrderSubmit(_mActivity, it.data!!, GoodConstants.good_type_normal)
                }
                DataState.state_server_failed -> {
                    showToast(it.msg, "下单失败！")
                }
                else -> {
                    showToast("下单失败！")
                }
            }
        }
    }

    /**
     * Sets every row to the opposite of allSlect. A partly selected cart therefore becomes fully
     * selected, and only a fully selected cart is cleared. On an empty list, only changeSelect
     * runs.
     */
    private fun clickAllSelect() {
        if (dataList.size > 0) {
            dataList.forEach {
                it.selected = !allSlect
            }
            mAdapter?.notifyDataSetChanged()
        }
        changeSelect()
    }

    /**
     * This is the same list object that was passed to MainShopCartAdapter. It must be changed in
     * place and never reassigned, or the adapter would keep showing the old list.
     */
    var dataList = mutableListOf<ShopCartBean>()
    private fun changeSelect() {
        // Returning here keeps an empty cart from being reported as all selected, since 0 selected
        // would otherwise equal size 0.
        if (dataList.size <= 0) {
            allSlect = false
            mBinding.let {
                it.ivSelectAll.setImageResource(R.drawable.order_raido_unselect_10conner)
                it.llTotalMoney.visibility = View.INVISIBLE
            }
            return
        }
        // Adds price × nums for each selected row in BigDecimal and rounds only the final sum. For
        // example, 19.90×3 plus 5.5×1 shows 65.20, and a sum of 0.125 shows 0.13 under HALF_UP.
        var multiply = BigDecimal("0.00")
        var selectNum = 0
        dataList.forEach {
            if (it.selected) {
                selectNum++
                try {
                    val price = BigDecimal(it.price)
                    val nums = BigDecimal(it.nums)
                    multiply = multiply.add(price.multiply(nums))
                } catch (e: Exception) {
                }
            }
        }
        //显示合计
        if (selectNum > 0) {
            mBinding.llTotalMoney.visibility = View.VISIBLE
            mBinding.tvTotalMoney.text = multiply.setScale(2, RoundingMode.HALF_UP).toString()
        } else {
            mBinding.llTotalMoney.visibility = View.INVISIBLE
        }

        // The select-all icon and allSlect are set only when every row is selected.
        if (selectNum == dataList.size) {
            allSlect = true
            mBinding.ivSelectAll.setImageResource(R.drawable.order_radio_select)
        } else {
            allSlect = false
            mBinding.ivSelectAll.setImageResource(R.drawable.order_raido_unselect_10conner)
        }
    }

    /**
     * Returns a new list, in display order, that holds the same bean objects as dataList.
     */
    internal fun getSelectData(): MutableList<ShopCartBean> {
        val selectList = mutableListOf<ShopCartBean>()
        dataList.forEach {
            if (it.selected) {
                selectList.add(it)
            }
        }
        return selectList
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        // Pads the title bar's status-bar view and uses dark status and navigation icons over a
        // white navigation bar.
        ImmersionBar.with(this)
            .statusBarView(mBinding.myTitleBar.viewStatusBar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).init()
    }
}
