/*
 * Shows a two-tab screen of reward review lists, with one CMRewardReviewListFragment per tab,
 * created with index 0 or 1. initData makes the back button finish the activity. It sets a pager
 * adapter on the activity's fragment manager, then binds the tab layout to that pager, using
 * mTitles as the labels.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityCmRewardReviewListBinding
import me.yokeyword.fragmentation.SupportFragment

class CMRewardReviewListActivity : BaseMyActivity<ActivityCmRewardReviewListBinding>(){
    /**
     * Tab labels in pager order; their count must match getCount and mArray.
     */
    private val mTitles = arrayOf( "待审核", "已审核")
    override fun getLayoutId(): Int  =R.layout.activity_cm_reward_review_list

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.apply {
            myTitleBar.llBack.setOnClickListener { finish() }

            veiwpager.adapter = ViewPagerAdapter(supportFragmentManager)
            tablayout.setViewPager(veiwpager, mTitles)
        }
    }

    private class ViewPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Both fragments are built once with the adapter, so getItem hands back the same instance
         * for each index.
         */
        var mArray: MutableList<SupportFragment> = mutableListOf(CMRewardReviewListFragment.newInstance(0),
            CMRewardReviewListFragment.newInstance(1)
            )

        override fun getItem(position: Int): Fragment {
            return mArray[position]
        }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Pages are kept alive instead of being destroyed
        }

        /**
         * Fixed at 2; any value above mArray's size would make getItem throw.
         */
        override fun getCount(): Int {
            return 2
        }

    }
}
