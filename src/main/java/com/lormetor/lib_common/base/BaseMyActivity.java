/*
 * Base activity that binds its layout, styles the status bar, and manages one loading dialog and
 * short toasts for subclasses. setImmersionBar runs between creating mBinding and initData, so an
 * override can change the bar before subclass setup. The loading dialog is created lazily, shared
 * by showLoading and disLoading, and dismissed again in onDestroy.
 */
package com.lormetor.lib_common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lormetor.lib_common.R;
import com.lormetor.lib_common.dialog.LoadingDialog;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 界面基类：由 getLayoutId() 的布局创建 mBinding，再调用 initData()
 */
public abstract class BaseMyActivity<B extends ViewDataBinding> extends SupportActivity {

    protected B mBinding;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        setImmersionBar();
        initData(savedInstanceState);
    }

    public B getMBinding() {
        return mBinding;
    }

    /** 状态栏：白底深色字 */
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, true);
        }
        // There is no second show while the dialog is visible, and none once the activity is
        // finishing.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void disLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** 显示 msg，msg 为空时显示 defaultMsg */
    public void showToast(String msg, String defaultMsg) {
        // Example: msg null and defaultMsg "Failed" shows "Failed". If both are empty, nothing is
        // shown, since the one-argument overload skips empty text.
        showToast(TextUtils.isEmpty(msg) ? defaultMsg : msg);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity window.
        disLoading();
        super.onDestroy();
    }
}
