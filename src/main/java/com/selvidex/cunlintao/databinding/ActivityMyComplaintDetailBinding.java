/*
 * Gives typed access to the complaint detail layout's image list, title bar, NestedScrollView and
 * two text views. Static factories inflate R.layout.activity_my_complaint_detail or bind a view
 * already inflated from it. Each overload without a component argument resolves DataBindingUtil's
 * default component and forwards to a deprecated overload, which delegates to ViewDataBinding. The
 * concrete subclass then fills the fields through the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityMyComplaintDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvReason;
    /**
     * The root and local field count go to ViewDataBinding, then the five views are stored in
     * final fields. The views are passed in the same order the fields are declared.
     */
    protected ActivityMyComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, NestedScrollView scrollView, TextView tvFeedback, TextView tvReason
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRecyclerView = imageRecyclerView;
        this.myTitleBar = myTitleBar;
        this.scrollView = scrollView;
        this.tvFeedback = tvFeedback;
        this.tvReason = tvReason;
    }
    @NonNull
    public static ActivityMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through. With attachToRoot false, the parent
        // only supplies layout parameters for the root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_my_complaint_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, and the caller
        // has to add it to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_my_complaint_detail, null, false, component);
    }
    @NonNull
    public static ActivityMyComplaintDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_my_complaint_detail. The default component is
        // whatever DataBindingUtil currently holds.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding resolved for the layout id is cast to this type, so the view must belong to
        // activity_my_complaint_detail.
        return (ActivityMyComplaintDetailBinding)bind(component, view, R.layout.activity_my_complaint_detail);
    }
}
