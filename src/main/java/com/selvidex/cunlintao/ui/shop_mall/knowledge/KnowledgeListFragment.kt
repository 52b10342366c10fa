/*
 * Shows a paged list of knowledge articles for one type, requested through MyActivitysModel and
 * shown by KnowledgeListAdapter over the shared dataList. Pull-to-refresh sets page back to 1,
 * load-more raises it, and the first load runs in onLazyInitView; each calls Knowledge_index with
 * typeId and the current page. The list LiveData observer then replaces or appends items, turns
 * load-more on or off, and steps page back when a load fails. A "read_knowledge" event raises the
 * view count of the matching item in place.
 */
package com.selvidex.cunlintao.ui.shop_mall.knowledge

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentKnowledgeListBinding
import com.selvidex.cunlintao.ui.shop_mall.knowledge.adapter.KnowledgeListAdapter
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeArticleBean
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.ReadKonwledgeEvent
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

class KnowledgeListFragment : BaseMyFragment<FragmentKnowledgeListBinding>() {

    /**
     * Read from the "type" argument in initData and passed unchanged to every request, so it stays
     * null unless the fragment was built with newInstance.
     */
    private var typeId: String? = null

    companion object {
        fun newInstance(type: String): KnowledgeListFragment {
            val fragment = KnowledgeListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)
    /**
     * 1-based page of the latest request; the observer reads it to choose between clearing and
     * appending, so it must be set before each request.
     */
    var page = 1
    var dataList: MutableList<KnowledgeArticleBean> = ArrayList()
    var mAdapter: KnowledgeListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge_list
    }

    override fun initData() {
        typeId = arguments?.getString("type")
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.Knowledge_index(typeId, page)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            page += 1
            mViewModel.Knowledge_index(typeId, page)
        }

        var mRecyclerView = mBinding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = KnowledgeListAdapter(dataList)
        // The adapter was built over dataList, so the clicked position indexes the same list.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goKnowledageDetail(_mActivity, dataList[position])
        }
        mRecyclerView.adapter = mAdapter

        registerData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showLoading()
        mViewModel.Knowledge_index(typeId, page)
    }

    fun registerData() {
        LiveEventBus.get<ReadKonwledgeEvent>("read_knowledge").observe(this, Observer { event ->
            if (!TextUtils.isEmpty(event.konwledgeId)) {
                // Tracks the position of each item so that only the changed row is redrawn; the
                // scan stops at the first item whose id matches.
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
        mViewModel.knowledgeArticleListLiveData.observe(this) {
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it.dataState === DataState.state_success) {
                // The old items are dropped only after a successful first page, so a failed
                // refresh keeps the list already shown.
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
                // A failed load-more steps page back; for example, if page 3 fails, page returns
                // to 2 and the next load-more asks for 3 again.
                if (page > 1) page -= 1
                else if (it.dataState === DataState.state_empty) dataList.clear().also { mAdapter?.notifyDataSetChanged() }
                if (DataState.state_server_failed === it.dataState) {
                    showToast(it.msg)
                }
            }
        }
    }

}
