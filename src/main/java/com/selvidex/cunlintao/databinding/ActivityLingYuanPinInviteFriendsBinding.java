/*
 * Typed handle onto the activity_ling_yuan_pin_invite_friends layout. It exposes three TextViews,
 * a MyTitleBarLayout, a RecyclerView and a SmartRefreshLayout as final fields. Instances come from
 * inflate, which creates the view tree from the layout id, or from bind, which looks up the
 * binding for a view already built from that layout. The overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated variants. The protected
 * constructor is the only place the six fields are assigned, so a subclass must hand over every
 * view at construction.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public abstract class ActivityLingYuanPinInviteFriendsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnShare;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvSharePersons;
    @NonNull
    public final TextView tvShareProgerss;
    /**
     * The parameters are listed alphabetically by field name, not by position in the layout;
     * callers must pass each view into its named slot.
     */
    protected ActivityLingYuanPinInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnShare, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar
        , RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , TextView tvSharePersons, TextView tvShareProgerss
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSharePersons = tvSharePersons;
        this.tvShareProgerss = tvShareProgerss;
    }
    @NonNull
    public static ActivityLingYuanPinInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLingYuanPinInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class the lookup returns; the explicit type argument
        // only types the result.
        return ViewDataBinding.<ActivityLingYuanPinInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_ling_yuan_pin_invite_friends, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLingYuanPinInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLingYuanPinInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLingYuanPinInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_ling_yuan_pin_invite_friends, null, false, component);
    }
    @NonNull
    public static ActivityLingYuanPinInviteFriendsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLingYuanPinInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (ActivityLingYuanPinInviteFriendsBinding)bind(component, view, R.layout.activity_ling_yuan_pin_invite_friends);
    }
}
