/*
 * Binding for R.layout.activity_add_user_circle. Its final fields hold the layout's views, and its
 * static inflate and bind methods create or attach an instance. Each overload without a component
 * argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(), so only the
 * component versions use the layout id.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

/**
 * Abstract, so instances come from inflateInternal or bind, which return a concrete subclass for
 * this layout.
 */
public abstract class ActivityAddUserCircleBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Receives views already found under the root and stores each one; super gets the component,
     * the root and the local field count.
     */
    protected ActivityAddUserCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imageRecyclerView = imageRecyclerView;
        this.myTitleBar = myTitleBar;
        this.tvSubmit = tvSubmit;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only resolves
     * the layout parameters of the top view.
     */
    @NonNull
    public static ActivityAddUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddUserCircleBinding>inflateInternal(inflater, R.layout.activity_add_user_circle, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so layout parameters on the layout's top view are not resolved against
     * one.
     */
    @NonNull
    public static ActivityAddUserCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddUserCircleBinding>inflateInternal(inflater, R.layout.activity_add_user_circle, null, false, component);
    }
    /**
     * view must be the root of an already inflated activity_add_user_circle layout; the result is
     * cast to this type.
     */
    @NonNull
    public static ActivityAddUserCircleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddUserCircleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddUserCircleBinding)bind(component, view, R.layout.activity_add_user_circle);
    }
}
