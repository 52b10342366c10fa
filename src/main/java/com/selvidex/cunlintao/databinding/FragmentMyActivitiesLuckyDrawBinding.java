/*
 * Typed binding for fragment_my_activities_lucky_draw that holds a RecyclerView and a
 * SmartRefreshLayout. inflate builds the view tree from the layout, while bind wraps a view that
 * was already inflated from it. The overloads that take no component supply DataBindingUtil's
 * default one and hand off to the deprecated overloads, which do the work. Because the class is
 * abstract, callers get it only through these static methods.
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

public abstract class FragmentMyActivitiesLuckyDrawBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    protected FragmentMyActivitiesLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both view fields are final and are set here once, right after the base class is
        // initialised.
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentMyActivitiesLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyActivitiesLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the new view is added to it.
        return ViewDataBinding.<FragmentMyActivitiesLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_my_activities_lucky_draw, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyActivitiesLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyActivitiesLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyActivitiesLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_my_activities_lucky_draw, null, false, component);
    }
    @NonNull
    public static FragmentMyActivitiesLuckyDrawBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyActivitiesLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_my_activities_lucky_draw. A view
        // from another layout does not yield this type.
        return (FragmentMyActivitiesLuckyDrawBinding)bind(component, view, R.layout.fragment_my_activities_lucky_draw);
    }
}
