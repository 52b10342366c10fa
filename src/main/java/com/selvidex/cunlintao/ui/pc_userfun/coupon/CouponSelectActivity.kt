/*
 * Lets the user choose one coupon for an order whose total comes from the intent extra
 * select_coupon_orderprice. Pages come from GoodAndOrderModel.coupon_list, and the observer in
 * registerData merges them into dataList, which the adapter renders. A tap selects only that
 * coupon unless its condition is above the order total. The title bar's right button returns the
 * first selected coupon under select_coupon with result code 100. page is shared by the refresh
 * handler, the load-more handler and the observer.
 */
package com.selvidex.cunlintao.ui.pc_userfun.coupon

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityCouponSelectBinding
import com.selvidex.cunlintao.ui.pc_userfun.coupon.adapter.CouponSelectListAdapter
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.CouponBean
import com.selvidex.cunlintao.utils.StringUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import java.math.BigDecimal

class CouponSelectActivity : BaseMyActivity<ActivityCouponSelectBinding>() {

    /**
     * A standalone model instance; only couponListLiveData and coupon_list are used here.
     */
    private val mViewModel =
        ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    private var orderTotalPrice: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_select
    }

    var mAdapter: CouponSelectListAdapter? = null
    var page = 1
    /**
     * The adapter holds this same list, so every change to it needs notifyDataSetChanged to show.
     */
    var dataList = mutableListOf<CouponBean>()

    override fun initData(savedInstanceState: Bundle?) {
        orderTotalPrice = intent.getStringExtra("select_coupon_orderprice")

        mBinding.run {

            myTitleBar.llBack.setOnClickListener { finish() }
            myTitleBar.tvRight.setOnClickListener {
                var realCoupon: CouponBean? = null
                // return@forEach only skips to the next element, so the null check is what keeps
                // the earliest match; with nothing selected, null is returned.
                dataList.forEach {
                    // keep the first selected coupon
                    if (realCoupon == null && it.selected) {
                        realCoupon = it
                        return@forEach
                    }
                }
                val bundle = Bundle()
                bundle.putSerializable("select_coupon", realCoupon)
                intent.putExtras(bundle)
                setResult(100, intent)
                finish()
            }

            refreshLayout.setOnRefreshListener {
                showLoading()
                page = 1
                mViewModel.coupon_list(1, page)
            }
            refreshLayout.setOnLoadMoreListener {
                showLoading()
                // Raised before the request is sent; the observer lowers it again if the page
                // fails.
                page++
                mViewModel.coupon_list(1, page)
            }

            val adapter = CouponSelectListAdapter(dataList)
            adapter.setOnItemClickListener { _, _, position ->
                if (comparePrice(dataList[position].condition)) {
                    showToast("当前商品价格不足" + dataList[position].condition + "元，无法使用该优惠券！")
                } else {
                    // Clears every other flag, so at most one coupon stays selected.
                    dataList.forEachIndexed { index, it ->
                        it.selected = index == position
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }

            mAdapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@CouponSelectActivity)
            recyclerView.adapter = mAdapter

        }

        registerData()
        showLoading()
        mViewModel.coupon_list(1, page)
    }

    /**
     * True only when both values are non-empty valid prices and the condition is strictly higher.
     * For example, condition 100 against total 80.5 gives true, and the tap is refused. Missing or
     * invalid values give false, so the coupon can be selected.
     */
    private fun comparePrice(condition: String?): Boolean {
        var priceLower = false
        if (!TextUtils.isEmpty(orderTotalPrice) && StringUtils.isPriceNum(
                orderTotalPrice
            ) && !TextUtils.isEmpty(condition) && StringUtils.isPriceNum(condition)
        ) {
            val conditionPrice = BigDecimal(condition)
            val totalPrice = BigDecimal(orderTotalPrice)
            priceLower = conditionPrice.compareTo(totalPrice) > 0
        }
        return priceLower
    }

    fun registerData() {
        mViewModel.couponListLiveData.observe(this) {
            disLoading()
            mBinding.run {
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
            if (it.dataState == DataState.state_success) {
                if (page == 1) {
                    dataList.clear()
                }
                // A page of fewer than 10 coupons is taken as the last one and turns load-more
                // off.
                if (it.data!!.size < 10) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            } else if (page > 1) {
                // If page 3 fails, page goes back to 2, so the next load-more asks for page 3
                // again.
                page--
            }
            addEmptyView()
        }
    }

    fun addEmptyView() {
        mAdapter?.run {
            // The empty view is inflated only once across all responses.
            if (!this.hasEmptyView()) {
                val emptyView = LayoutInflater.from(this@CouponSelectActivity)
                    .inflate(R.layout.callback_coupon_empty, null, false)
                this.setEmptyView(emptyView)
            }
        }
    }

}
