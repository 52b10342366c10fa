/*
 * Shows a two-pane goods category screen: a left list of top-level categories, and on the right a
 * grid of hot items plus a list of second-level categories for whichever top-level entry is
 * selected. initData binds the three adapters to lists owned by this fragment and registers the
 * observers, and onLazyInitView asks the view model for the first load. Results come back on two
 * LiveData streams. The lazy stream drives the LoadSir loading, empty and error views, while the
 * refresh stream only ends pull-to-refresh and replaces the data when it succeeds. Both streams
 * refill dataList and call selectPosition(0), which copies that category's hotlist and childlist
 * into the right-hand lists.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.GoodCategoryBean
import com.selvidex.cunlintao.common.bean.GoodOneCategoryBean
import com.selvidex.cunlintao.common.bean.GoodTwoCategoryBean
import com.selvidex.cunlintao.common.bean.ItemGoodCategoryBean
import com.selvidex.cunlintao.databinding.FragmentMainGoodCategoryBinding
import com.selvidex.cunlintao.ui.main_fragments.category.adapter.ShopClassificationLeftAdapter
import com.selvidex.cunlintao.ui.main_fragments.category.adapter.ShopClassificationRightItemAdapter
import com.selvidex.cunlintao.ui.main_fragments.category.adapter.ShopClassificationRightTotalAdapter
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.selvidex.cunlintao.widget.decoration.ShopClassificationGoodListDecoration
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class MainGoodCategoryFragment : BaseMyFragment<FragmentMainGoodCategoryBinding>() {

    /**
     * Built by calling the factory directly rather than through a ViewModelProvider tied to an
     * owner, so each fragment instance creates its own model.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    private lateinit var leftAdapter:ShopClassificationLeftAdapter;
    /**
     * selectPosition reads entries from this list by index, so any position passed to it must fall
     * within the list's current size.
     */
    var dataList: MutableList<GoodOneCategoryBean> = ArrayList();

    private lateinit var hotAdapter:ShopClassificationRightItemAdapter;
    /**
     * The hot-item click handler looks up the id by adapter position in this list, so the list and
     * hotAdapter must be changed together.
     */
    private val hotDataList: MutableList<ItemGoodCategoryBean> = ArrayList();

    private lateinit var totalAdapter:ShopClassificationRightTotalAdapter;
    private val totalDataList: MutableList<GoodTwoCategoryBean> = ArrayList();

    /**
     * Stays null until initData registers it, which is why every use goes through a safe call.
     */
    private var mLoadService: LoadService<Any>? = null;

    companion object {
        fun newInstance(): MainGoodCategoryFragment {
            val args = Bundle()
            val fragment = MainGoodCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_good_category
    }

    override fun setImmersionBar() {
        super.setImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(mBinding.myTitleBar.viewStatusBar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initData() {
        // Reload retries through goods_showlist_lazy, so its result reaches the lazy observer,
        // which can switch the wrapped refreshLayout to success, empty or error.
        mLoadService = LoadSir.getDefault().register(mBinding.refreshLayout,Callback.OnReloadListener {
            mLoadService?.showCallback(LoadingCallback::class.java);
            mViewModel.goods_showlist_lazy();
        });
        // A pull-to-refresh result arrives on goodCategoryLiveData, and that observer is what
        // stops the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.goods_showlist();
        }

        mBinding.rvClassification.layoutManager = LinearLayoutManager(_mActivity);
        leftAdapter = ShopClassificationLeftAdapter(dataList);
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            this.selectPosition(position);
        }
        mBinding.rvClassification.adapter = leftAdapter;

        // Three columns, so the hot items fill rows of three.
        mBinding.rvHotGoodList.layoutManager = GridLayoutManager(_mActivity,3);
        hotAdapter = ShopClassificationRightItemAdapter(hotDataList);
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goCategoryGoodList(_mActivity,hotDataList[position].id);
        }
        mBinding.rvHotGoodList.adapter = hotAdapter;
        mBinding.rvHotGoodList.addItemDecoration(ShopClassificationGoodListDecoration(10))

        mBinding.rvTotalGoodList.layoutManager = LinearLayoutManager(_mActivity);
        totalAdapter = ShopClassificationRightTotalAdapter(totalDataList);
        mBinding.rvTotalGoodList.adapter = totalAdapter;

        // Runs last because the observers use leftAdapter, hotAdapter and totalAdapter, which are
        // lateinit and would throw if an observer fired before they were assigned.
        registerData();
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first fetch goes through the lazy request, so its outcome drives the load-state
        // views.
        mViewModel.goods_showlist_lazy();
    }

    fun registerData(){
        // First load: drives the load-state views
        mViewModel.goodCategoryLazyLiveData.observe(this,Observer{
            when (it.dataState) {
                DataState.state_success -> {
                    mLoadService?.showSuccess();
                    // The first category is selected again only when at least one arrives. For
                    // example, five categories refill the left list and fill the right panes from
                    // dataList[0].
                    dataList.clear();
                    val data = it.data;
                    data?.let {
                        val categorydata = it.categorydata;
                        if (categorydata != null) {
                            dataList.addAll(categorydata);
                            leftAdapter.notifyDataSetChanged();
                            if (categorydata.size>0){
                                selectPosition(0);
                            }
                        }
                    }
                }
                DataState.state_empty -> {
                    mLoadService?.showCallback(EmptyCallback::class.java);
                }
                else -> {
                    mLoadService?.showCallback(ErrorCallback::class.java);
                }
            }
        });

        // Pull-to-refresh: only updates the list on success
        mViewModel.goodCategoryLiveData.observe(this,Observer{
            // Called before the state check so the spinner stops on failure too. A non-success
            // result leaves the list as it was.
            mBinding.refreshLayout.finishRefresh();
            when (it.dataState) {
                DataState.state_success -> {
                    dataList.clear();
                    val data = it.data;
                    data?.let {
                        val categorydata = it.categorydata;
                        if (categorydata != null) {
                            dataList.addAll(categorydata);
                            leftAdapter.notifyDataSetChanged();
                            if (categorydata.size>0){
                                Log.e("选择了0","-------");
                                selectPosition(0);
                            }
                        }
                    }
                }
                else -> {}
            }
        });
    }

    /**
     * Highlights the chosen category and rebuilds both right-hand panes from dataList[position]. A
     * null or empty hotlist hides layoutHot and clears the grid, and any other hotlist shows the
     * layout with its items.
     */
    private fun selectPosition(position:Int){
        leftAdapter.selectPosition = position;
        leftAdapter.notifyDataSetChanged();
        val oneBean = dataList[position];
        val hotlist = oneBean.hotlist;
        if (hotlist!=null){
            if (hotlist.size>0){
                mBinding.layoutHot.visibility = View.VISIBLE;
                hotDataList.clear();
                hotDataList.addAll(hotlist);
                hotAdapter.notifyDataSetChanged();
            }else{
                mBinding.layoutHot.visibility = View.GONE;
                hotDataList.clear();
                hotAdapter.notifyDataSetChanged();
            }
        }else{
            mBinding.layoutHot.visibility = View.GONE;
            hotDataList.clear();
            hotAdapter.notifyDataSetChanged();
        }
        // Cleared every time so the previous category's children never remain. A null childlist
        // leaves this list empty.
        totalDataList.clear();
        oneBean.childlist?.let { totalDataList.addAll(it) };
        totalAdapter.notifyDataSetChanged();
    }
}
