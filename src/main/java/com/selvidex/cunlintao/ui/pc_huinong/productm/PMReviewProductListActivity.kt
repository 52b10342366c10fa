/*
 * Shows four swipeable PMReviewProductListFragment pages under a tab strip and a title bar. The
 * back button closes the activity, and the right-hand text opens the add-product screen through
 * NavigationUtils.goPMAddProDuct. initData gives the pager a private adapter that builds all four
 * fragments when it is constructed. It then binds the tab strip using mTitles, whose entries line
 * up with the adapter's list by position.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityPmreviewProductListBinding
import com.selvidex.cunlintao.utils.NavigationUtils

import me.yokeyword.fragmentation.SupportFragment

class PMReviewProductListActivity : BaseMyActivity<ActivityPmreviewProductListBinding>() {
    private val mTitles = arrayOf("全部", "待审核", "已通过", "已拒绝")

    override fun getLayoutId(): Int {
        return R.layout.activity_pmreview_product_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener {
            finish()
        }
        mBinding.myTitleBar.tvRight.setOnClickListener {
            NavigationUtils.goPMAddProDuct(this)
        }
        mBinding.veiwpager.adapter = ViewPagerAdapter(supportFragmentManager)
        mBinding.tablayout.setViewPager(mBinding.veiwpager, mTitles)
    }

    private class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Pages are created with arguments 0 to 3 in tab order. getItem indexes this list
         * directly, so getCount must never exceed its size.
         */
        var mArray: MutableList<SupportFragment> = mutableListOf(
            PMReviewProductListFragment.newInstance(0),
            PMReviewProductListFragment.newInstance(1),
            PMReviewProductListFragment.newInstance(2),
            PMReviewProductListFragment.newInstance(3)
        )

        override fun getItem(position: Int): Fragment {
            return mArray[position];
        }

        override fun getCount(): Int {
            return 4;
        }

        /**
         * Left empty so the base adapter never removes these held fragments when they scroll out
         * of range.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }
}
