/*
 * Gives typed access to the views of the fragment_main_good_category layout: a title bar, a
 * refresh layout, a LinearLayout and three RecyclerViews. The static inflate overloads create the
 * hierarchy through inflateInternal, and bind wraps an existing root. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated variants. A concrete
 * subclass passes the views in field-name order to the constructor, which stores them in final
 * fields.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class FragmentMainGoodCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutHot;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * rvClassification, rvHotGoodList and rvTotalGoodList are separate RecyclerViews. Each needs
     * its own adapter and layout manager from the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClassification;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotGoodList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTotalGoodList;
    /**
     * The six parameters are in alphabetical field-name order, layoutHot through rvTotalGoodList.
     * Swapping two RecyclerView arguments in a subclass would still compile, because they share a
     * type, but each field would then point at the wrong list.
     */
    protected FragmentMainGoodCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutHot, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvClassification, androidx.recyclerview.widget.RecyclerView rvHotGoodList, androidx.recyclerview.widget.RecyclerView rvTotalGoodList
        ) {
        // The superclass constructor has to run before the fields are set, and it receives the
        // number of observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHot = layoutHot;
        this.myTitleBar = myTitleBar;
        this.refreshLayout = refreshLayout;
        this.rvClassification = rvClassification;
        this.rvHotGoodList = rvHotGoodList;
        this.rvTotalGoodList = rvTotalGoodList;
    }
    @NonNull
    public static FragmentMainGoodCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainGoodCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainGoodCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_good_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainGoodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainGoodCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainGoodCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_good_category, null, false, component);
    }
    @NonNull
    public static FragmentMainGoodCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainGoodCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainGoodCategoryBinding)bind(component, view, R.layout.fragment_main_good_category);
    }
}
