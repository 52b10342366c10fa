/*
 * Holds typed references to the points layout's title bar, RecyclerView, refresh container and
 * current-points text. Static methods inflate R.layout.activity_my_points or bind an existing view
 * tree from it. Overloads without a component argument fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding with the layout id.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class ActivityMyPointsBinding extends ViewDataBinding {

    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCurrentPoints;
    /**
     * ViewDataBinding gets the root and local field count first. The four views supplied by the
     * subclass are then kept in final fields.
     */
    protected ActivityMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, TextView tvCurrentPoints
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCurrentPoints = tvCurrentPoints;
    }
    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are forwarded unchanged; true adds the inflated root to that
        // parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is returned unattached and gets no layout
        // parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, null, false, component);
    }
    @NonNull
    public static ActivityMyPointsBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from activity_my_points.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being of this type.
        return (ActivityMyPointsBinding)bind(component, view, R.layout.activity_my_points);
    }
}
