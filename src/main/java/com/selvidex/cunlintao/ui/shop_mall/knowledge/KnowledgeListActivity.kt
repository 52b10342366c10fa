/*
 * Lists knowledge articles by category. The view model fetches the category titles, and each
 * success builds one pager page per category with a tab strip bound to it. LoadSir wraps the
 * content area to show loading, empty or error states, and its reload callback asks for the
 * categories again. registerData subscribes before the first Knowledge_type() request is sent. The
 * search bar hands the typed text to a separate search screen.
 */
package com.selvidex.cunlintao.ui.shop_mall.knowledge

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.view_bussiness.MySearchLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityKnowledgeListBinding
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeTitleBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.yokeyword.fragmentation.SupportFragment

// 知识列表
class KnowledgeListActivity : BaseMyActivity<ActivityKnowledgeListBinding>() {

    /**
     * Null until initData registers the content area; the reload listener reads it through a safe
     * call.
     */
    private var mLoadService: LoadService<Any>? = null

    private val mTitles: MutableList<KnowledgeTitleBean> = ArrayList()

    /**
     * NewInstanceFactory just builds a plain instance for this activity object; it is not kept in
     * a ViewModelStore.
     */
    private val mViewModel: MyActivitysModel =
        ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)


    override fun initData(savedInstanceState: Bundle?) {
        mLoadService =
            LoadSir.getDefault().register(mBinding.llContent, Callback.OnReloadListener {
                // Tapping reload on the empty or error view shows loading and requests the
                // categories again; the result arrives through the observer in registerData.
                mLoadService?.showCallback(
                    LoadingCallback::class.java
                )
                mViewModel.Knowledge_type()
            })
        mBinding.myTitleBar.llBack.setOnClickListener {
            finish()
        }
        mBinding.mySearchLayout.setSearchListener(object : MySearchLayout.SearchListener {
            override fun onStartSearch(text: String) {
                NavigationUtils.goKnowledgeSearch(this@KnowledgeListActivity, text)
            }

            override fun onClear() {
            }

        })
        registerData()
        mViewModel.Knowledge_type()

        ReportUMEventModel.getInstance().reportEnterKnowledgePage()
    }

    fun registerData() {
        mViewModel.knowledgeTitleLiveData.observe(this) {
            when (it.dataState) {
                DataState.state_success -> {
                    mLoadService?.showSuccess()
                    mTitles.clear()
                    // The non-null assertion throws if a success state arrives with null data.
                    mTitles.addAll(it.data!!)
                    // Tab names sit in the same order as mTitles; for example, two categories give
                    // a two-element array for tabs 0 and 1.
                    val titles = arrayOfNulls<String>(mTitles.size)

                    mTitles.forEachIndexed { index, title ->
                        titles[index] = title.name
                    }
                    // Each successful result builds a new adapter with new fragments, replacing
                    // the previous pages.
                    mBinding.veiwpager.adapter =
                        ViewPagerAdapter(supportFragmentManager, mTitles)
                    mBinding.tablayout.setViewPager(mBinding.veiwpager, titles)
                }
                DataState.state_empty -> {
                    mLoadService?.showCallback(EmptyCallback::class.java)

                }
                else -> {
                    mLoadService?.showCallback(ErrorCallback::class.java)

                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_knowledge_list
    }

    /**
     * Fragments are all created at once in init, one per category, and getItem returns them by
     * position, so page order follows list order.
     */
    private class ViewPagerAdapter(fm: FragmentManager, list: List<KnowledgeTitleBean>) :
        FragmentStatePagerAdapter(fm) {

        private val mTitleList: List<KnowledgeTitleBean>
        /**
         * Index i holds the fragment for mTitleList[i]; getCount reads mTitleList, so both lists
         * must stay the same length.
         */
        var mFragmentList: MutableList<SupportFragment> = java.util.ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mTitleList.size
        }

        /**
         * Because super is not called, the base adapter never removes the fragment or saves its
         * state, so each fragment stays attached once it has been shown.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // 页面不销毁,保留已创建的Fragment
        }

        init {
            mTitleList = list
            mFragmentList.clear()
            for (titleBean in list) {
                // Each page fragment is built only from its category id.
                mFragmentList.add(KnowledgeListFragment.newInstance(titleBean.id))
            }
        }
    }
}
