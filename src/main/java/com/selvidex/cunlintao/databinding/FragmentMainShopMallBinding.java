/*
 * Declares the typed view holder for the shop-mall layout and the static ways to get it. inflate
 * loads R.layout.fragment_main_shop_mall through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from that layout. Either way the library builds the concrete subclass,
 * which finds each identified view and passes it to the constructor here. The public final fields
 * then give callers typed access to every view, including the Banner and SmartRefreshLayout
 * widgets, with no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentMainShopMallBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clLimitedtimePromotion;

  @NonNull
  public final ImageView ivLimitedtimePromotion;

  /**
   * The numbered fields are separate references, not an array, so code that treats the promotion
   * slots in turn must name each field.
   */
  @NonNull
  public final ImageView ivLimitedtimePromotion1;

  @NonNull
  public final ImageView ivLimitedtimePromotion2;

  @NonNull
  public final ImageView ivLimitedtimePromotion3;

  @NonNull
  public final ImageView ivLimitedtimePromotion4;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRecommendGoods;

  @NonNull
  public final ImageView ivWelfareSession;

  @NonNull
  public final LinearLayout llCountDownDay;

  @NonNull
  public final LinearLayout llFunArea;

  @NonNull
  public final LinearLayout llKnowLedge;

  @NonNull
  public final LinearLayout llLimitedPromotion;

  @NonNull
  public final LinearLayout llLimitedtimePromotion1;

  @NonNull
  public final LinearLayout llLimitedtimePromotion2;

  @NonNull
  public final LinearLayout llLimitedtimePromotion3;

  @NonNull
  public final LinearLayout llLimitedtimePromotion4;

  @NonNull
  public final LinearLayout llLingYuanPin;

  @NonNull
  public final LinearLayout llLuckDraw;

  @NonNull
  public final LinearLayout llMyActivities;

  @NonNull
  public final LinearLayout llMyPoints;

  @NonNull
  public final LinearLayout llNYuanGou;

  @NonNull
  public final LinearLayout llTodaycalendar;

  @NonNull
  public final LinearLayout llUserCircle;

  /**
   * These two fields are plain view references: adapters, layout managers and refresh listeners
   * must be set up by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodList;

  @NonNull
  public final TextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownSecond;

  @NonNull
  public final TextView tvLimitedOldPrice1;

  @NonNull
  public final TextView tvLimitedOldPrice2;

  @NonNull
  public final TextView tvLimitedOldPrice3;

  @NonNull
  public final TextView tvLimitedPrice1;

  @NonNull
  public final TextView tvLimitedPrice2;

  @NonNull
  public final TextView tvLimitedPrice3;

  @NonNull
  public final TextView tvLimitedPrice4;

  @NonNull
  public final TextView tvLimitedPriceTag1;

  @NonNull
  public final TextView tvLimitedPriceTag2;

  @NonNull
  public final TextView tvLimitedPriceTag3;

  @NonNull
  public final TextView tvLimitedPriceTag4;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayJi;

  @NonNull
  public final TextView tvTodayYi;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Subclasses must supply every view in exactly this order, which is alphabetical by field name.
   * Many adjacent parameters share a type, such as the long run of TextViews, so a swap compiles
   * and silently points a field at the wrong view. A new view needs a parameter at its sorted
   * place and a matching change in the subclass call.
   */
  protected FragmentMainShopMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clLimitedtimePromotion, ImageView ivLimitedtimePromotion,
      ImageView ivLimitedtimePromotion1, ImageView ivLimitedtimePromotion2,
      ImageView ivLimitedtimePromotion3, ImageView ivLimitedtimePromotion4, ImageView ivMessage,
      ImageView ivRecommendGoods, ImageView ivWelfareSession, LinearLayout llCountDownDay,
      LinearLayout llFunArea, LinearLayout llKnowLedge, LinearLayout llLimitedPromotion,
      LinearLayout llLimitedtimePromotion1, LinearLayout llLimitedtimePromotion2,
      LinearLayout llLimitedtimePromotion3, LinearLayout llLimitedtimePromotion4,
      LinearLayout llLingYuanPin, LinearLayout llLuckDraw, LinearLayout llMyActivities,
      LinearLayout llMyPoints, LinearLayout llNYuanGou, LinearLayout llTodaycalendar,
      LinearLayout llUserCircle, SmartRefreshLayout refreshLayout, RecyclerView rvGoodList,
      TextView tvCountDownDay, TextView tvCountDownHour, TextView tvCountDownMinute,
      TextView tvCountDownSecond, TextView tvLimitedOldPrice1, TextView tvLimitedOldPrice2,
      TextView tvLimitedOldPrice3, TextView tvLimitedPrice1, TextView tvLimitedPrice2,
      TextView tvLimitedPrice3, TextView tvLimitedPrice4, TextView tvLimitedPriceTag1,
      TextView tvLimitedPriceTag2, TextView tvLimitedPriceTag3, TextView tvLimitedPriceTag4,
      TextView tvToday, TextView tvTodayJi, TextView tvTodayYi, TextView tvWeekDay,
      TextView tvYearMonth, View viewStatusBar, View viewWhiteBg) {
    // ViewDataBinding sizes its observer tracking from the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clLimitedtimePromotion = clLimitedtimePromotion;
    this.ivLimitedtimePromotion = ivLimitedtimePromotion;
    this.ivLimitedtimePromotion1 = ivLimitedtimePromotion1;
    this.ivLimitedtimePromotion2 = ivLimitedtimePromotion2;
    this.ivLimitedtimePromotion3 = ivLimitedtimePromotion3;
    this.ivLimitedtimePromotion4 = ivLimitedtimePromotion4;
    this.ivMessage = ivMessage;
    this.ivRecommendGoods = ivRecommendGoods;
    this.ivWelfareSession = ivWelfareSession;
    this.llCountDownDay = llCountDownDay;
    this.llFunArea = llFunArea;
    this.llKnowLedge = llKnowLedge;
    this.llLimitedPromotion = llLimitedPromotion;
    this.llLimitedtimePromotion1 = llLimitedtimePromotion1;
    this.llLimitedtimePromotion2 = llLimitedtimePromotion2;
    this.llLimitedtimePromotion3 = llLimitedtimePromotion3;
    this.llLimitedtimePromotion4 = llLimitedtimePromotion4;
    this.llLingYuanPin = llLingYuanPin;
    this.llLuckDraw = llLuckDraw;
    this.llMyActivities = llMyActivities;
    this.llMyPoints = llMyPoints;
    this.llNYuanGou = llNYuanGou;
    this.llTodaycalendar = llTodaycalendar;
    this.llUserCircle = llUserCircle;
    this.refreshLayout = refreshLayout;
    this.rvGoodList = rvGoodList;
    this.tvCountDownDay = tvCountDownDay;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvLimitedOldPrice1 = tvLimitedOldPrice1;
    this.tvLimitedOldPrice2 = tvLimitedOldPrice2;
    this.tvLimitedOldPrice3 = tvLimitedOldPrice3;
    this.tvLimitedPrice1 = tvLimitedPrice1;
    this.tvLimitedPrice2 = tvLimitedPrice2;
    this.tvLimitedPrice3 = tvLimitedPrice3;
    this.tvLimitedPrice4 = tvLimitedPrice4;
    this.tvLimitedPriceTag1 = tvLimitedPriceTag1;
    this.tvLimitedPriceTag2 = tvLimitedPriceTag2;
    this.tvLimitedPriceTag3 = tvLimitedPriceTag3;
    this.tvLimitedPriceTag4 = tvLimitedPriceTag4;
    this.tvToday = tvToday;
    this.tvTodayJi = tvTodayJi;
    this.tvTodayYi = tvTodayYi;
    this.tvWeekDay = tvWeekDay;
    this.tvYearMonth = tvYearMonth;
    this.viewStatusBar = viewStatusBar;
    this.viewWhiteBg = viewWhiteBg;
  }

  @NonNull
  public static FragmentMainShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A non-null root still
    // supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<FragmentMainShopMallBinding>inflateInternal(inflater, R.layout.fragment_main_shop_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainShopMallBinding>inflateInternal(inflater, R.layout.fragment_main_shop_mall, null, false, component);
  }

  public static FragmentMainShopMallBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainShopMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (FragmentMainShopMallBinding)bind(component, view, R.layout.fragment_main_shop_mall);
  }
}
