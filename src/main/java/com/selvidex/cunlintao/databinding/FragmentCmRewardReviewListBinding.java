/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the
 * fragment_cm_reward_review_list layout. The inflate overloads build the hierarchy from that
 * layout through inflateInternal, and the bind overloads wrap a root that already exists. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * variants.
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

public abstract class FragmentCmRewardReviewListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as SmartRefreshLayout, so callers can use its refresh and load callbacks directly on
     * this field.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * The parameters follow field-name order, recyclerView then refreshLayout. A subclass must
     * pass them in that order, because each field is assigned straight from its argument.
     */
    protected FragmentCmRewardReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmRewardReviewListBinding>inflateInternal(inflater, R.layout.fragment_cm_reward_review_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmRewardReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmRewardReviewListBinding>inflateInternal(inflater, R.layout.fragment_cm_reward_review_list, null, false, component);
    }
    @NonNull
    public static FragmentCmRewardReviewListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmRewardReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCmRewardReviewListBinding)bind(component, view, R.layout.fragment_cm_reward_review_list);
    }
}
