/*
 * Typed handle onto the activity_login layout. It holds three EditTexts, an ImageView, two
 * LinearLayouts and three TextViews as final fields and contains no logic of its own. Callers
 * obtain it from inflate, which builds the views from R.layout.activity_login, or from bind, which
 * returns the binding for views already built from that layout, and then reach the widgets through
 * the fields. The no-component overloads insert DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etInvitationCode;
    @NonNull
    public final android.widget.EditText etVertifyCode;
    @NonNull
    public final android.widget.ImageView ivChooseAgreement;
    @NonNull
    public final android.widget.LinearLayout llChooseAgreement;
    @NonNull
    public final android.widget.LinearLayout llInvitationCode;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvGetNumber;
    /**
     * All nine parameters are assigned unchanged. ActivityLoginBindingImpl supplies them from its
     * bindings array, for example slot 6 as btnLogin and slot 1 as etAccount.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLogin
        , android.widget.EditText etAccount
        , android.widget.EditText etInvitationCode
        , android.widget.EditText etVertifyCode
        , android.widget.ImageView ivChooseAgreement
        , android.widget.LinearLayout llChooseAgreement
        , android.widget.LinearLayout llInvitationCode
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvGetNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etAccount = etAccount;
        this.etInvitationCode = etInvitationCode;
        this.etVertifyCode = etVertifyCode;
        this.ivChooseAgreement = ivChooseAgreement;
        this.llChooseAgreement = llChooseAgreement;
        this.llInvitationCode = llInvitationCode;
        this.tvAgreement = tvAgreement;
        this.tvGetNumber = tvGetNumber;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Reuses a view tree built elsewhere. The view should be the root of an activity_login
        // layout for the cast below to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
