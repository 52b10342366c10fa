/*
 * Hosts the main screen: a four-tab bottom bar whose tab positions index four root fragments in
 * one container, switched by showing one fragment and hiding the rest. Event-bus channels let
 * other code switch tabs, open an update dialog and feed that dialog download progress. The
 * dialog's button text, set by those download events, decides what the next click does. The view
 * model checks for updates on each resume and handles downloading, installing and saving the
 * device id. The WeChat open API is registered at start and re-registered on a refresh broadcast
 * until the activity is destroyed.
 */
package com.selvidex.cunlintao.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.base.BaseMyFragment
import com.lormetor.lib_common.widgets.BottomBar
import com.lormetor.lib_common.widgets.BottomBarTab
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityMainBinding
import com.selvidex.cunlintao.ui.main_fragments.MainGoodCategoryFragment
import com.selvidex.cunlintao.ui.main_fragments.MainPersonalCenterFragment
import com.selvidex.cunlintao.ui.main_fragments.MainShopMallFragment
import com.selvidex.cunlintao.ui.main_fragments.shopcart.MainShopCartFragment2
import com.selvidex.cunlintao.ui.update.UpdateInfoEvent
import com.selvidex.cunlintao.ui.update.UpdateStateEvent
import com.selvidex.cunlintao.ui.update.VersionUpdateDialog
import com.selvidex.cunlintao.viewmodel.MainActivityViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.yokeyword.fragmentation.ISupportFragment

class MainActivity : BaseMyActivity<ActivityMainBinding>() {

    /**
     * Time of the last back press that showed the exit toast. It is 0 until then, so the first
     * press always falls outside the window.
     */
    private var TOUCH_TIME: Long = 0
    /**
     * Milliseconds within which a second back press closes the activity.
     */
    private val WAIT_TIME = 2000L

    /**
     * Assigned in regToWx, which initData calls before anything else, so it is set before this
     * class reads it.
     */
    lateinit var api: IWXAPI
    private var wxReceiver: BroadcastReceiver? = null

    /**
     * Kept so the download observer can update the open dialog, and so a new update event is
     * ignored while one is showing.
     */
    private var versionUpdateDialog: VersionUpdateDialog? = null

    /**
     * NewInstanceFactory.create only constructs a new instance without storing it in a
     * ViewModelStore, so each activity object gets its own view model and it is not kept when the
     * activity is recreated.
     */
    private val mViewModel =
        ViewModelProvider.NewInstanceFactory().create(MainActivityViewModel::class.java)

    /**
     * Order must match the tab order added below, because the tab position is used directly as an
     * index here. The restore branch also replaces entries in place.
     */
    var fragments: Array<BaseMyFragment<out ViewDataBinding>> = arrayOf(
        MainShopMallFragment.newInstance(),
        MainGoodCategoryFragment.newInstance(),
        MainShopCartFragment2.newInstance(),
        MainPersonalCenterFragment.newInstance()
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        regToWx()

        mBinding.apply {
            navigationBar
                .addItem(
                    BottomBarTab(
                        this@MainActivity,
                        intArrayOf(
                            R.drawable.main_navigation_mall_unselect,
                            R.drawable.main_navigation_mall_select
                        ), "商城"
                    )
                )
                .addItem(
                    BottomBarTab(
                        this@MainActivity,
                        intArrayOf(
                            R.drawable.main_navigation_classification_unselect,
                            R.drawable.main_navigation_classification_select
                        ), "分类"
                    )
                )
                .addItem(
                    BottomBarTab(
                        this@MainActivity,
                        intArrayOf(
                            R.drawable.main_navigation_cart_unselect,
                            R.drawable.main_navigation_cart_select
                        ), "购物车"
                    )
                )
                .addItem(
                    BottomBarTab(
                        this@MainActivity,
                        intArrayOf(
                            R.drawable.main_navigation_personal_unselect,
                            R.drawable.main_navigation_personal_select
                        ), "我的"
                    )
                )

            // Highlights the first tab, matching fragment 0, which both the fresh-start and
            // restore branches show.
            navigationBar.setCurrentItem(0)

            navigationBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int, prePosition: Int): Boolean {
                    // The position indexes fragments; this fragment is shown and the other roots
                    // are hidden.
                    showHideFragment(fragments[position])
                    return true
                }

                override fun onTabUnselected(position: Int) {
                }

                override fun onTabReselected(position: Int) {
                }
            })
        }

        // The casts are needed because loadMultipleRootFragment takes ISupportFragment varargs.
        var supportFragments = arrayOf(
            fragments[0] as ISupportFragment, fragments[1] as ISupportFragment,
            fragments[2] as ISupportFragment, fragments[3] as ISupportFragment
        )

        if (savedInstanceState == null) {
            // On a fresh start, all four fragments are added to flContent and the one at index 0
            // is shown.
            loadMultipleRootFragment(R.id.flContent, 0, *supportFragments)
        } else {
            // restored with the activity: the tabs switch the restored root fragments, from the first tab as the bar does
            for (i in fragments.indices) fragments[i] = supportFragmentManager.findFragmentByTag(fragments[i].javaClass.name) as BaseMyFragment<out ViewDataBinding>
            showHideFragment(fragments[0])
        }

        LiveEventBus.get<Int>("change_mainpage")
            .observe(this, Observer {
                // Values outside the four tabs, such as 4 or -1, are ignored.
                if (it in 0..3) {
                    mBinding.navigationBar.setCurrentItem(it)
                }
            })

        LiveEventBus.get(
            "show_update_dialog",
            UpdateInfoEvent::class.java
        ).observe(this, Observer {
            // Each resume can trigger another check, so a dialog that is still open blocks a
            // duplicate. A dismissed one is replaced.
            if (versionUpdateDialog?.isShow == true) return@Observer
            // The dialog cannot be closed by an outside touch or by back.
            versionUpdateDialog = XPopup.Builder(this@MainActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    VersionUpdateDialog(
                        this@MainActivity,
                        it.updateDesc,
                        { text ->
                            when(text) {
                                "立即升级" -> {
                                    // Keeps the screen on while downloading; the success or error
                                    // event below clears the flag.
                                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                                    mViewModel.downloadApkFile(
                                        this@MainActivity,
                                        it.updateUrl
                                    )
                                }
                                "立即安装" -> {
                                    // Reached only after the success event sets the button text to
                                    // this label.
                                    mViewModel.installApk(this@MainActivity)
                                }
                            }
                        }) {
                        // The second callback opens updateUrl with whatever app handles
                        // ACTION_VIEW. This is the route left after a failed download.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(it.updateUrl)
                        )
                        startActivity(intent)
                    }
                ).show() as VersionUpdateDialog
        })

        LiveEventBus.get(
            "download_apk",
            UpdateStateEvent::class.java
        ).observe(this, Observer {
            when (it.state) {
                // download in progress
                MainActivityViewModel.download_progress -> {
                    versionUpdateDialog?.also { dialog ->
                        dialog.setProgress(it.progress)
                        // For example, progress 42 gives "下载中42%", which matches no branch of the
                        // click handler, so taps during the download do nothing.
                        dialog.setButtonText("下载中${it.progress}%")
                    }
                }
                // download finished
                MainActivityViewModel.download_success -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    versionUpdateDialog?.setButtonText("立即安装")
                }
                // download failed
                MainActivityViewModel.download_error -> {
                    versionUpdateDialog?.also { dialog ->
                        dialog.setButtonText("下载失败")
                        showToast("下载失败，可选择浏览器升级！")
                    }
                    // Cleared even when no dialog exists, unlike the toast above, which needs one.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        })

        mViewModel.saveDeviceId()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the activity returns to the foreground, not only at launch.
        mViewModel.getUpdate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in regToWx; let skips the call when no receiver was set.
        wxReceiver?.let { unregisterReceiver(it) }
    }

    override fun onBackPressedSupport() {
        // For example, a press at 10000 ms stores that time, and a second press at 11500 gives
        // 1500 < 2000 and finishes. A second press at 12500 instead restarts the window and shows
        // the toast again.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            finish()
        } else {
            TOUCH_TIME = System.currentTimeMillis()
            showToast("再按一次退出")
        }
    }

    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api.registerApp("WX_APP_ID_PLACEHOLDER")
        // Registers the same id again whenever the refresh action is broadcast.
        wxReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("WX_APP_ID_PLACEHOLDER")
            }
        }
        registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }
}
