/*
 * Binding for R.layout.activity_bank_card_add. It exposes a save TextView, two CommonEditLayout
 * fields, a CommonSelectLayout and the title bar. The inflate overloads and bind lead to
 * ViewDataBinding, with the default component filled in when none is given. Fields are final and
 * assigned once in the constructor, so each binding stays tied to the views it was built with.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

/**
 * Abstract; inflateInternal and bind supply the concrete instance for this layout.
 */
public abstract class ActivityBankCardAddBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSave;
    /**
     * The two CommonEditLayout fields are separate views, told apart only by their ids.
     */
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout editLayoutCardNum;
    @NonNull
    public final com.lormetor.view_bussiness.CommonEditLayout editLayoutName;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final com.lormetor.view_bussiness.CommonSelectLayout selectLayoutBank;
    /**
     * Assigns the five views in the order they are passed; super receives component, root and
     * local field count first.
     */
    protected ActivityBankCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSave
        , com.lormetor.view_bussiness.CommonEditLayout editLayoutCardNum
        , com.lormetor.view_bussiness.CommonEditLayout editLayoutName
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        , com.lormetor.view_bussiness.CommonSelectLayout selectLayoutBank
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editLayoutCardNum = editLayoutCardNum;
        this.editLayoutName = editLayoutName;
        this.myTitleBar = myTitleBar;
        this.selectLayoutBank = selectLayoutBank;
    }
    /**
     * attachToRoot decides whether the new view is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_bank_card_add through ViewDataBinding.inflateInternal with the given
        // component.
        return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, root, attachToRoot, component);
    }
    /**
     * Short form with no parent: equivalent to passing a null root and false.
     */
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as root, so the view is neither attached nor given parent-based layout
        // parameters.
        return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, null, false, component);
    }
    /**
     * Binds an existing root view of activity_bank_card_add using the default component.
     */
    @NonNull
    public static ActivityBankCardAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankCardAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view belongs to activity_bank_card_add.
        return (ActivityBankCardAddBinding)bind(component, view, R.layout.activity_bank_card_add);
    }
}
