/*
 * Shows the logged-in user's points balance and a list of point change records. On start it wires
 * the back button and pull-to-refresh, attaches an adapter backed by a shared mutable list,
 * subscribes to the view model's result, and then requests the detail for the current user id.
 * Every result calls disLoading and ends the refresh. It then either fills the balance and list or
 * toasts the server message, and finally ensures an empty view exists.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mypoints

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityMyPointsBinding
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.adapter.MyPointsAdapter
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean.MyPointsBean
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean.MyPointsItemBean
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel

class MyPointsActivity : BaseMyActivity<ActivityMyPointsBinding>(){

    /**
     * NewInstanceFactory only constructs the model, so it is not kept in this activity's
     * ViewModelStore and does not survive a configuration change.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(LoginAndUserInfoModel::class.java)

    var mAdapter: MyPointsAdapter? = null

    /**
     * The adapter is built over this same list, so the screen updates by clearing and refilling it
     * in place. Assigning a new list here would leave the adapter showing the old one.
     */
    var dataList = mutableListOf<MyPointsItemBean>()
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.myTitleBar.llBack.setOnClickListener { finish() }

        mBinding.refreshLayout.setOnRefreshListener {
            showLoading()
            mViewModel.integral_detail(UserModel.getInstance().userId)
        }

        val resLayoutMgr = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = resLayoutMgr
        mAdapter = MyPointsAdapter(dataList)
        mBinding.recyclerView.adapter = mAdapter

        registerData()

        showLoading()
        mViewModel.integral_detail(UserModel.getInstance().userId)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_points;
    }

    fun registerData(){

        mViewModel.myPointsLiveData.observe(this, Observer {
            disLoading()
            mBinding.refreshLayout.finishRefresh()

            when(it.dataState){

                DataState.state_success -> {
                    // A success result whose data is null throws here.
                    mBinding.tvCurrentPoints.text = it.data!!.user.integral
                    dataList.clear()
                    dataList.addAll(it.data!!.record)
                    mAdapter?.notifyDataSetChanged()
                }

                DataState.state_server_failed -> { showToast(it.msg) }


            }

            // This runs after every result, including failures, but the hasEmptyView check means
            // the empty layout is inflated only once.
            addEmptyView()

        })

    }

    fun addEmptyView(){
        mAdapter?.let {
            if (!it.hasEmptyView()) {
                val emptyView = LayoutInflater.from(this).inflate(R.layout.callback_mypoints_empty, null, false)
                it.setEmptyView(emptyView)
            }
        }
    }

}
