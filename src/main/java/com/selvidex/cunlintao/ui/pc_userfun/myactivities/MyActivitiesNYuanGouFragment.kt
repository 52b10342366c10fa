/*
 * Shows the user's purchase records as a paged list with pull-to-refresh and load-more. The
 * refresh and load-more listeners set the page counter and ask the view model for that page. One
 * LiveData observer handles every reply: it replaces or appends rows in dataList, and the adapter
 * redraws from that same list. The shared page field ties them together, because the listeners
 * change it before each request and the observer reads it to choose between clearing and
 * appending.
 */
package com.selvidex.cunlintao.ui.pc_userfun.myactivities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentMyActivitiesNYuanGouBinding
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.adapter.MyActivitiesNYuanGouAdapter2
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NyuangouRecordBean
import com.selvidex.cunlintao.viewmodel.MyActivitysModel

class MyActivitiesNYuanGouFragment : BaseMyFragment<FragmentMyActivitiesNYuanGouBinding>() {


    companion object{
        fun newInstance():MyActivitiesNYuanGouFragment{
            val fragment = MyActivitiesNYuanGouFragment()
            val bundle  =  Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }


    var mAdapter: MyActivitiesNYuanGouAdapter2? = null

    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)
    /**
     * Page last requested, starting at 1; the observer compares it with 1 to decide whether a
     * reply replaces the list.
     */
    var page = 1
    /**
     * The adapter is built on this list and reads it directly, so every change here needs a notify
     * call before it shows.
     */
    var dataList = mutableListOf<NyuangouRecordBean>()

    override fun initData() {

        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page = 1
            mViewModel.buy_record(page)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            // The counter rises before the request; if the request fails, the observer lowers it
            // again, so the next load-more asks for the same page.
            page += 1
            mViewModel.buy_record(page)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = MyActivitiesNYuanGouAdapter2(dataList)

        mBinding.recyclerView.adapter = mAdapter

        registerData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showLoading()
        mViewModel.buy_record(page)
    }

    fun registerData() {

        mViewModel.nyuangouRecordlLiveData.observe(this, Observer { resp ->
            disLoading()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (resp.dataState == DataState.state_success) {
                // Page 1 means a refresh, so old rows are dropped first; later pages are appended.
                if (page == 1) dataList.clear()
                // A reply with fewer than 10 rows counts as the last page: 7 rows turn load-more
                // off, while exactly 10 leave it on, and an empty next page then turns it off.
                if (resp.data!!.size < 10) mBinding.refreshLayout.setEnableLoadMore(false)
                else mBinding.refreshLayout.setEnableLoadMore(true)
                dataList.addAll(resp.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // If loading page 3 fails, page drops back to 2, so the next load-more retries
                // page 3; page 1 is never lowered.
                if (page > 1) page -= 1
            }
            // This runs after every reply, whether it succeeded or failed.
            addEmptyView()
        })

    }

    fun addEmptyView() {
        mAdapter?.run {
            // The check means the empty layout is inflated and attached once, however many replies
            // arrive.
            if (!hasEmptyView()) {
                setEmptyView(
                        LayoutInflater.from(_mActivity)
                                .inflate(R.layout.loadsir_callback_luck_draw_empty, null, false)
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_activities_n_yuan_gou
    }


}
