/*
 * Shows three fragment pages in a ViewPager, switched by swiping or by tapping one of three header
 * rows. Each row tap sets the pager's current item. Every page selection, from a tap or a swipe,
 * goes through changePage, which recolors the three labels. Indexes 0 to 2 must mean the same page
 * in the click handlers, changePage and the adapter list.
 */
package com.selvidex.cunlintao.ui.pc_userfun.myactivities

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityMyActivitiesBinding

import me.yokeyword.fragmentation.SupportFragment

/**
 * 我的活动列表
 */
class MyActivitiesActivity : BaseMyActivity<ActivityMyActivitiesBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_my_activities
    }

    /**
     * Row taps only move the pager. Label colors change through the page-change listener below,
     * not in these click handlers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener {
            finish()
        }
        mBinding.llLuckyDraw.setOnClickListener {
            mBinding.veiwpager.currentItem = 0
        }
        mBinding.llNYuanGou.setOnClickListener {
            mBinding.veiwpager.currentItem = 1
        }
        mBinding.llLingYuanPin.setOnClickListener {
            mBinding.veiwpager.currentItem = 2
        }
        // The adapter is built once here, so its three fragments are created together when the
        // activity sets up its data.
        mBinding.veiwpager.adapter = ViewPagerAdapter(supportFragmentManager)
        mBinding.veiwpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // This runs for both swipes and row taps, so label colors stay in step with the
            // visible page however it was reached.
            override fun onPageSelected(position: Int) {
                changePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * For example, position 1 gives tvNYuanGou the text color and the other two labels the hint
     * color. Any position outside 0 to 2 leaves all colors unchanged.
     */
    private fun changePage(position: Int) {
        when (position) {
            0 -> {
                mBinding.tvLuckyDraw.setTextColor(resources.getColor(R.color.common_text_color))
                mBinding.tvNYuanGou.setTextColor(resources.getColor(R.color.common_hint_color))
                mBinding.tvLingYuanPin.setTextColor(resources.getColor(R.color.common_hint_color))
            }
            1 -> {
                mBinding.tvLuckyDraw.setTextColor(resources.getColor(R.color.common_hint_color))
                mBinding.tvNYuanGou.setTextColor(resources.getColor(R.color.common_text_color))
                mBinding.tvLingYuanPin.setTextColor(resources.getColor(R.color.common_hint_color))
            }
            2 -> {
                mBinding.tvLuckyDraw.setTextColor(resources.getColor(R.color.common_hint_color))
                mBinding.tvNYuanGou.setTextColor(resources.getColor(R.color.common_hint_color))
                mBinding.tvLingYuanPin.setTextColor(resources.getColor(R.color.common_text_color))
            }
        }
    }

    private class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * getItem returns these same instances every time. No new fragment is built per request.
         */
        var mArray: MutableList<SupportFragment> = mutableListOf(
                MyActivitiesLuckyDrawFragment.newInstance(),
                MyActivitiesNYuanGouFragment.newInstance(),
                MyActivitiesLingYuanPinFragment.newInstance()
        )
        override fun getItem(position: Int): Fragment {
            return mArray[position]
        }

        /**
         * This fixed count must equal mArray's size, or getItem would index past the end of the
         * list.
         */
        override fun getCount(): Int {
            return 3
        }

        // Pages are kept alive instead of being destroyed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }
    }
}
