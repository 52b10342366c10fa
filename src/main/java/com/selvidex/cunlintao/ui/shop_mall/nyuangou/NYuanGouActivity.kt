/*
 * Shows a two-column grid of goods with a remaining-chances counter, loading pages of data through
 * MyActivitysModel. The first load and LoadSir retries call zero_buy_lazy, whose LiveData also
 * switches the content area between loading, empty, error and content. Pull-to-refresh and
 * load-more call zero_buy(page), whose LiveData only updates the list and stops the refresh
 * indicators. Both observers share page, dataList and linkUrl, and registerData attaches them
 * before the first request is sent.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityNyuanGouBinding
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.callback.ActivitysEmptyCallback
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.adapter.NYuanGouAdapter
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NYuanGouListBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.selvidex.cunlintao.widget.decoration.NYuanGouDecoration
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class NYuanGouActivity : BaseMyActivity<ActivityNyuanGouBinding>() {

    private val mViewModel:MyActivitysModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)

    private var mLoadService:LoadService<Any>? =null
    var mAdapter:NYuanGouAdapter? = null

    /**
     * One-based page index. Load-more raises it before the request, and both observers lower it
     * again on failure, so a retry asks for the same page.
     */
    var page:Int = 1
    var dataList:MutableList<NYuanGouListBean> = mutableListOf()
    /**
     * Replaced by every successful response. When it is null or empty, the add-number button shows
     * a toast instead of opening a web page.
     */
    private var linkUrl:String? = ""


    override fun initData(savedInstanceState: Bundle?) {

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }

        // Wraps llContent and starts in the loading state. Tapping the error or empty view runs
        // this lambda, which shows loading again and repeats the lazy request. The lazy observer
        // then picks the final state.
        mLoadService = LoadSir.Builder()
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(ActivitysEmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(mBinding.llContent) {
                mLoadService?.showCallback(LoadingCallback::class.java)
                mViewModel.zero_buy_lazy()
            }



        mBinding.llAddNumber.setOnClickListener {
            // isEmpty is true for both null and "", so the !! below only runs on a non-null value.
            if (!TextUtils.isEmpty(linkUrl)){
                NavigationUtils.goWebViewActivity(this, linkUrl!!,"获得抽奖次数")
            }else{
                showToast("联系您的惠农经理增加次数！")
            }
            ReportUMEventModel.getInstance().reportWantGetActivitiesNumbers(2)
        }
        mBinding.refreshLayout.setOnRefreshListener{
            showLoading()
            // Going back to page 1 makes the observer clear dataList before adding the new items.
            page = 1
            mViewModel.zero_buy(page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            page += 1
            mViewModel.zero_buy(page)
        }

        val mRecyclerView: RecyclerView = mBinding.recyclerView
        val mManager = StaggeredGridLayoutManager(2 ,StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.layoutManager = mManager
        mRecyclerView.addItemDecoration(NYuanGouDecoration(this@NYuanGouActivity,5F))
        mAdapter = NYuanGouAdapter(dataList).apply {
            // The position indexes dataList directly. This works only because the adapter was
            // built on this same list, and the shown code only changes it in place with clear and
            // addAll.
            setOnItemClickListener { _, _, position ->
                NavigationUtils.goProductDetails(
                    this@NYuanGouActivity,
                    dataList.get(position).goods_id,
                    GoodConstants.good_type_n_yuan_gou
                )
            }
        }
        mRecyclerView.adapter = mAdapter

        registerData()

        mViewModel.zero_buy_lazy()

        ReportUMEventModel.getInstance().reportEnterNyuangouPage()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nyuan_gou
    }

    fun registerData(){
        // Handles refresh and load-more results. It always dismisses loading and ends both refresh
        // animations first, whatever the outcome, and it never changes the LoadSir state.
        mViewModel.nyuangouListLiveData.observe(this, Observer {

            disLoading()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it.dataState == DataState.state_success){
                val data = it.data!!
                linkUrl = data.link
                // Page 1 replaces the current items. Any later page is appended to them.
                if (page == 1){
                    dataList.clear()
                }

                // fewer than 10 items means the last page was reached
                if (data.list.size < 10){
                    // For example, a response with 7 items turns load-more off. A response with
                    // exactly 10 leaves it on, so one more page is requested even if none remains.
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }

                dataList.addAll(data.list)
                mAdapter?.notifyDataSetChanged()
                mBinding.tvLastNumbers.text = "剩余 ${data.buy_num} 次机会！"
            }else{
                // Undoes the load-more increment. A failed refresh leaves page at 1.
                if (page > 1){
                    page -= 1
                }
            }

        })

        // Handles the first load and retries. On success it shows the content and fills the list
        // the same way as above. On failure it shows the empty view for state_empty and the error
        // view for anything else.
        mViewModel.nyuangouListLazyLiveData.observe(this) {
            if (it.dataState == DataState.state_success){

                mLoadService?.showSuccess()
                val data = it.data!!
                linkUrl = data.link
                if (page == 1){
                    dataList.clear()
                }

                if (data.list.size < 10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }

                dataList.addAll(data.list)
                mAdapter?.notifyDataSetChanged()
                mBinding.tvLastNumbers.text = "剩余 ${data.buy_num} 次机会！"
            }  else {
                if (it.dataState == DataState.state_empty){
                    mLoadService?.showCallback(ActivitysEmptyCallback::class.java)
                }else{
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
                // Same rollback as in the refresh observer, so the next load-more asks for the
                // page that failed.
                if (page > 1){
                    page -= 1
                }
            }
        }
    }
}
