/*
 * Lets the user pick an express company from a list and returns the choice to the calling screen.
 * Setup wires the back button, pull-to-refresh and the list, registers an observer on the view
 * model's company LiveData, then requests the companies. A refresh repeats that request. Each
 * result hides loading and ends the refresh, then either replaces the list contents or shows a
 * message. A tap puts the row's code and name into the activity's intent and finishes with result
 * code 200.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityExpressCompanyBinding
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ExpressCompanyBean
import com.selvidex.cunlintao.viewmodel.HuiNongModel

class ExpressCompanyActivity : BaseMyActivity<ActivityExpressCompanyBinding>() {
    /**
     * Calling the factory's create directly builds a plain new instance, so it is not kept across
     * configuration changes the way a provider-scoped view model is.
     */
    private val mViewModel: HuiNongModel =
        ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)
    var dataList:MutableList<ExpressCompanyBean> = mutableListOf()
    var mAdapter: ExpressCompanyAdapter?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_express_company
    }


    override fun initData(savedInstanceState: Bundle?) {
        mBinding.run {
            myTitleBar.llBack.setOnClickListener {
               finish()
            }
            refreshLayout.setOnRefreshListener {
                showLoading()
                mViewModel.getCompany()
            }
            recyclerView.layoutManager=
                LinearLayoutManager(this@ExpressCompanyActivity)
            mAdapter= ExpressCompanyAdapter(dataList)
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                val bundle= Bundle()
                bundle.putString("express_id",dataList[position].code)
                bundle.putString("express_name",dataList[position].name)
                intent.putExtras(bundle)
                setResult(200, intent)
                finish()

            }
            recyclerView.adapter=mAdapter
            registerData()
            //获取数据
            showLoading()
            mViewModel.getCompany()
        }
    }

    class ExpressCompanyAdapter(dataList: MutableList<ExpressCompanyBean>) :
        BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder>(
            R.layout.item_express_company, dataList
        ) {

        override fun convert(holder: BaseViewHolder, item: ExpressCompanyBean) {
            holder.setText(R.id.tvName,item.name)
        }
    }



    fun registerData() {

        mViewModel.servicesCompanyListLiveData.observe(this) {
            // Runs for every state, so the loading and refresh indicators clear even when the
            // request fails or returns nothing.
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            when (it.dataState) {
                DataState.state_success -> {
                    dataList.clear()
                    // A success result must carry non-null data. The same list object handed to
                    // the adapter is refilled in place, so both the rows and the click lookups by
                    // position see the new items.
                    dataList.addAll(it.data!!)
                    mAdapter?.notifyDataSetChanged()
                }
                DataState.state_empty, DataState.state_server_failed -> {
                    showToast(it.msg)
                }
            }
        }

    }

}
