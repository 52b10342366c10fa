/*
 * Exposes typed fields for the my-business layout's line chart, title bar, list, refresh container
 * and balance text. Static factories inflate R.layout.activity_my_business or bind an existing
 * view tree from it. Each overload without a component fetches DataBindingUtil's default component
 * and passes it to a deprecated overload, which calls ViewDataBinding to create the concrete
 * binding.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityMyBusinessBinding extends ViewDataBinding {

    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartIncrease;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvMyBanlance;
    /**
     * The root and local field count go to ViewDataBinding first. The five views are then stored
     * in final fields, in the order the subclass passes them.
     */
    protected ActivityMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart chartIncrease, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvMyBanlance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartIncrease = chartIncrease;
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvMyBanlance = tvMyBanlance;
    }
    @NonNull
    public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are forwarded unchanged. With attachToRoot false, the parent
        // only shapes the root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach, leaving the caller to add the root to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater, R.layout.activity_my_business, null, false, component);
    }
    @NonNull
    public static ActivityMyBusinessBinding bind(@NonNull View view) {
        // For a view already inflated from activity_my_business. The default component may be
        // whatever DataBindingUtil currently holds.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for this layout id is cast to this type, so it must have been created
        // for activity_my_business.
        return (ActivityMyBusinessBinding)bind(component, view, R.layout.activity_my_business);
    }
}
