/*
 * Exposes the views of the customer-info editing layout as typed final fields: a save button, name
 * and phone inputs, their two clear icons and a title bar. Instances come either from inflating
 * that layout or from binding a view already inflated from it. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the work to ViewDataBinding with the fixed layout
 * resource id.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityChangeCustomerInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;
    @NonNull
    public final android.widget.EditText etUserName;
    @NonNull
    public final android.widget.EditText etUserPhone;
    @NonNull
    public final ImageView ivCancelUserName;
    @NonNull
    public final ImageView ivCancelUserPhone;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    /**
     * Protected, so callers obtain instances through the static factories below; each view
     * argument is stored once into a final field and _localFieldCount is passed on unchanged to
     * the superclass.
     */
    protected ActivityChangeCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSave, android.widget.EditText etUserName, android.widget.EditText etUserPhone
        , ImageView ivCancelUserName, ImageView ivCancelUserPhone, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etUserName = etUserName;
        this.etUserPhone = etUserPhone;
        this.ivCancelUserName = ivCancelUserName;
        this.ivCancelUserPhone = ivCancelUserPhone;
        this.myTitleBar = myTitleBar;
    }
    @NonNull
    public static ActivityChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_change_customer_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root view has no container
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<ActivityChangeCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_change_customer_info, null, false, component);
    }
    @NonNull
    public static ActivityChangeCustomerInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind resolves a binding for the given view against this layout id; the
        // cast relies on that id being this class's own layout.
        return (ActivityChangeCustomerInfoBinding)bind(component, view, R.layout.activity_change_customer_info);
    }
}
