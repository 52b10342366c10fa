/*
 * Gives typed access to the 29 id-bearing views of the fragment_main_personal_center layout:
 * ConstraintLayouts, ImageViews, LinearLayouts, TextViews, a RecyclerView and a plain View. The
 * static inflate overloads inflate that layout through inflateInternal, and the bind overloads
 * wrap an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. A concrete subclass locates
 * each view and passes all 29 to the constructor, which fixes them in public final fields. Callers
 * then read those fields to set text, images and click listeners.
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

public abstract class FragmentMainPersonalCenterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnLoginout;
    /**
     * The five ConstraintLayout fields clOrderDfh, clOrderDfk, clOrderDpj, clOrderDsh and
     * clOrderTksh are separate references with no shared collection. Code that treats them as a
     * group has to list each one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderDfh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderDfk;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderDpj;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderDsh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderTksh;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivKefu;
    /**
     * ivOrder1 to ivOrder5 are five individual ImageView fields, not an array. Looping over them
     * requires building a list from the fields first.
     */
    @NonNull
    public final android.widget.ImageView ivOrder1;
    @NonNull
    public final android.widget.ImageView ivOrder2;
    @NonNull
    public final android.widget.ImageView ivOrder3;
    @NonNull
    public final android.widget.ImageView ivOrder4;
    @NonNull
    public final android.widget.ImageView ivOrder5;
    /**
     * The seven LinearLayout fields, llAllOrder through llUserInfo, are typed only as
     * LinearLayout. Any listener or visibility change is applied to each field by name.
     */
    @NonNull
    public final android.widget.LinearLayout llAllOrder;
    @NonNull
    public final android.widget.LinearLayout llAreaOrder;
    @NonNull
    public final android.widget.LinearLayout llCustomerManagement;
    @NonNull
    public final android.widget.LinearLayout llHuinongManager;
    @NonNull
    public final android.widget.LinearLayout llMyBusiness;
    @NonNull
    public final android.widget.LinearLayout llProductManagement;
    @NonNull
    public final android.widget.LinearLayout llUserInfo;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Four TextViews hold counts: tvDfhOrderNum, tvDkfOrderNum, tvDshOrderNum and tvTkshOrderNum.
     * There is no fifth count field to pair with clOrderDpj, so code that walks the order entries
     * cannot assume one count view per ConstraintLayout.
     */
    @NonNull
    public final android.widget.TextView tvDfhOrderNum;
    @NonNull
    public final android.widget.TextView tvDkfOrderNum;
    @NonNull
    public final android.widget.TextView tvDshOrderNum;
    @NonNull
    public final android.widget.TextView tvTkshOrderNum;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvYinsizhengce;
    @NonNull
    public final android.widget.TextView tvYonghuxieyi;
    /**
     * Typed as a plain View, so only View methods such as getLayoutParams or setVisibility are
     * available without a cast.
     */
    @NonNull
    public final android.view.View viewStatusBar;
    /**
     * The 29 view parameters follow alphabetical field-name order, not their place in the layout.
     * Many share a type, so a subclass that passes two ImageViews or TextViews in swapped
     * positions still compiles but binds the wrong views. Any change to the fields has to be
     * matched here and in the subclass call.
     */
    protected FragmentMainPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLoginout
        , androidx.constraintlayout.widget.ConstraintLayout clOrderDfh
        , androidx.constraintlayout.widget.ConstraintLayout clOrderDfk
        , androidx.constraintlayout.widget.ConstraintLayout clOrderDpj
        , androidx.constraintlayout.widget.ConstraintLayout clOrderDsh
        , androidx.constraintlayout.widget.ConstraintLayout clOrderTksh
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivKefu
        , android.widget.ImageView ivOrder1
        , android.widget.ImageView ivOrder2
        , android.widget.ImageView ivOrder3
        , android.widget.ImageView ivOrder4
        , android.widget.ImageView ivOrder5
        , android.widget.LinearLayout llAllOrder
        , android.widget.LinearLayout llAreaOrder
        , android.widget.LinearLayout llCustomerManagement
        , android.widget.LinearLayout llHuinongManager
        , android.widget.LinearLayout llMyBusiness
        , android.widget.LinearLayout llProductManagement
        , android.widget.LinearLayout llUserInfo
        , RecyclerView recyclerView
        , android.widget.TextView tvDfhOrderNum
        , android.widget.TextView tvDkfOrderNum
        , android.widget.TextView tvDshOrderNum
        , android.widget.TextView tvTkshOrderNum
        , android.widget.TextView tvUserName
        , android.widget.TextView tvYinsizhengce
        , android.widget.TextView tvYonghuxieyi
        , android.view.View viewStatusBar
        ) {
        // The superclass constructor runs first and is given the number of observable local fields
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginout = btnLoginout;
        this.clOrderDfh = clOrderDfh;
        this.clOrderDfk = clOrderDfk;
        this.clOrderDpj = clOrderDpj;
        this.clOrderDsh = clOrderDsh;
        this.clOrderTksh = clOrderTksh;
        this.ivAvatar = ivAvatar;
        this.ivKefu = ivKefu;
        this.ivOrder1 = ivOrder1;
        this.ivOrder2 = ivOrder2;
        this.ivOrder3 = ivOrder3;
        this.ivOrder4 = ivOrder4;
        this.ivOrder5 = ivOrder5;
        this.llAllOrder = llAllOrder;
        this.llAreaOrder = llAreaOrder;
        this.llCustomerManagement = llCustomerManagement;
        this.llHuinongManager = llHuinongManager;
        this.llMyBusiness = llMyBusiness;
        this.llProductManagement = llProductManagement;
        this.llUserInfo = llUserInfo;
        this.recyclerView = recyclerView;
        this.tvDfhOrderNum = tvDfhOrderNum;
        this.tvDkfOrderNum = tvDkfOrderNum;
        this.tvDshOrderNum = tvDshOrderNum;
        this.tvTkshOrderNum = tvTkshOrderNum;
        this.tvUserName = tvUserName;
        this.tvYinsizhengce = tvYinsizhengce;
        this.tvYonghuxieyi = tvYonghuxieyi;
        this.viewStatusBar = viewStatusBar;
    }
    @NonNull
    public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_main_personal_center, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_main_personal_center, null, false, component);
    }
    @NonNull
    public static FragmentMainPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainPersonalCenterBinding)bind(component, view, R.layout.fragment_main_personal_center);
    }
}
