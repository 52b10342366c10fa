/*
 * Hosts six area-order list tabs in a view pager and sends search input to them over the
 * search_order event. The tab order in mTitles, getItemOrderType and the adapter's fragment list
 * line up by position, so the event for the current tab carries the same status that the fragment
 * at that position filters on. Fragments are made once and kept, so each tab keeps its list and
 * page while the user switches tabs.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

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
import com.selvidex.cunlintao.databinding.ActivityAreaOrderManagementBinding
import com.selvidex.cunlintao.ui.order.event.OrderSearchEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import me.yokeyword.fragmentation.SupportFragment

/**
 * 区域订单管理
 * */
class AreaOrderManagementActivity : BaseMyActivity<ActivityAreaOrderManagementBinding>() {

    /**
     * The index of each title must match the same index in getItemOrderType and mArray.
     */
    private val mTitles = arrayOf("全部", "待发货", "待提货", "待配送", "已完成", "退款/售后")

    override fun getLayoutId(): Int = R.layout.activity_area_order_management

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener {
            finish()
        }

        mBinding.searchLayout.setSearchListener(object : MySearchLayout.SearchListener {
            override fun onStartSearch(text: String) {
                // 开始搜索
                LiveEventBus.get<Any>("search_order")
                    .post(OrderSearchEvent(OrderConstants.order_ascription_areaOrder, text, getItemOrderType(mBinding.veiwpager.currentItem)))
            }

            override fun onClear() {
                // 清空搜索
                LiveEventBus.get<Any>("search_order")
                    .post(OrderSearchEvent(OrderConstants.order_ascription_areaOrder, "", getItemOrderType(mBinding.veiwpager.currentItem)))
            }
        })

        mBinding.veiwpager.adapter = ViewPagerAdapter(supportFragmentManager)

        mBinding.tablayout.setViewPager(mBinding.veiwpager, mTitles)
        ReportUMEventModel.getInstance().reportEnterAreaOrderPage()
    }

    fun getItemOrderType(position: Int): String {
        // Positions outside 0 to 5 fall back to "all", the same as position 0.
        when (position) {
            0 -> return "all"
            1 -> return "1"
            2 -> return OrderConstants.areaOrderWaitingDeliverState
            3 -> return "6"
            4 -> return "3"
            5 -> return OrderConstants.areaOrderRefundState
        }
        return "all"
    }

    private class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Built once per adapter, so getItem always returns the same fragment instance for a
         * position.
         */
        var mArray: MutableList<SupportFragment> =
            mutableListOf(
                AreaOrderListFragment.newInstance("all"),
                AreaOrderListFragment.newInstance("1"),
                AreaOrderListFragment.newInstance(OrderConstants.areaOrderWaitingDeliverState),
                AreaOrderListFragment.newInstance("6"),
                AreaOrderListFragment.newInstance("3"),
                AreaOrderListFragment.newInstance(OrderConstants.areaOrderRefundState)
            )

        override fun getItem(position: Int): Fragment {
            return mArray[position]
        }

        override fun getCount(): Int {
            // Must stay equal to the sizes of mTitles and mArray, or the pager asks for a missing
            // index.
            return 6
        }

        /**
         * Since super is not called, FragmentStatePagerAdapter neither removes the fragment nor
         * saves its state when the page leaves the window.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // 不销毁页面，保留各列表的状态
        }
    }
}
