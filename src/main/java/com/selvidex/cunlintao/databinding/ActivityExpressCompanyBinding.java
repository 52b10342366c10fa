/*
 * Gives typed access to the title bar, refresh layout and list of the express company screen, and
 * builds that binding from the activity_express_company layout. The public inflate and bind
 * methods look up DataBindingUtil's default component and pass it to the deprecated variants,
 * which do the work through ViewDataBinding. For this layout, ActivityExpressCompanyBindingImpl
 * supplies the three views to the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExpressCompanyBinding extends ViewDataBinding {

    public final MyTitleBarLayout myTitleBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected ActivityExpressCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MyTitleBarLayout myTitleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityExpressCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpressCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_express_company, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller gets a detached tree and must
     * attach the root itself, for example with setContentView.
     */
    public static ActivityExpressCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpressCompanyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityExpressCompanyBinding>inflateInternal(inflater, R.layout.activity_express_company, null, false, component);
    }

    /**
     * Use this when the layout was inflated elsewhere. The view is looked up against the
     * activity_express_company layout id instead of being inflated again.
     */
    public static ActivityExpressCompanyBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpressCompanyBinding bind(View v, Object component) {
        return (ActivityExpressCompanyBinding) bind(component, v, R.layout.activity_express_company);
    }
}
