/*
 * Holds the views of the knowledge detail screen under its title bar. These are a header with a
 * title, a creation time and a view count, a WebView, and the clWebError ConstraintLayout.
 * Instances are made only through the static factories: the public ones fetch DataBindingUtil's
 * default component and forward to deprecated ones that inflate or bind the
 * activity_knowledage_detail layout through ViewDataBinding. The implementation for that layout
 * supplies all eight views to the protected constructor, which stores them in final public fields.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;

public abstract class ActivityKnowledageDetailBinding extends ViewDataBinding {

    public final ConstraintLayout clWebError;
    public final LinearLayout llSeeNumber;
    public final LinearLayout llTitleHeader;
    public final MyTitleBarLayout myTitleBar;
    public final TextView tvCreateTime;
    public final TextView tvKonwledgeTitle;
    public final TextView tvSeeNumber;
    public final WebView webView;

    protected ActivityKnowledageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout clWebError, LinearLayout llSeeNumber, LinearLayout llTitleHeader,
                                              MyTitleBarLayout myTitleBar, TextView tvCreateTime, TextView tvKonwledgeTitle,
                                              TextView tvSeeNumber, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWebError = clWebError;
        this.llSeeNumber = llSeeNumber;
        this.llTitleHeader = llTitleHeader;
        this.myTitleBar = myTitleBar;
        this.tvCreateTime = tvCreateTime;
        this.tvKonwledgeTitle = tvKonwledgeTitle;
        this.tvSeeNumber = tvSeeNumber;
        this.webView = webView;
    }

    public static ActivityKnowledageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledage_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned tree is detached and gets no layout parameters from a
     * container; the caller attaches getRoot itself.
     */
    public static ActivityKnowledageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledageDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityKnowledageDetailBinding>inflateInternal(inflater, R.layout.activity_knowledage_detail, null, false, component);
    }

    public static ActivityKnowledageDetailBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed along tells the library which binding to build for the view. The result
     * is then cast to this type.
     */
    @Deprecated
    public static ActivityKnowledageDetailBinding bind(View v, Object component) {
        return (ActivityKnowledageDetailBinding) bind(component, v, R.layout.activity_knowledage_detail);
    }
}
