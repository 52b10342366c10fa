/*
 * Gives typed access to a review-list screen made of a title bar, a SlidingTabLayout and a
 * ViewPager held in final fields. Instances are created by inflating the review list layout or by
 * binding a view already inflated from it. As in the other binding class, overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one,
 * which call into ViewDataBinding.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvidex.cunlintao.R;

public abstract class ActivityCmRewardReviewListBinding extends ViewDataBinding {

    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tablayout;
    @NonNull
    public final ViewPager veiwpager;
    /**
     * Stores the three views exactly as received; the constructor is protected so that only the
     * static factories and the data binding base produce instances.
     */
    protected ActivityCmRewardReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, com.flyco.tablayout.SlidingTabLayout tablayout
        , ViewPager veiwpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.tablayout = tablayout;
        this.veiwpager = veiwpager;
    }
    @NonNull
    public static ActivityCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation for this class goes through this call with the fixed review list layout
        // id; root and attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.<ActivityCmRewardReviewListBinding>inflateInternal(inflater, R.layout.activity_cm_reward_review_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false yields a detached root view for the caller to place.
        return ViewDataBinding.<ActivityCmRewardReviewListBinding>inflateInternal(inflater, R.layout.activity_cm_reward_review_list, null, false, component);
    }
    @NonNull
    public static ActivityCmRewardReviewListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCmRewardReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id given to the inherited bind is this class's own
        // layout.
        return (ActivityCmRewardReviewListBinding)bind(component, view, R.layout.activity_cm_reward_review_list);
    }
}
