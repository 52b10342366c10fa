/*
 * Typed handle onto the activity_login_edit_account_info layout. It exposes a TextView, two
 * CommonEditLayouts, an ImageView, a LinearLayout and a CommonSelectLayout as final fields. The
 * static inflate methods build the views from the layout id, and bind attaches to an existing
 * tree. Overloads lacking a component argument read DataBindingUtil's default component and
 * delegate to the deprecated overloads that take it. The six fields are set once in the protected
 * constructor and never reassigned.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityLoginEditAccountInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout elHouseNumber;
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout elRealName;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llAvatar;
    @NonNull
    public final com.lormetor.view_bussiness.CommonSelectLayout slCommunity;
    /**
     * Each argument lands in the field of the same name. The _localFieldCount passed up tells
     * ViewDataBinding how many observable fields a subclass tracks.
     */
    protected ActivityLoginEditAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSure
        , com.lormetor.view_bussiness.CommonEditLayout elHouseNumber
        , com.lormetor.view_bussiness.CommonEditLayout elRealName
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llAvatar
        , com.lormetor.view_bussiness.CommonSelectLayout slCommunity
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.elHouseNumber = elHouseNumber;
        this.elRealName = elRealName;
        this.ivAvatar = ivAvatar;
        this.llAvatar = llAvatar;
        this.slCommunity = slCommunity;
    }
    @NonNull
    public static ActivityLoginEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation happen in one call; the layout id selects which binding
        // class the returned object belongs to.
        return ViewDataBinding.<ActivityLoginEditAccountInfoBinding>inflateInternal(inflater, R.layout.activity_login_edit_account_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginEditAccountInfoBinding>inflateInternal(inflater, R.layout.activity_login_edit_account_info, null, false, component);
    }
    @NonNull
    public static ActivityLoginEditAccountInfoBinding bind(@NonNull View view) {
        // A null default component is allowed here, because the parameter it feeds is nullable.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginEditAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the existing binding for a view built from this layout rather than inflating a
        // new one.
        return (ActivityLoginEditAccountInfoBinding)bind(component, view, R.layout.activity_login_edit_account_info);
    }
}
