/*
 * Typed handle onto the activity_limited_promotion layout. It holds a back area, a countdown row
 * split into day, hour, minute and second text views, a status text view, and a SmartRefreshLayout
 * with a RecyclerView. Callers get an instance from the static inflate overloads, which load the
 * layout through ViewDataBinding, or from bind, which resolves the binding for a view already
 * inflated from this layout. Every overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards it, so both paths end in one of the
 * deprecated component-taking methods. Fields are final and set only in the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityLimitedPromotionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llCountDown;
    @NonNull
    public final android.widget.LinearLayout llCountDownDay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvCountDownDay;
    @NonNull
    public final android.widget.TextView tvCountDownHour;
    @NonNull
    public final android.widget.TextView tvCountDownMinute;
    @NonNull
    public final android.widget.TextView tvCountDownSecond;
    @NonNull
    public final android.widget.TextView tvPromotionStatus;
    /**
     * The parameter order is fixed by this signature, not by the layout.
     * ActivityLimitedPromotionBindingImpl maps each view from its own index table into these
     * slots, so reordering the parameters here means reordering that call as well.
     */
    protected ActivityLimitedPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBack, android.widget.LinearLayout llCountDown, android.widget.LinearLayout llCountDownDay, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvCountDownDay, android.widget.TextView tvCountDownHour, android.widget.TextView tvCountDownMinute, android.widget.TextView tvCountDownSecond, android.widget.TextView tvPromotionStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llCountDown = llCountDown;
        this.llCountDownDay = llCountDownDay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCountDownDay = tvCountDownDay;
        this.tvCountDownHour = tvCountDownHour;
        this.tvCountDownMinute = tvCountDownMinute;
        this.tvCountDownSecond = tvCountDownSecond;
        this.tvPromotionStatus = tvPromotionStatus;
    }
    @NonNull
    public static ActivityLimitedPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitedPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false the layout still inflates, but its top view gets
        // no layout parameters from a parent.
        return ViewDataBinding.<ActivityLimitedPromotionBinding>inflateInternal(inflater, R.layout.activity_limited_promotion, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLimitedPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitedPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLimitedPromotionBinding>inflateInternal(inflater, R.layout.activity_limited_promotion, null, false, component);
    }
    @NonNull
    public static ActivityLimitedPromotionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLimitedPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_limited_promotion. The layout id is
        // passed so the lookup can pick the matching binding class.
        return (ActivityLimitedPromotionBinding)bind(component, view, R.layout.activity_limited_promotion);
    }
}
