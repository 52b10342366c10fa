/*
 * Shows a paged list of coupons of one type, fetched through a view model and appended into a list
 * shared with the adapter. The type comes from the arguments built by newInstance. The first page
 * loads in onLazyInitView, and pull-to-refresh and load-more set page before each request. A
 * single observer merges every response: page 1 replaces the list, and a failed load rolls page
 * back.
 */
package com.selvidex.cunlintao.ui.pc_userfun.coupon

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentCouponListBinding
import com.selvidex.cunlintao.ui.pc_userfun.coupon.adapter.CouponListAdapter
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.CouponBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel

class CouponListFragment : BaseMyFragment<FragmentCouponListBinding>() {

    var mAdapter : CouponListAdapter? = null
    var page =1

    var type = 1
    var dataList : MutableList<CouponBean> = mutableListOf()
    /**
     * NewInstanceFactory only constructs a fresh model, so it is not kept in the fragment's
     * ViewModelStore.
     */
    private val mViewModel: GoodAndOrderModel = ViewModelProvider.NewInstanceFactory().create(
        GoodAndOrderModel::class.java)
    override fun initData() {
        // Falls back to 1 when the key is absent; the !! throws only when arguments itself is
        // null.
        type = arguments?.getInt("type",1)!!
        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            page =1
            mViewModel.coupon_list(type,page)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            showLoading()
            // Page is raised before the request, so a failed response can undo it in the observer.
            page +=1
            mViewModel.coupon_list(type,page)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = CouponListAdapter(dataList).apply {
            setOnItemClickListener { adapter, view, position ->

            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.llUserNow -> {
                        NavigationUtils.goMain(_mActivity,0)
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter

        registerData()
    }

    companion object{
        fun newInstance(type:Int) :CouponListFragment{
            val fragment = CouponListFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_list
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showLoading()
        mViewModel.coupon_list(type,page)
    }

    fun registerData() {
        mViewModel.couponListLiveData.observe(this){
            disLoading()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it.dataState == DataState.state_success) {
                if (page == 1) dataList.clear()
                // A page with fewer than 10 items counts as the last one: 7 items turn load-more
                // off, while exactly 10 keep it on.
                if (it.data!!.size < 10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
                dataList.addAll(it.data!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // A failure on page 3 sets page back to 2, so the next load-more asks for page 3
                // again.
                if (page > 1) page -=1
            }
            addEmptyView()
        }
    }
    fun addEmptyView(){
        // The hasEmptyView check keeps a new empty view from being inflated on every response.
        if (mAdapter != null && !mAdapter!!.hasEmptyView()){
            val view = LayoutInflater.from(_mActivity).inflate(R.layout.callback_coupon_empty,null,false)
            mAdapter!!.setEmptyView(view)
        }
    }
}
