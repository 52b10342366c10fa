/*
 * Exposes the sixteen views of the activity_order_submit layout as typed public fields, including
 * a title bar, a RecyclerView, several LinearLayout rows and the TextViews and ImageViews inside
 * them. Instances come only from the static inflate and bind methods, which route through
 * ViewDataBinding with R.layout.activity_order_submit. The library then constructs the concrete
 * subclass, which passes every located view to the protected constructor. Callers use the fields
 * to fill text, attach click listeners and set the RecyclerView's adapter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;

public abstract class ActivityOrderSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayByWeixin;

  @NonNull
  public final ImageView ivPayByZhifubao;

  @NonNull
  public final ImageView ivUserIntegral;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPayByWeixin;

  @NonNull
  public final LinearLayout llPayByZhifubao;

  @NonNull
  public final LinearLayout llUserCoupon;

  @NonNull
  public final LinearLayout llUserIntegral;

  @NonNull
  public final MyTitleBarLayout myTitleBar;

  /**
   * The binding only hands over the RecyclerView; the caller must supply the layout manager and
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdressDetail;

  @NonNull
  public final TextView tvAdressName;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvIntegralOffset;

  @NonNull
  public final TextView tvOrderFinaMoney;

  @NonNull
  public final TextView tvSumberOrder;

  /**
   * Parameters arrive in alphabetical field order, not layout order. A subclass must pass each
   * view in exactly this position, because the assignments below copy them one for one by position
   * and swapping two views of the same type would go unnoticed.
   */
  protected ActivityOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayByWeixin, ImageView ivPayByZhifubao, ImageView ivUserIntegral,
      LinearLayout llLocation, LinearLayout llPayByWeixin, LinearLayout llPayByZhifubao,
      LinearLayout llUserCoupon, LinearLayout llUserIntegral, MyTitleBarLayout myTitleBar,
      RecyclerView recyclerView, TextView tvAdressDetail, TextView tvAdressName,
      TextView tvCouponInfo, TextView tvIntegralOffset, TextView tvOrderFinaMoney,
      TextView tvSumberOrder) {
    // The base class must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayByWeixin = ivPayByWeixin;
    this.ivPayByZhifubao = ivPayByZhifubao;
    this.ivUserIntegral = ivUserIntegral;
    this.llLocation = llLocation;
    this.llPayByWeixin = llPayByWeixin;
    this.llPayByZhifubao = llPayByZhifubao;
    this.llUserCoupon = llUserCoupon;
    this.llUserIntegral = llUserIntegral;
    this.myTitleBar = myTitleBar;
    this.recyclerView = recyclerView;
    this.tvAdressDetail = tvAdressDetail;
    this.tvAdressName = tvAdressName;
    this.tvCouponInfo = tvCouponInfo;
    this.tvIntegralOffset = tvIntegralOffset;
    this.tvOrderFinaMoney = tvOrderFinaMoney;
    this.tvSumberOrder = tvSumberOrder;
  }

  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The library returns the binding registered for
    // that layout, so this generic type must match it.
    return ViewDataBinding.<ActivityOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_order_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the LayoutInflater cannot resolve the root's layout params from a
    // container. The root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_order_submit, null, false, component);
  }

  public static ActivityOrderSubmitBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated elsewhere, for example by setContentView with the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails to produce this type if the view was not inflated from activity_order_submit.
    return (ActivityOrderSubmitBinding)bind(component, view, R.layout.activity_order_submit);
  }
}
