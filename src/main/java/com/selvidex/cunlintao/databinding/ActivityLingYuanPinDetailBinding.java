/*
 * Typed handle onto the activity_ling_yuan_pin_detail layout. It exposes an ImageView, a
 * MyTitleBarLayout, a RoundCornerProgressBar, seven TextViews, and a SmartRefreshLayout with a
 * RecyclerView. The static inflate overloads create a fresh view tree and its binding together,
 * while bind attaches to a view already inflated from this layout. The short overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones that accept it
 * explicitly. All twelve view fields are final and assigned only in the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class ActivityLingYuanPinDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoodImage;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvExpireTime;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvLastPersons;
    @NonNull
    public final TextView tvPinStatus;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvSuccessNum;
    /**
     * Parameters arrive in this fixed order. ActivityLingYuanPinDetailBindingImpl passes views
     * from its own index table, for example slot 3 as ivGoodImage and slot 12 as recyclerView, so
     * both sides must change together.
     */
    protected ActivityLingYuanPinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoodImage, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        , com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar progress, RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, TextView tvExpireTime
        , TextView tvGoodName, TextView tvLastPersons
        , TextView tvPinStatus, TextView tvPrice
        , TextView tvProgress, TextView tvSuccessNum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodImage = ivGoodImage;
        this.myTitleBar = myTitleBar;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvExpireTime = tvExpireTime;
        this.tvGoodName = tvGoodName;
        this.tvLastPersons = tvLastPersons;
        this.tvPinStatus = tvPinStatus;
        this.tvPrice = tvPrice;
        this.tvProgress = tvProgress;
        this.tvSuccessNum = tvSuccessNum;
    }
    @NonNull
    public static ActivityLingYuanPinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLingYuanPinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_ling_yuan_pin_detail and returns the binding
        // created for it, typed by the explicit generic argument.
        return ViewDataBinding.<ActivityLingYuanPinDetailBinding>inflateInternal(inflater, R.layout.activity_ling_yuan_pin_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLingYuanPinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLingYuanPinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLingYuanPinDetailBinding>inflateInternal(inflater, R.layout.activity_ling_yuan_pin_detail, null, false, component);
    }
    @NonNull
    public static ActivityLingYuanPinDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLingYuanPinDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind does not inflate anything; the view is expected to come from this layout so that
        // the cast to this type holds.
        return (ActivityLingYuanPinDetailBinding)bind(component, view, R.layout.activity_ling_yuan_pin_detail);
    }
}
