/*
 * Binding class for fragment_pm_review_product_list that gives direct access to its RecyclerView
 * and SmartRefreshLayout. Inflation and binding go through static factories. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with the layout id and return the typed instance. No instance can be made with
 * new, since the class is abstract and its constructor is protected.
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

public abstract class FragmentPmReviewProductListBinding extends ViewDataBinding {

    /**
     * Non-null reference fixed by the constructor. The refresh layout field below follows the same
     * rule.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    protected FragmentPmReviewProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentPmReviewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmReviewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root. False uses root only for layout params, and
        // root may be null.
        return ViewDataBinding.<FragmentPmReviewProductListBinding>inflateInternal(inflater, R.layout.fragment_pm_review_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPmReviewProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmReviewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent.
        return ViewDataBinding.<FragmentPmReviewProductListBinding>inflateInternal(inflater, R.layout.fragment_pm_review_product_list, null, false, component);
    }
    @NonNull
    public static FragmentPmReviewProductListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPmReviewProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result, so the view must have been inflated from this same layout.
        return (FragmentPmReviewProductListBinding)bind(component, view, R.layout.fragment_pm_review_product_list);
    }
}
