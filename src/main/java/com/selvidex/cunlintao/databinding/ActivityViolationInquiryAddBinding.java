/*
 * Gives typed access to the title bar and submit text view of the activity_violation_inquiry_add
 * layout. Its static factories either inflate that layout through inflateInternal or wrap an
 * existing root with bind. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. A concrete subclass supplies
 * the two views to the constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityViolationInquiryAddBinding extends ViewDataBinding {

    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * The parameters arrive in field-name order, myTitleBar then tvSubmit. A subclass must pass
     * the views in that order, because both fields are assigned directly from these arguments.
     */
    protected ActivityViolationInquiryAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        , android.widget.TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityViolationInquiryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViolationInquiryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViolationInquiryAddBinding>inflateInternal(inflater, R.layout.activity_violation_inquiry_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityViolationInquiryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViolationInquiryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityViolationInquiryAddBinding>inflateInternal(inflater, R.layout.activity_violation_inquiry_add, null, false, component);
    }
    @NonNull
    public static ActivityViolationInquiryAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViolationInquiryAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViolationInquiryAddBinding)bind(component, view, R.layout.activity_violation_inquiry_add);
    }
}
