/*
 * Fragment base that keeps the binding from onCreateView in mBinding, so initData() can use it
 * once onViewCreated runs. It re-applies the status bar through setImmersionBar() on every
 * onSupportVisible. It also holds one LoadingDialog, made on the first showLoading and reused
 * after that, and toast helpers that ignore empty text. onDestroyView dismisses the dialog, so
 * subclasses that override it must keep the super call.
 */
package com.lormetor.lib_common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.lib_common.dialog.LoadingDialog;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 页面基类：由 getLayoutId() 的布局创建 mBinding，再调用 initData()；每次可见时设置状态栏
 */
public abstract class BaseMyFragment<B extends ViewDataBinding> extends SupportFragment {

    /**
     * Null before onCreateView, and replaced each time the view is re-created.
     */
    protected B mBinding;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after mBinding is set, and runs again whenever the view is re-created.
        initData();
    }

    public B getMBinding() {
        return mBinding;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setImmersionBar();
    }

    /** 状态栏，由需要的页面设置 */
    protected void setImmersionBar() {
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Built from _mActivity, so the fragment must be attached; the same dialog is kept for
            // later calls.
            loadingDialog = new LoadingDialog(_mActivity, true);
        }
        // Repeated calls while the dialog is showing do nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void disLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        // Skipped when _mActivity is null, as it is before attach or after detach.
        if (!TextUtils.isEmpty(msg) && _mActivity != null) {
            Toast.makeText(_mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** 显示 msg，msg 为空时显示 defaultMsg */
    public void showToast(String msg, String defaultMsg) {
        // If both msg and defaultMsg are empty, nothing is shown.
        showToast(TextUtils.isEmpty(msg) ? defaultMsg : msg);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive the page it
        // covers.
        disLoading();
        super.onDestroyView();
    }
}
