/*
 * Typed handle for the activity_pmorder_fhlist layout, holding its title bar, a SlidingTabLayout
 * and a ViewPager. The static inflate and bind methods load or wrap that layout through the data
 * binding library. The subclass the library builds passes the three views to the protected
 * constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityPmorderFhlistBinding extends ViewDataBinding {

    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager veiwpager;
    /**
     * Views arrive in field-name order. The parent constructor records the binding component, the
     * root and the count of watched observable fields.
     */
    protected ActivityPmorderFhlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, com.flyco.tablayout.SlidingTabLayout tablayout, androidx.viewpager.widget.ViewPager veiwpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.tablayout = tablayout;
        this.veiwpager = veiwpager;
    }
    @NonNull
    public static ActivityPmorderFhlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPmorderFhlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_pmorder_fhlist under root, attaching only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityPmorderFhlistBinding>inflateInternal(inflater, R.layout.activity_pmorder_fhlist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPmorderFhlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPmorderFhlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, as for an activity's content view.
        return ViewDataBinding.<ActivityPmorderFhlistBinding>inflateInternal(inflater, R.layout.activity_pmorder_fhlist, null, false, component);
    }
    @NonNull
    public static ActivityPmorderFhlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPmorderFhlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching binding. The cast assumes the view
        // tree came from this layout.
        return (ActivityPmorderFhlistBinding)bind(component, view, R.layout.activity_pmorder_fhlist);
    }
}
