/*
 * Gives typed access to the views of the activity_request_refund layout and builds instances of
 * itself. The inflate overloads create a new view hierarchy from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a hierarchy that already exists. The
 * overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * constructor, which stores them in the public final fields that callers read.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityRequestRefundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etReason;
    @NonNull
    public final com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final android.widget.TextView tvGoodName;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * A subclass calls this with the views it located in the inflated hierarchy. The fields are
     * final, so these references stay fixed for the binding's lifetime. _localFieldCount is passed
     * on as the number of observable local fields that ViewDataBinding must track.
     */
    protected ActivityRequestRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etReason, com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, android.widget.TextView tvGoodName, android.widget.TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.imageRecyclerView = imageRecyclerView;
        this.myTitleBar = myTitleBar;
        this.tvGoodName = tvGoodName;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root is not attached and gets no layout
        // parameters from a container. This fits a caller that later passes getRoot() to
        // setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, null, false, component);
    }
    @NonNull
    public static ActivityRequestRefundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRequestRefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRequestRefundBinding)bind(component, view, R.layout.activity_request_refund);
    }
}
