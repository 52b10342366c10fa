/*
 * Typed handle onto the activity_knowledge_search layout. It exposes a MyTitleBarLayout, a
 * RecyclerView, a SmartRefreshLayout and a MySearchLayout as final fields. Static factories either
 * inflate the layout or attach to a view tree that is already inflated. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the overloads that take one, which hand the layout id to ViewDataBinding. Subclasses supply the
 * views through the protected constructor, so each field is set once and never reassigned.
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

public abstract class ActivityKnowledgeSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lormetor.view_bussiness.MySearchLayout searchLayout;
    /**
     * Stores the four views passed in. The super call with _localFieldCount tells ViewDataBinding
     * how many observable fields a subclass tracks.
     */
    protected ActivityKnowledgeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.lormetor.view_bussiness.MySearchLayout searchLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitleBar = myTitleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }
    @NonNull
    public static ActivityKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowledgeSearchBinding>inflateInternal(inflater, R.layout.activity_knowledge_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowledgeSearchBinding>inflateInternal(inflater, R.layout.activity_knowledge_search, null, false, component);
    }
    @NonNull
    public static ActivityKnowledgeSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKnowledgeSearchBinding)bind(component, view, R.layout.activity_knowledge_search);
    }
}
