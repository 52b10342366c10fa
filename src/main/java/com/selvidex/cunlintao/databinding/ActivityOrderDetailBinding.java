/*
 * Declares the typed handle for the activity_order_detail layout, with one public final field per
 * view that has an id: the payment rows, the logistics list, the address and price texts, and the
 * refresh layout. Its static inflate and bind methods load or attach that layout through the data
 * binding library and return the concrete subclass the library builds for it. That subclass looks
 * the views up and passes them, in parameter order, to the protected constructor. Callers then
 * reach views through these fields instead of looking them up by id.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and never replaced, so it refers to the same
     * view for the life of this binding.
     */
    @NonNull
    public final ImageView ivPayByWeixin;
    @NonNull
    public final ImageView ivPayByZhifubao;
    @NonNull
    public final LinearLayout llBottomDfk;
    @NonNull
    public final LinearLayout llChoosePayType;
    @NonNull
    public final LinearLayout llExpressInfo;
    @NonNull
    public final LinearLayout llLogistics;
    @NonNull
    public final LinearLayout llPayByWeixin;
    @NonNull
    public final LinearLayout llPayByZhifubao;
    @NonNull
    public final LinearLayout llPayTime;
    @NonNull
    public final LinearLayout llPayType;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLogistics;
    @NonNull
    public final TextView tvAdressDetail;
    @NonNull
    public final TextView tvAdressName;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvExpressCode;
    @NonNull
    public final TextView tvExpressCompany;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvPayNow;
    @NonNull
    public final TextView tvPayTag;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvdfkCouponDeduction;
    @NonNull
    public final TextView tvdfkIntegralDeduction;
    @NonNull
    public final TextView tvdfkPrice;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * come sorted by field name, not in layout order, so a subclass must pass them positionally
     * exactly as listed here.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPayByWeixin, ImageView ivPayByZhifubao, LinearLayout llBottomDfk, LinearLayout llChoosePayType, LinearLayout llExpressInfo, LinearLayout llLogistics, LinearLayout llPayByWeixin, LinearLayout llPayByZhifubao, LinearLayout llPayTime, LinearLayout llPayType, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, RecyclerView rvLogistics, TextView tvAdressDetail, TextView tvAdressName, TextView tvCancelOrder, TextView tvCreateTime, TextView tvExpressCode, TextView tvExpressCompany, TextView tvOrderCode, TextView tvPayNow, TextView tvPayTag, TextView tvPayTime, TextView tvPayType, TextView tvdfkCouponDeduction, TextView tvdfkIntegralDeduction, TextView tvdfkPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPayByWeixin = ivPayByWeixin;
        this.ivPayByZhifubao = ivPayByZhifubao;
        this.llBottomDfk = llBottomDfk;
        this.llChoosePayType = llChoosePayType;
        this.llExpressInfo = llExpressInfo;
        this.llLogistics = llLogistics;
        this.llPayByWeixin = llPayByWeixin;
        this.llPayByZhifubao = llPayByZhifubao;
        this.llPayTime = llPayTime;
        this.llPayType = llPayType;
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rvLogistics = rvLogistics;
        this.tvAdressDetail = tvAdressDetail;
        this.tvAdressName = tvAdressName;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCreateTime = tvCreateTime;
        this.tvExpressCode = tvExpressCode;
        this.tvExpressCompany = tvExpressCompany;
        this.tvOrderCode = tvOrderCode;
        this.tvPayNow = tvPayNow;
        this.tvPayTag = tvPayTag;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvdfkCouponDeduction = tvdfkCouponDeduction;
        this.tvdfkIntegralDeduction = tvdfkIntegralDeduction;
        this.tvdfkPrice = tvdfkPrice;
    }
    /**
     * Inflates the layout under the given parent using the library's default component. When
     * attachToRoot is true, the new views are added to root.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the caller pass a binding component explicitly. inflateInternal inflates
     * R.layout.activity_order_detail and returns the binding the library builds for it.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }
    /**
     * Suits a standalone view tree, such as an activity's content view, with no parent and no
     * attaching.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no layout params from a parent are applied to
        // the outer view.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_order_detail. The layout id is passed so
        // the library can pick the matching binding class.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
