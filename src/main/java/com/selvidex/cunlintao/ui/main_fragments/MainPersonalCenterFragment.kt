/*
 * Builds a personal-center screen that shows the login state, order badge counts and a grid of
 * function entries, and sends taps to other screens through NavigationUtils. initData wires the
 * click listeners and creates the grid adapter over dataList. It then calls registerData and
 * updateUserType, so the event and LiveData observers and the grid contents exist from first
 * setup. Login state is read from UserModel.getInstance().checkLogin() each time rather than
 * cached here. onSupportVisible and the "user_login" event refresh the header and, when logged in,
 * request order counts, which return through orderNumLiveData.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyFragment
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.AppHelper
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.FragmentMainPersonalCenterBinding
import com.selvidex.cunlintao.ui.login.dialog.LoginOutDialog
import com.selvidex.cunlintao.ui.user.UserInfoActivity
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.LoginAndUserInfoModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

class MainPersonalCenterFragment : BaseMyFragment<FragmentMainPersonalCenterBinding>() {
    companion object {
        /**
         * The Bundle is attached empty; nothing is put into it.
         */
        fun newInstance(): MainPersonalCenterFragment {
            val args = Bundle()
            val fragment = MainPersonalCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var mAdapter: PersonCenterFunAdapter? = null
    /**
     * Created straight from NewInstanceFactory when the fragment object is constructed, so each
     * fragment instance builds its own model rather than obtaining one through a
     * ViewModelProvider.
     */
    val mViewModel = ViewModelProvider.NewInstanceFactory().create(LoginAndUserInfoModel::class.java)
    /**
     * The same list object is handed to the adapter, so updateUserType must mutate it in place
     * rather than reassign it, and the item click handler indexes into it by the tapped position.
     */
    var dataList: MutableList<PersonCernerFunBean> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.fragment_main_personal_center;
    }

    override fun initData() {
        // Runs before the listeners are set so the header shows the stored name and avatar, or the
        // "请先登录" placeholder, as soon as the view is set up.
        updateLogin()
        mBinding.ivKefu.setOnClickListener {
            XPopup.Builder(_mActivity)
                .asConfirm("联系客服", "您确认要拨打客服电话吗？") {
                    // Only the confirm callback builds the intent; ACTION_DIAL opens the dialer
                    // with the number filled in and does not place the call itself.
                    val intent =
                        Intent(Intent.ACTION_DIAL)
                    val data: Uri = Uri.parse("tel:13800000000")
                    intent.data = data
                    startActivity(intent)
                }
                .show()
        }
        mBinding.llUserInfo.setOnClickListener {
            // Logged-in users open their profile screen; anyone else is sent to login instead.
            if (UserModel.getInstance().checkLogin()) {
                startActivity(Intent(_mActivity, UserInfoActivity::class.java))
            } else {
                NavigationUtils.goLogin(_mActivity)
            }
        }
        // Every order entry repeats this guard: a logged-out user goes to login and the early
        // return skips the list. The int passed to goOrderList differs per entry, from 0 here to 5
        // for the last order entry.
        mBinding.llAllOrder.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goOrderList(_mActivity, 0)
        }
        mBinding.clOrderDfk.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goOrderList(_mActivity, 1)
        }
        mBinding.clOrderDfh.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goOrderList(_mActivity, 2)
        }
        mBinding.clOrderDsh.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goOrderList(_mActivity, 3)
        }
        mBinding.clOrderDpj.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goOrderList(_mActivity, 4)
        }
        mBinding.clOrderTksh.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goOrderList(_mActivity, 5)
        }
        // The management entries below use the same login guard before navigating.
        mBinding.llCustomerManagement.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goCustomerManagement(_mActivity)
        }
        mBinding.llProductManagement.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goProductManagement(_mActivity)
        }

        mBinding.llMyBusiness.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goMyBusiness(_mActivity)
        }
        mBinding.llAreaOrder.setOnClickListener {
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnClickListener
            }
            NavigationUtils.goAreaOrderManagement(_mActivity)
        }
        // Four columns, so a list of four entries fills exactly one row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(_mActivity, 4)
        mAdapter = PersonCenterFunAdapter(dataList)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (!UserModel.getInstance().checkLogin()) {
                NavigationUtils.goLogin(_mActivity)
                return@setOnItemClickListener
            }
            // position indexes dataList, the list backing the adapter, so the tag matches the
            // tapped cell; for userType 1 position 0 is "tgjl", for any other type it is "wdhd".
            NavigationUtils.personCenterFun(_mActivity, dataList[position].tag)
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.btnLoginout.setOnClickListener {
            XPopup.Builder(_mActivity).enableDrag(false)
                .asCustom(LoginOutDialog(_mActivity,
                    object : LoginOutDialog.OnLoginOutListener {
                        override fun loginout() {
                            // Login data is cleared first so the main screen opened at the end
                            // sees a logged-out user; then the analytics profile is signed off and
                            // exitApp runs before navigating with index 0.
                            UserModel.getInstance().clearLogin()
                            MobclickAgent.onProfileSignOff()
                            AppHelper.mApp.exitApp()
                            NavigationUtils.goMain(_mActivity, 0)
                        }

                    }))
                .show()
        }
        mBinding.tvYonghuxieyi.setOnClickListener {
            // Both agreement links open the in-app web screen with a fixed page address and a
            // title.
            NavigationUtils.goWebViewActivity(
                _mActivity,
                "https://app.example/yhxy.html",
                "用户协议"
            )
        }
        mBinding.tvYinsizhengce.setOnClickListener {
            NavigationUtils.goWebViewActivity(
                _mActivity,
                "https://app.example/ysxy.html",
                "隐私政策"
            )
        }
        // Called after the adapter is attached, so the list that updateUserType fills is already
        // bound and its notifyDataSetChanged reaches the grid.
        registerData()
        updateUserType()
    }

    override fun setImmersionBar() {
        // Pads the status bar with viewStatusBar, keeps status text light, and uses a white
        // navigation bar with dark icons.
        ImmersionBar.with(this)
            .statusBarView(mBinding.viewStatusBar)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshes on every return to this screen so a login or logout done elsewhere shows;
        // counts are requested only when logged in, since updateLogin hides the badges otherwise.
        updateLogin()
        if (UserModel.getInstance().checkLogin()) {
            mViewModel.order_num()
        }
    }

    fun registerData() {
        // observe(this) binds each observer to the fragment lifecycle; a "change_userinfo" event
        // only triggers a fetch, and the result is applied in the myUserInfoLiveData observer
        // below.
        LiveEventBus.get<String>("change_userinfo").observe(this) {
            mViewModel.get_user_info()
        }
        // After a login event the counts, header and function grid are all rebuilt, since the user
        // type can differ from the previous user's.
        LiveEventBus.get<String>("user_login").observe(this) {
            if (UserModel.getInstance().checkLogin()) {
                mViewModel.order_num()
            }
            updateLogin()
            updateUserType()
        }
        mViewModel.myUserInfoLiveData.observe(this) {
            // Only the success state is handled; other states leave the header as it is, and the
            // !! calls require success to carry non-null data.
            if (it.dataState == DataState.state_success) {
                //保存userInfo
                mViewModel.saveUserData(it.data!!)
                // Reloads the avatar as a circle with a 5-unit white border, the same call
                // updateLogin uses for the stored avatar.
                GlideUtils.loadCircleWithBorder(
                    _mActivity,
                    it.data!!.avatar,
                    mBinding.ivAvatar,
                    5,
                    resources.getColor(R.color.white)
                )
                mBinding.tvUserName.text = it.data!!.realname
            }
        }
        mViewModel.orderNumLiveData.observe(this) {
            if (it.dataState == DataState.state_success) {
                // Each badge shows only for a positive count: order_num 0 hides tvDkfOrderNum,
                // while 3 shows it with text "3". The other two badges follow unsend_num and
                // unr_num the same way.
                mBinding.tvDkfOrderNum.visibility =
                    if (it.data!!.order_num > 0) View.VISIBLE else View.GONE
                mBinding.tvDkfOrderNum.text = "${it.data!!.order_num}"

                mBinding.tvDfhOrderNum.visibility =
                    if (it.data!!.unsend_num > 0) View.VISIBLE else View.GONE
                mBinding.tvDfhOrderNum.text = "${it.data!!.unsend_num}"

                mBinding.tvDshOrderNum.visibility =
                    if (it.data!!.unr_num > 0) View.VISIBLE else View.GONE
                mBinding.tvDshOrderNum.text = "${it.data!!.unr_num}"
            }
        }
    }

    private fun updateLogin() {
        // The logged-in branch leaves badge visibility to the orderNumLiveData observer; only the
        // logged-out branch hides all three badges and the logout button.
        if (UserModel.getInstance().checkLogin()) {
            mBinding.tvUserName.text = UserModel.getInstance().userName
            mBinding.btnLoginout.visibility = View.VISIBLE
        } else {
            mBinding.tvUserName.text = "请先登录"
            mBinding.tvDkfOrderNum.visibility = View.GONE
            mBinding.tvDfhOrderNum.visibility = View.GONE
            mBinding.tvDshOrderNum.visibility = View.GONE
            mBinding.btnLoginout.visibility = View.GONE
        }
        // Runs in both branches, loading whatever avatar UserModel currently holds.
        GlideUtils.loadCircleWithBorder(
            _mActivity,
            UserModel.getInstance().userAvatar,
            mBinding.ivAvatar,
            5,
            resources.getColor(R.color.white)
        )
    }

    /**
     * 更新用户类型
     */
    private fun updateUserType() {
        // Cleared first so repeated calls, such as one per "user_login" event, do not duplicate
        // entries.
        dataList.clear()
        // userType 1 gets one extra leading entry and userType 2 one extra trailing entry, so
        // either gives four entries; any other type gets the three shared ones.
        if (1 == UserModel.getInstance().userType) {
            //惠农
            dataList.add(PersonCernerFunBean("推广奖励", R.drawable.main_pc_func_tgjl, "tgjl"))
        }
        dataList.add(PersonCernerFunBean("我的活动", R.drawable.main_pc_func_wdhd, "wdhd"))
        dataList.add(PersonCernerFunBean("我的积分", R.drawable.main_pc_func_wdjf, "wdjf"))
        dataList.add(PersonCernerFunBean("优惠券", R.drawable.main_pc_func_yhq, "yhq"))
        if (2 == UserModel.getInstance().userType) {
            dataList.add(PersonCernerFunBean("我的投诉", R.drawable.main_pc_func_wdts, "wdts"))

        }

        // Safe-called because mAdapter stays null until initData creates it.
        mAdapter?.notifyDataSetChanged()
        // The llHuinongManager block is shown only for userType 1, matching the extra entry added
        // above.
        mBinding.llHuinongManager.visibility =
            if (1 == UserModel.getInstance().userType) View.VISIBLE else View.GONE
    }

    /**
     * title and drawableId are what the grid cell displays; tag is never shown and is only passed
     * to NavigationUtils.personCenterFun on click.
     */
    class PersonCernerFunBean(
        var title: String,
        var drawableId: Int,
        var tag: String
    )


    class PersonCenterFunAdapter(list: MutableList<PersonCernerFunBean>) :
        BaseQuickAdapter<PersonCernerFunBean, BaseViewHolder>(
            R.layout.item_person_cerson_fun,
            list
        ) {
        /**
         * Binds only the title text and icon of each cell; click handling is set on the adapter in
         * initData.
         */
        override fun convert(holder: BaseViewHolder, item: PersonCernerFunBean) {
            holder.setText(R.id.tvFunc, item.title)
                .setImageResource(R.id.ivFunc, item.drawableId)
        }
    }

}
