/*
 * Holds typed references to the complaint list layout's add button container, title bar,
 * RecyclerView and refresh container. Static inflate and bind methods create or attach a binding
 * for R.layout.activity_my_complaint. Overloads without a component argument fetch
 * DataBindingUtil's default component and call the deprecated overloads, which pass the layout id
 * to ViewDataBinding. A concrete subclass supplies the views to the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class ActivityMyComplaintBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAddMyComplaint;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * After ViewDataBinding stores the root and field count, the four views are kept in final
     * fields that stay fixed for the binding's life.
     */
    protected ActivityMyComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAddMyComplaint, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddMyComplaint = llAddMyComplaint;
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyComplaintBinding>inflateInternal(inflater, R.layout.activity_my_complaint, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root comes back detached and without
        // layout parameters from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyComplaintBinding>inflateInternal(inflater, R.layout.activity_my_complaint, null, false, component);
    }
    @NonNull
    public static ActivityMyComplaintBinding bind(@NonNull View view) {
        // Binds a view that was inflated from activity_my_complaint, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding ViewDataBinding returns for this layout id is of this type.
        return (ActivityMyComplaintBinding)bind(component, view, R.layout.activity_my_complaint);
    }
}
