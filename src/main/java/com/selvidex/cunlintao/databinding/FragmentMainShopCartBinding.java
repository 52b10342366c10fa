/*
 * Declares the typed view holder for the shop-cart layout and the static entry points that create
 * it. The inflate overloads load R.layout.fragment_main_shop_cart through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. In
 * both cases the library builds the concrete subclass and returns it as this type, and callers
 * then reach views through the public final fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainShopCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llShouldLogin;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final MyTitleBarLayout myTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Subclasses must pass views in this parameter order, which is alphabetical by field name.
   * Swapping two arguments of the same type would compile and silently bind the wrong views.
   */
  protected FragmentMainShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView ivSelectAll, LinearLayout llSelectAll, LinearLayout llShouldLogin,
      LinearLayout llTotalMoney, MyTitleBarLayout myTitleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCreateOrder, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.llShouldLogin = llShouldLogin;
    this.llTotalMoney = llTotalMoney;
    this.myTitleBar = myTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static FragmentMainShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentMainShopCartBinding>inflateInternal(inflater, R.layout.fragment_main_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainShopCartBinding>inflateInternal(inflater, R.layout.fragment_main_shop_cart, null, false, component);
  }

  public static FragmentMainShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view, and the
    // cast narrows the result to this type.
    return (FragmentMainShopCartBinding)bind(component, view, R.layout.fragment_main_shop_cart);
  }
}
