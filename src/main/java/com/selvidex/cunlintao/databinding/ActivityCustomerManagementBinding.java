/*
 * Holds typed references to the views of the customer management screen and creates that binding
 * either by inflating the layout or by attaching to a view that was already inflated. Each public
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin calls the ViewDataBinding helper with
 * the activity_customer_management layout id. The concrete binding that the data binding library
 * picks for that id fills the four view fields through the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetor.view_bussiness.MySearchLayout;
import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomerManagementBinding extends ViewDataBinding {

    public final MyTitleBarLayout myTitleBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MySearchLayout searchLayout;

    /**
     * Only subclasses call this. The views passed in are stored as final fields, so a binding
     * keeps the same views for its whole life.
     */
    protected ActivityCustomerManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                MyTitleBarLayout myTitleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                                MySearchLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters, as LayoutInflater does;
     * with true, the inflated view is also added to it.
     */
    public static ActivityCustomerManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_management, root, attachToRoot, component);
    }

    public static ActivityCustomerManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerManagementBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCustomerManagementBinding>inflateInternal(inflater, R.layout.activity_customer_management, null, false, component);
    }

    public static ActivityCustomerManagementBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerManagementBinding bind(View v, Object component) {
        return (ActivityCustomerManagementBinding) bind(component, v, R.layout.activity_customer_management);
    }
}
