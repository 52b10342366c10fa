/*
 * Shows a tab strip bound to a three-page pager whose pages are CouponListFragment instances made
 * with 1, 2 and 3, titled by mTitles in the same order.
 */
package com.selvidex.cunlintao.ui.pc_userfun.coupon

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityCouponListBinding
import me.yokeyword.fragmentation.SupportFragment

class CouponListActivity : BaseMyActivity<ActivityCouponListBinding>() {
    /**
     * Order must match mArray, as tabs label pages by position.
     */
    private val mTitles = arrayOf("未使用", "已使用", "已过期")
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }
        mBinding.veiwpager.adapter = ViewPagerAdapter(supportFragmentManager)
        // Runs after the adapter is set on the line above, so the tab strip binds to a pager that
        // already has its pages.
        mBinding.tablayout.setViewPager(mBinding.veiwpager, mTitles)
    }
    override fun getLayoutId(): Int
        = R.layout.activity_coupon_list

    private class ViewPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        /**
         * Built once, so getItem hands back the same fragments instead of new ones.
         */
        var mArray : MutableList<SupportFragment> = mutableListOf(CouponListFragment.newInstance(1), CouponListFragment.newInstance(2), CouponListFragment.newInstance(3))
        override fun getItem(position: Int): Fragment {
            return mArray[position]
        }

        // Fragments are kept alive; pages are never destroyed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }

        override fun getCount(): Int {
            // Must stay equal to the sizes of mArray and mTitles.
            return 3
        }
    }
}
