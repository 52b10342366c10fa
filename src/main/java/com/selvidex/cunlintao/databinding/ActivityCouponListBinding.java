/*
 * Gives typed access to the three views of layout activity_coupon_list: a title bar, a
 * SlidingTabLayout named tablayout and a ViewPager named veiwpager. The inflate overloads build a
 * new tree from that layout, and bind wraps a tree already inflated from it. Each path reaches
 * ViewDataBinding, which creates the binding and hands these views to the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that accept one.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleBarLayout myTitleBar;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager veiwpager;

  /**
   * Each view argument is stored once in a final field, so the same three view objects stay in
   * place for the binding's whole life.
   */
  protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleBarLayout myTitleBar, SlidingTabLayout tablayout, ViewPager veiwpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleBar = myTitleBar;
    this.tablayout = tablayout;
    this.veiwpager = veiwpager;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds
   * getRoot() to a parent.
   */
  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching it anywhere.
   */
  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  /**
   * Wraps an existing activity_coupon_list view and creates no new views.
   */
  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
