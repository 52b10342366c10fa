/*
 * Shows two swipeable PMOrderFHListFragment pages under a tab strip and a title bar whose back
 * button closes the activity. initData gives the pager a private adapter that builds both
 * fragments when it is constructed. It then binds the tab strip to that pager with mTitles.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityPmorderFhlistBinding

import me.yokeyword.fragmentation.SupportFragment

class PMOrderFHListActivity : BaseMyActivity<ActivityPmorderFhlistBinding>() {
    /**
     * One title per page, so its order and length must match the adapter's fragment list and
     * getCount.
     */
    private val mTitles = arrayOf("待发货", "已发货")

    override fun getLayoutId(): Int {
        return R.layout.activity_pmorder_fhlist
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener {
            finish()
        }
        mBinding.veiwpager.adapter = ViewPagerAdapter(supportFragmentManager)
        mBinding.tablayout.setViewPager(mBinding.veiwpager, mTitles)
    }

    private class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Pages are created with arguments 1 and 2 in tab order.
         */
        var mArray: MutableList<SupportFragment> = mutableListOf(
            PMOrderFHListFragment.newInstance(1),
            PMOrderFHListFragment.newInstance(2)
        )

        override fun getItem(position: Int): Fragment {
            return mArray[position];
        }

        override fun getCount(): Int {
            // Fixed at 2 to match mArray, so getItem only sees positions 0 and 1.
            return 2;
        }

        /**
         * The empty body skips the base class's fragment removal, so the fragments held in mArray
         * are not torn down when a page leaves the pager's range.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }
}
