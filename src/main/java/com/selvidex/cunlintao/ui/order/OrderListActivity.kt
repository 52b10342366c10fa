/*
 * Shows the user's orders in six tabs, each an OrderListFragment filtered by a status code. The
 * search bar posts OrderSearchEvent on the "search_order" LiveEventBus channel with the visible
 * tab's status code, for whatever subscribes to that channel. Tab titles, getItemOrderType and the
 * adapter's fragment list share the same index order, so changing one means changing all three.
 */
package com.selvidex.cunlintao.ui.order

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.view_bussiness.MySearchLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityOrderListBinding
import com.selvidex.cunlintao.ui.order.event.OrderSearchEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import me.yokeyword.fragmentation.SupportFragment

/**
 * @Description: 订单列表界面
 */
class OrderListActivity : BaseMyActivity<ActivityOrderListBinding>() {

    private val mTitles = arrayOf("全部", "待付款", "待发货", "待收货", "已完成", "退款/售后")

    override fun initData(savedInstanceState: Bundle?) {

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.mySearchLayout.setSearchListener(object : MySearchLayout.SearchListener {
            override fun onStartSearch(text: String) {
                LiveEventBus.get<Any>("search_order")
                    .post(OrderSearchEvent(OrderConstants.order_ascription_ordinaryUsers, text, getItemOrderType(mBinding.veiwpager.currentItem)))
            }

            // Clearing posts an empty keyword for the current tab's status.
            override fun onClear() {
                LiveEventBus.get<Any>("search_order")
                    .post(OrderSearchEvent(OrderConstants.order_ascription_ordinaryUsers, "", getItemOrderType(mBinding.veiwpager.currentItem)))
            }
        })

        mBinding.veiwpager.adapter = ViewPagerAdapter(supportFragmentManager)
        mBinding.tablayout.setViewPager(mBinding.veiwpager, mTitles)
        // The starting tab comes from the order_list_type extra and defaults to 0 (all); for
        // example, 2 opens the third tab, whose status is "1".
        mBinding.veiwpager.currentItem = intent.getIntExtra("order_list_type", 0)

        ReportUMEventModel.getInstance().reportEnterOrderlistPage()


    }

    /**
     * Maps a pager index to the status code used by that tab's fragment; for example, 4 gives "3",
     * and any index outside 0..5 falls back to "all".
     */
    fun getItemOrderType(item: Int): String {
        return when (item) {
            0 -> "all"
            1 -> "0"
            2 -> "1"
            3 -> OrderConstants.userWaitingReceiveState
            4 -> "3"
            5 -> OrderConstants.userRefundState
            else -> "all"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    private class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Fragments are created once with the adapter and reused, so getItem returns the same
         * instance for a position.
         */
        var mArray = mutableListOf<SupportFragment>(
            OrderListFragment.newInstance("all"),
            OrderListFragment.newInstance("0"),
            OrderListFragment.newInstance("1"),
            OrderListFragment.newInstance(OrderConstants.userWaitingReceiveState),
            OrderListFragment.newInstance("3"),
            OrderListFragment.newInstance(OrderConstants.userRefundState)
        )

        override fun getItem(position: Int): Fragment {
            return mArray[position]
        }

        override fun getCount(): Int {
            // Fixed to six, which must match mArray's size and the number of titles.
            return 6
        }

        // Pages are kept alive instead of being destroyed
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }
}
