/*
 * Typed handle for the activity_refund_detail layout. It exposes the title bar, a
 * SmartRefreshLayout, the good image, a btnSendBack button and fifteen TextViews for refund, good
 * and express details. Static inflate and bind methods return an instance through the data binding
 * library. The concrete subclass looks up each view by id and passes all nineteen to the protected
 * constructor, which stores them in fields that never change afterward.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSendBack;
    @NonNull
    public final android.widget.ImageView ivGoodImage;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library. The binding only holds the
     * reference and sets no listeners.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvCopyRefundNumber;
    @NonNull
    public final android.widget.TextView tvExpress;
    @NonNull
    public final android.widget.TextView tvExpressNumber;
    @NonNull
    public final android.widget.TextView tvGoodName;
    @NonNull
    public final android.widget.TextView tvGoodNumber;
    @NonNull
    public final android.widget.TextView tvGoodPrice;
    @NonNull
    public final android.widget.TextView tvRefundMoney;
    @NonNull
    public final android.widget.TextView tvRefundNumber;
    @NonNull
    public final android.widget.TextView tvRefundReason;
    @NonNull
    public final android.widget.TextView tvRefundState;
    @NonNull
    public final android.widget.TextView tvRefundStateDate;
    @NonNull
    public final android.widget.TextView tvRefundTotalMoney;
    @NonNull
    public final android.widget.TextView tvRequestDate;
    @NonNull
    public final android.widget.TextView tvSpec;
    @NonNull
    public final android.widget.TextView tvYouhui;
    /**
     * All nineteen views arrive in field-name order. Most share the TextView type, so a subclass
     * that passed them in another order would bind views to the wrong fields without any error.
     */
    protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSendBack, android.widget.ImageView ivGoodImage, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvCopyRefundNumber, android.widget.TextView tvExpress, android.widget.TextView tvExpressNumber, android.widget.TextView tvGoodName, android.widget.TextView tvGoodNumber, android.widget.TextView tvGoodPrice, android.widget.TextView tvRefundMoney, android.widget.TextView tvRefundNumber, android.widget.TextView tvRefundReason, android.widget.TextView tvRefundState, android.widget.TextView tvRefundStateDate, android.widget.TextView tvRefundTotalMoney, android.widget.TextView tvRequestDate, android.widget.TextView tvSpec, android.widget.TextView tvYouhui
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendBack = btnSendBack;
        this.ivGoodImage = ivGoodImage;
        this.myTitleBar = myTitleBar;
        this.refreshLayout = refreshLayout;
        this.tvCopyRefundNumber = tvCopyRefundNumber;
        this.tvExpress = tvExpress;
        this.tvExpressNumber = tvExpressNumber;
        this.tvGoodName = tvGoodName;
        this.tvGoodNumber = tvGoodNumber;
        this.tvGoodPrice = tvGoodPrice;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundNumber = tvRefundNumber;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundState = tvRefundState;
        this.tvRefundStateDate = tvRefundStateDate;
        this.tvRefundTotalMoney = tvRefundTotalMoney;
        this.tvRequestDate = tvRequestDate;
        this.tvSpec = tvSpec;
        this.tvYouhui = tvYouhui;
    }
    /**
     * Default-component form. The new views join root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_refund_detail and passes the component argument through to
        // the library.
        return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, component);
    }
    /**
     * One-argument form for a standalone tree, such as an activity's content view.
     */
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated outer view gets no layout params
        // from a parent.
        return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
    }
    /**
     * Builds the binding over views already inflated from this layout, with the default component.
     */
    @NonNull
    public static ActivityRefundDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.activity_refund_detail lets the library pick this layout's binding. The
        // result is cast to the declared type.
        return (ActivityRefundDetailBinding)bind(component, view, R.layout.activity_refund_detail);
    }
}
