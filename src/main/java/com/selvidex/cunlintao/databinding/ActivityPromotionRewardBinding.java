/*
 * Typed handle for the activity_promotion_reward layout, with three views: a title bar, a
 * RecyclerView and the invite code text. Callers get an instance from inflate, which loads the
 * layout, or from bind, which wraps a view tree already inflated from it. Both go through the data
 * binding library and use its default component unless one is passed.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class ActivityPromotionRewardBinding extends ViewDataBinding {

    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    /**
     * Parameters follow field-name order, which the subclass relies on when passing the views it
     * looked up.
     */
    protected ActivityPromotionRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        , RecyclerView recyclerView
        , android.widget.TextView tvInviteCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.tvInviteCode = tvInviteCode;
    }
    @NonNull
    public static ActivityPromotionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the library's default component, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromotionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPromotionRewardBinding>inflateInternal(inflater, R.layout.activity_promotion_reward, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPromotionRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromotionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityPromotionRewardBinding>inflateInternal(inflater, R.layout.activity_promotion_reward, null, false, component);
    }
    @NonNull
    public static ActivityPromotionRewardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromotionRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the binding for this layout from the
        // existing views.
        return (ActivityPromotionRewardBinding)bind(component, view, R.layout.activity_promotion_reward);
    }
}
