/*
 * Binding for R.layout.activity_area_order_management. It exposes the title bar, the search
 * layout, the SlidingTabLayout and the ViewPager as final fields. Instances are made by inflating
 * the layout or by binding an existing root view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which hold the layout id.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

/**
 * An abstract type; the concrete instance comes back from inflateInternal or bind.
 */
public abstract class ActivityAreaOrderManagementBinding extends ViewDataBinding {

    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final com.lormetor.view_bussiness.MySearchLayout searchLayout;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tablayout;
    /**
     * The field keeps the view id's spelling, veiwpager.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager veiwpager;
    /**
     * Stores the four views found in the layout after passing component, root and field count to
     * ViewDataBinding.
     */
    protected ActivityAreaOrderManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, com.lormetor.view_bussiness.MySearchLayout searchLayout, com.flyco.tablayout.SlidingTabLayout tablayout, androidx.viewpager.widget.ViewPager veiwpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.searchLayout = searchLayout;
        this.tablayout = tablayout;
        this.veiwpager = veiwpager;
    }
    /**
     * Pass root with attachToRoot false to get correct layout parameters without adding the view
     * yet.
     */
    @NonNull
    public static ActivityAreaOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreaOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_area_order_management and returns the binding created for it.
        return ViewDataBinding.<ActivityAreaOrderManagementBinding>inflateInternal(inflater, R.layout.activity_area_order_management, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityAreaOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreaOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAreaOrderManagementBinding>inflateInternal(inflater, R.layout.activity_area_order_management, null, false, component);
    }
    /**
     * Used when the view is already inflated; view must be the root of this layout.
     */
    @NonNull
    public static ActivityAreaOrderManagementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreaOrderManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view and activity_area_order_management to this type.
        return (ActivityAreaOrderManagementBinding)bind(component, view, R.layout.activity_area_order_management);
    }
}
