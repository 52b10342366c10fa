/*
 * Binding for R.layout.activity_calendar. It exposes a CalendarView, the title bar and four
 * TextView fields as final views. The static methods either inflate the layout or attach to an
 * existing root, and overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The constructor fills every field before the binding is
 * handed out.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

/**
 * Abstract; a concrete binding for activity_calendar is returned by inflateInternal or bind.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {

    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    /**
     * The TextView fields are listed in alphabetical order of their ids, not in the order they
     * appear on screen.
     */
    @NonNull
    public final android.widget.TextView tvLunarInfo;
    @NonNull
    public final android.widget.TextView tvSolarInfo;
    @NonNull
    public final android.widget.TextView tvTodayJi;
    @NonNull
    public final android.widget.TextView tvTodayYi;
    /**
     * Stores the six views after ViewDataBinding is set up with component, root and local field
     * count.
     */
    protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.haibin.calendarview.CalendarView calendarView, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, android.widget.TextView tvLunarInfo, android.widget.TextView tvSolarInfo, android.widget.TextView tvTodayJi, android.widget.TextView tvTodayYi
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.myTitleBar = myTitleBar;
        this.tvLunarInfo = tvLunarInfo;
        this.tvSolarInfo = tvSolarInfo;
        this.tvTodayJi = tvTodayJi;
        this.tvTodayYi = tvTodayYi;
    }
    /**
     * When attachToRoot is true the view is added to root; otherwise root only helps build layout
     * parameters.
     */
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_calendar and returns its binding with the supplied component.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
    }
    /**
     * No parent: the top view's layout parameters are not resolved against a container.
     */
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
    }
    /**
     * For a view already inflated from activity_calendar; uses the default component.
     */
    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view and activity_calendar and casts it to this type.
        return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
    }
}
