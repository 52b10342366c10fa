/*
 * Carries typed references to six views of the activity_nyuan_gou layout and supplies static
 * factories to inflate that layout or bind a view already built from it. The views are two
 * LinearLayouts, a title bar, a RecyclerView, a refresh container and a text view. Factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind. A concrete subclass
 * passes its mapped views to the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class ActivityNyuanGouBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAddNumber;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvLastNumbers;
    /**
     * The root and local field count go to ViewDataBinding. The six views are then stored in final
     * fields, in the order the subclass passes them, and never reassigned.
     */
    protected ActivityNyuanGouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAddNumber, LinearLayout llContent
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, TextView tvLastNumbers
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddNumber = llAddNumber;
        this.llContent = llContent;
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvLastNumbers = tvLastNumbers;
    }
    @NonNull
    public static ActivityNyuanGouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag pass through unchanged. With attachToRoot false, the
        // parent only supplies the root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNyuanGouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNyuanGouBinding>inflateInternal(inflater, R.layout.activity_nyuan_gou, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNyuanGouBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // it to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNyuanGouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNyuanGouBinding>inflateInternal(inflater, R.layout.activity_nyuan_gou, null, false, component);
    }
    @NonNull
    public static ActivityNyuanGouBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_nyuan_gou, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNyuanGouBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding for the layout id, and the cast assumes it was
        // created for activity_nyuan_gou.
        return (ActivityNyuanGouBinding)bind(component, view, R.layout.activity_nyuan_gou);
    }
}
