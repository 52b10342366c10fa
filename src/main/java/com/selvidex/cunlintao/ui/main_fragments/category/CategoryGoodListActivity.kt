/*
 * Lists the goods of one category, whose id comes from the goods_type_id intent extra. The first
 * load uses the view model's lazy request, whose result drives the LoadSir placeholder (loading,
 * empty, error); tapping the placeholder repeats that request. Search, clear, pull-to-refresh and
 * load-more go through requestData, which tracks the page and feeds the second live data. Both
 * observers replace the list on page 1, append on later pages, and switch off load-more when a
 * page has fewer than 10 items.
 */
package com.selvidex.cunlintao.ui.main_fragments.category

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.view_bussiness.MySearchLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.GoodItemBean
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.databinding.ActivityCategoryGoodListBinding
import com.selvidex.cunlintao.ui.main_fragments.category.adapter.CategoryGoodListAdapter
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class CategoryGoodListActivity : BaseMyActivity<ActivityCategoryGoodListBinding>() {

    private var mLoadService: LoadService<Any>? = null
    /**
     * Created straight from the factory, so this instance is not held in the activity's
     * ViewModelStore.
     */
    private val mViewModel:GoodAndOrderModel = ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    /**
     * Current page, starting at 1; observers step it back after a failed load-more so the same
     * page is asked for again.
     */
    var page: Int = 1
    var dataList: MutableList<GoodItemBean> = mutableListOf()
    private var myAdapter: CategoryGoodListAdapter? = null
    private var goodTypeId: String? = null
    override fun initData(savedInstanceState: Bundle?) {
        //获取商品分类ID
        goodTypeId = intent.getStringExtra("goods_type_id")

        // Wraps the refresh layout in LoadSir; the retry callback shows the loading placeholder
        // and reruns the lazy first-page request.
        mLoadService = LoadSir.getDefault().register(
            mBinding.refreshLayout
        ) { v ->
            mLoadService?.showCallback(LoadingCallback::class.java)
            mViewModel.goods_list_category_lazy(goodTypeId)
        }

        mBinding.run {
            myTitleBar.llBack.setOnClickListener { finish() }
            /**
             * 设置搜索的监听
             */
            searchLayout.setSearchListener( object :MySearchLayout.SearchListener{
                override fun onStartSearch(text: String) {
                    requestData(true)
                }

                override fun onClear() {
                    requestData(true)
                }
            })
            refreshLayout.setOnRefreshListener { requestData(true) }
            refreshLayout.setOnLoadMoreListener { requestData(false) }
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@CategoryGoodListActivity)
                val adapter = CategoryGoodListAdapter(dataList)
                adapter.setOnItemClickListener { _, _, position ->
                    NavigationUtils.goProductDetails(this@CategoryGoodListActivity, dataList[position].goods_id, GoodConstants.good_type_normal)
                }
                myAdapter = adapter
                this.adapter = adapter
            }
        }

        registerData()
        //请求网络
        mViewModel.goods_list_category_lazy(goodTypeId)
    }


    /**
     * 处理分页
     */
    fun requestData(isRefresh: Boolean){
        // Refresh resets to page 1; load-more advances before requesting, so page 2 becomes 3.
        if (isRefresh) page = 1 else page++
        showLoading()
        // The search box text is sent with every page, so paging stays within the active search.
        mViewModel.goods_list_category(page,goodTypeId,mBinding.searchLayout.etContent.text.toString())
    }

    /**
     * 注册观察者
     */
    fun registerData(){
        //懒加载
        mViewModel.goodCategoryLzListLiveData.observe(this,{
            with(it){
                when(dataState){
                    DataState.state_success ->{
                        mLoadService?.showSuccess()
                        if (page == 1) {
                            dataList.clear()
                        }
                        // A page shorter than 10 items counts as the last one and disables
                        // load-more; data is taken as non-null on success.
                        if (data!!.size < 10) {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(true)
                        }
                        dataList.addAll(data)
                        myAdapter?.notifyDataSetChanged()
                    }
                    DataState.state_empty ->{
                        //数据为空时触发的
                        mLoadService?.showCallback(EmptyCallback::class.java)
                        // Undoes the load-more increment so the failed page can be requested
                        // again; page 1 is never lowered.
                        if (page > 1) page--
                    }
                    else -> {
                        //出错之后触发的
                        mLoadService?.showCallback(ErrorCallback::class.java)
                        if (page > 1) page--
                    }
                }
            }

        })
        //非懒加载--列表
        mViewModel.goodCategoryListLiveData.observe(this,{
            // Closes the loading dialog and both refresh and load-more indicators whatever the
            // result.
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            with(it){
                if (dataState == DataState.state_success) {
                    if (page == 1) {
                        dataList.clear()
                    }
                    if (data!!.size < 10) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }
                    dataList.addAll(data)
                    myAdapter?.notifyDataSetChanged()
                } else {
                    // Past page 1 only the page is rolled back and loaded items stay; on page 1 an
                    // empty result clears the list, while an error leaves it untouched.
                    if (page > 1) page--
                    else if (dataState == DataState.state_empty) dataList.clear().also { myAdapter?.notifyDataSetChanged() }
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_category_good_list
    }
}
