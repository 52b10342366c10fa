/*
 * Typed binding for the fragment_my_activities_lingyuanpin layout that exposes its RecyclerView
 * and SmartRefreshLayout as final fields. Each public inflate or bind overload without a component
 * argument fills in DataBindingUtil's default component and delegates to the deprecated overload.
 * That overload calls ViewDataBinding with this layout's id. The class is abstract, so instances
 * only come from these static factory methods.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class FragmentMyActivitiesLingyuanpinBinding extends ViewDataBinding {

    /**
     * Final and marked non-null, so the constructor sets it once and it is never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores the two views.
     */
    protected FragmentMyActivitiesLingyuanpinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentMyActivitiesLingyuanpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyActivitiesLingyuanpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentMyActivitiesLingyuanpinBinding>inflateInternal(inflater, R.layout.fragment_my_activities_lingyuanpin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyActivitiesLingyuanpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyActivitiesLingyuanpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned unattached and gets no parent
        // layout params.
        return ViewDataBinding.<FragmentMyActivitiesLingyuanpinBinding>inflateInternal(inflater, R.layout.fragment_my_activities_lingyuanpin, null, false, component);
    }
    @NonNull
    public static FragmentMyActivitiesLingyuanpinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyActivitiesLingyuanpinBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic result is cast to this type, so the view must have been inflated from
        // fragment_my_activities_lingyuanpin.
        return (FragmentMyActivitiesLingyuanpinBinding)bind(component, view, R.layout.fragment_my_activities_lingyuanpin);
    }
}
