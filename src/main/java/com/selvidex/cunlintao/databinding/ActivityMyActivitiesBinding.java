/*
 * Holds the eight views of the my-activities layout and provides static inflate and bind entry
 * points for R.layout.activity_my_activities. The views are three LinearLayouts, three TextViews,
 * a title bar and a ViewPager. Factories without a component argument resolve DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. The protected constructor stores whatever views a concrete subclass passes in.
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
import androidx.viewpager.widget.ViewPager;

import com.selvidex.cunlintao.R;

public abstract class ActivityMyActivitiesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLingYuanPin;
    @NonNull
    public final LinearLayout llLuckyDraw;
    @NonNull
    public final LinearLayout llNYuanGou;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final TextView tvLingYuanPin;
    @NonNull
    public final TextView tvLuckyDraw;
    @NonNull
    public final TextView tvNYuanGou;
    @NonNull
    public final ViewPager veiwpager;
    /**
     * The subclass supplies the views in this parameter order. Each one is kept in a final field
     * that does not change for the binding's life.
     */
    protected ActivityMyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLingYuanPin, LinearLayout llLuckyDraw
        , LinearLayout llNYuanGou, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        , TextView tvLingYuanPin, TextView tvLuckyDraw
        , TextView tvNYuanGou, ViewPager veiwpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLingYuanPin = llLingYuanPin;
        this.llLuckyDraw = llLuckyDraw;
        this.llNYuanGou = llNYuanGou;
        this.myTitleBar = myTitleBar;
        this.tvLingYuanPin = tvLingYuanPin;
        this.tvLuckyDraw = tvLuckyDraw;
        this.tvNYuanGou = tvNYuanGou;
        this.veiwpager = veiwpager;
    }
    @NonNull
    public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag as given. With attachToRoot true, the root is
        // added to that parent during inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyActivitiesBinding>inflateInternal(inflater, R.layout.activity_my_activities, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false for the attach flag, so the root is returned unattached and
        // without parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyActivitiesBinding>inflateInternal(inflater, R.layout.activity_my_activities, null, false, component);
    }
    @NonNull
    public static ActivityMyActivitiesBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_my_activities. The cast in the overload
        // below depends on the view coming from that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given layout id, and the result is
        // narrowed to this type.
        return (ActivityMyActivitiesBinding)bind(component, view, R.layout.activity_my_activities);
    }
}
