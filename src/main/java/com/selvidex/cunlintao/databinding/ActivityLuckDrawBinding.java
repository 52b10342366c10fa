/*
 * Holds typed references to the eight views of the luck draw layout and offers static factories
 * that inflate R.layout.activity_luck_draw or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching deprecated overload. That overload hands the layout id to
 * ViewDataBinding, and a concrete subclass fills the fields by passing the mapped views to the
 * protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityLuckDrawBinding extends ViewDataBinding {

    @NonNull
    public final com.selvidex.cunlintao.widget.luckdraw.LuckPanView luckPan;
    @NonNull
    public final com.sunfusheng.MarqueeView marqueeView;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvActivityDate;
    @NonNull
    public final TextView tvGetNumber;
    @NonNull
    public final TextView tvMyIntegral;
    @NonNull
    public final TextView tvRules;
    /**
     * The local field count is the number of observable fields the binding watches; it goes to
     * ViewDataBinding along with the root. Each view is then stored in a final field, so the
     * references are fixed for the binding's whole life.
     */
    protected ActivityLuckDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvidex.cunlintao.widget.luckdraw.LuckPanView luckPan, com.sunfusheng.MarqueeView marqueeView
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, ScrollView scrollView
        , TextView tvActivityDate, TextView tvGetNumber
        , TextView tvMyIntegral, TextView tvRules
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckPan = luckPan;
        this.marqueeView = marqueeView;
        this.myTitleBar = myTitleBar;
        this.scrollView = scrollView;
        this.tvActivityDate = tvActivityDate;
        this.tvGetNumber = tvGetNumber;
        this.tvMyIntegral = tvMyIntegral;
        this.tvRules = tvRules;
    }
    @NonNull
    public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLuckDrawBinding>inflateInternal(inflater, R.layout.activity_luck_draw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLuckDrawBinding>inflateInternal(inflater, R.layout.activity_luck_draw, null, false, component);
    }
    @NonNull
    public static ActivityLuckDrawBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLuckDrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLuckDrawBinding)bind(component, view, R.layout.activity_luck_draw);
    }
}
