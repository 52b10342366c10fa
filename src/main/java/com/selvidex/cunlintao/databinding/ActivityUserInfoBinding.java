/*
 * Gives typed access to the ten id-bearing views of the activity_user_info layout, including four
 * CommonEditLayout and two CommonSelectLayout widgets. The inflate and bind overloads mirror each
 * other: the ones without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants. Those variants either inflate the layout through inflateInternal or wrap an existing
 * root view with bind. ActivityUserInfoBindingImpl supplies the concrete views to the constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSave;
    /**
     * editLayoutArea, editLayoutManager, editLayoutName and editLayoutPhone are typed as
     * CommonEditLayout, so callers can use that widget's own methods without casting.
     */
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout editLayoutArea;
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout editLayoutManager;
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout editLayoutName;
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout editLayoutPhone;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llChooseAvatar;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    /**
     * The two select fields are CommonSelectLayout rather than plain views. The field name
     * selectLayoutAdress must match the view id in the layout exactly.
     */
    @NonNull
    public final com.lormetor.view_bussiness.CommonSelectLayout selectLayoutAdress;
    @NonNull
    public final com.lormetor.view_bussiness.CommonSelectLayout selectLayoutBankcard;
    /**
     * The parameters follow the field names in alphabetical order, not the order of views in the
     * layout. ActivityUserInfoBindingImpl picks each argument from its own slot; for example,
     * btnSave comes first but is taken from slot 10. Adding, removing or renaming a view therefore
     * means changing the fields, this parameter list and the subclass's slot casts together.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSave
        , com.lormetor.view_bussiness.CommonEditLayout editLayoutArea
        , com.lormetor.view_bussiness.CommonEditLayout editLayoutManager
        , com.lormetor.view_bussiness.CommonEditLayout editLayoutName
        , com.lormetor.view_bussiness.CommonEditLayout editLayoutPhone
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llChooseAvatar
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        , com.lormetor.view_bussiness.CommonSelectLayout selectLayoutAdress
        , com.lormetor.view_bussiness.CommonSelectLayout selectLayoutBankcard
        ) {
        // The superclass constructor must run first. It records the component, the root and the
        // number of local fields to observe before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editLayoutArea = editLayoutArea;
        this.editLayoutManager = editLayoutManager;
        this.editLayoutName = editLayoutName;
        this.editLayoutPhone = editLayoutPhone;
        this.ivAvatar = ivAvatar;
        this.llChooseAvatar = llChooseAvatar;
        this.myTitleBar = myTitleBar;
        this.selectLayoutAdress = selectLayoutAdress;
        this.selectLayoutBankcard = selectLayoutBankcard;
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
