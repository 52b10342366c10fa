/*
 * Gives typed access to the seven views of layout activity_cmapply_reward: the selectLayoutName
 * and selectLayoutType CommonSelectLayout fields, three CommonEditLayout fields, the title bar and
 * tvSubmit. Static inflate overloads build a new view tree from that layout, and bind wraps a view
 * that was already inflated from it. Every path ends in a ViewDataBinding call, which produces the
 * binding instance and hands the views to the protected constructor. Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.CommonEditLayout;
import com.lormetor.view_bussiness.CommonSelectLayout;
import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;

public abstract class ActivityCmapplyRewardBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditLayout editLayoutMoney;

  @NonNull
  public final CommonEditLayout editLayoutPhone;

  @NonNull
  public final CommonEditLayout editLayoutPoints;

  @NonNull
  public final MyTitleBarLayout myTitleBar;

  @NonNull
  public final CommonSelectLayout selectLayoutName;

  @NonNull
  public final CommonSelectLayout selectLayoutType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores each view argument once in its final field. The arguments are positional, so swapping
   * two views of the same type, such as the three CommonEditLayout ones, would swap the fields
   * without any type error.
   */
  protected ActivityCmapplyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEditLayout editLayoutMoney, CommonEditLayout editLayoutPhone,
      CommonEditLayout editLayoutPoints, MyTitleBarLayout myTitleBar,
      CommonSelectLayout selectLayoutName, CommonSelectLayout selectLayoutType,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayoutMoney = editLayoutMoney;
    this.editLayoutPhone = editLayoutPhone;
    this.editLayoutPoints = editLayoutPoints;
    this.myTitleBar = myTitleBar;
    this.selectLayoutName = selectLayoutName;
    this.selectLayoutType = selectLayoutType;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityCmapplyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmapplyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCmapplyRewardBinding>inflateInternal(inflater, R.layout.activity_cmapply_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters
   * until it is added to a view group.
   */
  @NonNull
  public static ActivityCmapplyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmapplyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCmapplyRewardBinding>inflateInternal(inflater, R.layout.activity_cmapply_reward, null, false, component);
  }

  /**
   * Wraps an existing view tree from activity_cmapply_reward instead of inflating a new one.
   */
  public static ActivityCmapplyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCmapplyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCmapplyRewardBinding)bind(component, view, R.layout.activity_cmapply_reward);
  }
}
