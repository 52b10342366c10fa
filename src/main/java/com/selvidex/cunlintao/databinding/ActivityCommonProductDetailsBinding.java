/*
 * Gives typed access to seventeen views of layout activity_common_product_details: a Banner with
 * tvIndicator, a WebView with the clWebError ConstraintLayout, the llContent, llGoodInfo,
 * llNormalBuy and llTagGoodDetail containers, the title bar, and text views for name, prices,
 * other info and the cart and purchase buttons. The inflate overloads build a new tree from that
 * layout, and bind wraps one already inflated. Each path reaches ViewDataBinding, which creates
 * the binding and passes the views into the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.youth.banner.Banner;

public abstract class ActivityCommonProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clWebError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodInfo;

  @NonNull
  public final LinearLayout llNormalBuy;

  @NonNull
  public final LinearLayout llTagGoodDetail;

  @NonNull
  public final MyTitleBarLayout myTitleBar;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCuxiaoBuy;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvNyuangouBuy;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvScribingPrice;

  @NonNull
  public final WebView webView;

  /**
   * Seventeen views arrive by position, and nine of them are TextView. A swapped pair such as
   * tvGoodPrice and tvScribingPrice would compile and run, but would point the fields at the wrong
   * views. Each field is assigned exactly once.
   */
  protected ActivityCommonProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout clWebError, LinearLayout llContent,
      LinearLayout llGoodInfo, LinearLayout llNormalBuy, LinearLayout llTagGoodDetail,
      MyTitleBarLayout myTitleBar, TextView tvAddCart, TextView tvBuyNow, TextView tvCuxiaoBuy,
      TextView tvGoodName, TextView tvGoodPrice, TextView tvIndicator, TextView tvNyuangouBuy,
      TextView tvOtherInfo, TextView tvScribingPrice, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clWebError = clWebError;
    this.llContent = llContent;
    this.llGoodInfo = llGoodInfo;
    this.llNormalBuy = llNormalBuy;
    this.llTagGoodDetail = llTagGoodDetail;
    this.myTitleBar = myTitleBar;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvCuxiaoBuy = tvCuxiaoBuy;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvIndicator = tvIndicator;
    this.tvNyuangouBuy = tvNyuangouBuy;
    this.tvOtherInfo = tvOtherInfo;
    this.tvScribingPrice = tvScribingPrice;
    this.webView = webView;
  }

  /**
   * Uses the default component. When attachToRoot is true the tree is added to root; otherwise
   * root only lends layout parameters.
   */
  @NonNull
  public static ActivityCommonProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonProductDetailsBinding>inflateInternal(inflater, R.layout.activity_common_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with a null parent and no attaching, so the caller must place getRoot()
   * in a view group itself.
   */
  @NonNull
  public static ActivityCommonProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonProductDetailsBinding>inflateInternal(inflater, R.layout.activity_common_product_details, null, false, component);
  }

  /**
   * Wraps a view that already came from activity_common_product_details and inflates nothing.
   */
  public static ActivityCommonProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with an explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityCommonProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonProductDetailsBinding)bind(component, view, R.layout.activity_common_product_details);
  }
}
