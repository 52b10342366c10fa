/*
 * Shows paged knowledge-article search results. The intent's search text runs the first query, and
 * later queries come from the search box, pull-to-refresh or load-more. All of them call
 * MyActivitysModel.Knowledge_search, and the single observer on knowledgeSearchListLiveData
 * handles the responses. That observer reads the shared page counter to choose between replacing
 * and appending, so page must be set before every request. A "read_knowledge" bus event bumps the
 * view count of the matching row in place.
 */
package com.selvidex.cunlintao.ui.shop_mall.knowledge

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.view_bussiness.MySearchLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityKnowledgeSearchBinding
import com.selvidex.cunlintao.ui.shop_mall.knowledge.adapter.KnowledgeListAdapter
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeArticleBean
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.ReadKonwledgeEvent
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

class KnowledgeSearchActivity : BaseMyActivity<ActivityKnowledgeSearchBinding>() {

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)

    var mAdapter: KnowledgeListAdapter? = null
    var page = 1
    /**
     * The adapter is built on this same list, so item clicks, the bus observer and the response
     * observer all index into it and then notify the adapter.
     */
    var dataList: MutableList<KnowledgeArticleBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_knowledge_search
    }

    private var searchText: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        searchText = intent.getStringExtra("konwledage_search_text")
        mBinding.apply {
            myTitleBar.llBack.setOnClickListener { finish() }

            searchLayout.etContent.setText(searchText)
            searchLayout.setSearchListener(object : MySearchLayout.SearchListener {
                override fun onStartSearch(text: String) {
                    showLoading()
                    page = 1
                    // Queries the box's current text rather than the callback argument, and resets
                    // to page 1 so the response replaces the list.
                    mViewModel.Knowledge_search(searchLayout.etContent.text.toString(), page)
                }

                override fun onClear() {
                }

            })

            refreshLayout.setOnRefreshListener {
                showLoading()
                page = 1
                mViewModel.Knowledge_search(searchLayout.etContent.text.toString(),page)
            }

            refreshLayout.setOnLoadMoreListener {
                showLoading()
                // Advanced before the request. If the response is not a success, the observer
                // steps it back.
                page += 1
                mViewModel.Knowledge_search(searchLayout.etContent.text.toString(),page)
            }


            var mRecyclerView = recyclerView
            mRecyclerView.layoutManager = LinearLayoutManager(this@KnowledgeSearchActivity)
            mAdapter = KnowledgeListAdapter(dataList)
            mAdapter!!.setOnItemClickListener { adapter, view, position ->
                NavigationUtils.goKnowledageDetail(this@KnowledgeSearchActivity, dataList[position])
            }
            mRecyclerView.adapter = mAdapter

            registerData()


        }

        showLoading()
        // The first query uses the raw intent extra, which may be null, on page 1.
        mViewModel.Knowledge_search(searchText,page)
    }

    fun registerData() {
        LiveEventBus.get<ReadKonwledgeEvent>("read_knowledge").observe(this, Observer { event ->
            if (!TextUtils.isEmpty(event.konwledgeId)) {
                // Tracks each bean's adapter position so only the changed row is redrawn. The
                // return stops at the first bean with a matching id.
                var index = 0
                dataList.forEach { bean ->
                    if (event.konwledgeId.equals(bean.id)) {
                        bean.watchnums += 1
                        mAdapter?.notifyItemChanged(index)
                        return@Observer
                    }
                    index++
                }
            }
        })

        mViewModel.knowledgeSearchListLiveData.observe(this) {
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it.dataState === DataState.state_success) {
                // With page 1 the old results are dropped; for page 2 and later the new items are
                // appended after them.
                if (page == 1) dataList.clear()
                // a page shorter than 10 items means there is nothing more to load
                if(it.data!!.size<10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // For example, if loading page 3 fails, page goes back to 2, so the next load-more
                // asks for page 3 again. An empty result on page 1 clears the list, but on later
                // pages it only rolls back the counter.
                if (page > 1) page -= 1
                else if (it.dataState === DataState.state_empty) dataList.clear().also { mAdapter?.notifyDataSetChanged() }
                if (DataState.state_server_failed === it.dataState) {
                    showToast(it.msg)
                }
            }
        }
    }

}
