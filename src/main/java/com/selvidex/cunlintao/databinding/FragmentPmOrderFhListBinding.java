/*
 * View binding for fragment_pm_order_fh_list with a RecyclerView field and a SmartRefreshLayout
 * field. Callers use inflate to build the layout, or bind to attach to an existing view. Each
 * convenience overload adds DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which passes this layout's id to ViewDataBinding.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class FragmentPmOrderFhListBinding extends ViewDataBinding {

    /**
     * Written only by the constructor. It is final, so the reference never changes after binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    protected FragmentPmOrderFhListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        // Java requires the super call first, so the base class is set up before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentPmOrderFhListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmOrderFhListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPmOrderFhListBinding>inflateInternal(inflater, R.layout.fragment_pm_order_fh_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPmOrderFhListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmOrderFhListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the view detached, for callers that add it
        // to a parent themselves.
        return ViewDataBinding.<FragmentPmOrderFhListBinding>inflateInternal(inflater, R.layout.fragment_pm_order_fh_list, null, false, component);
    }
    @NonNull
    public static FragmentPmOrderFhListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmOrderFhListBinding bind(@NonNull View view, @Nullable Object component) {
        // For the cast to hold, the existing view must come from fragment_pm_order_fh_list.
        return (FragmentPmOrderFhListBinding)bind(component, view, R.layout.fragment_pm_order_fh_list);
    }
}
