/*
 * Exposes the views of the activity_order_pay_success layout as typed fields and offers static
 * ways to get an instance, either by inflating that layout or by binding a view already inflated
 * from it. Every inflate and bind path ends in a ViewDataBinding call keyed by
 * R.layout.activity_order_pay_success, and that call builds the concrete binding. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * inflate(inflater) or bind(view) and then read the view fields directly.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;

public abstract class ActivityOrderPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaySuccess;

  @NonNull
  public final MyTitleBarLayout myTitleBar;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvSure;

  /**
   * Only a subclass can construct this, passing views it has already located. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityOrderPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaySuccess, MyTitleBarLayout myTitleBar, TextView tvPaySuccess, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaySuccess = ivPaySuccess;
    this.myTitleBar = myTitleBar;
    this.tvPaySuccess = tvPaySuccess;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPaySuccessBinding>inflateInternal(inflater, R.layout.activity_order_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityOrderPaySuccessBinding>inflateInternal(inflater, R.layout.activity_order_pay_success, null, false, component);
  }

  public static ActivityOrderPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_order_pay_success. Otherwise
    // the library call does not yield a binding of this type.
    return (ActivityOrderPaySuccessBinding)bind(component, view, R.layout.activity_order_pay_success);
  }
}
