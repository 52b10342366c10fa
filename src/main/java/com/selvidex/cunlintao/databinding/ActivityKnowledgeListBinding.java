/*
 * Gives typed access to the knowledge list screen's title bar, search layout, content
 * LinearLayout, SlidingTabLayout and ViewPager, and creates that binding from the
 * activity_knowledge_list layout. The public inflate and bind factories pass DataBindingUtil's
 * default component to their deprecated counterparts, which call ViewDataBinding with the layout
 * id. Whichever binding class the library maps to that id passes the five views to the protected
 * constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormetor.view_bussiness.MySearchLayout;
import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityKnowledgeListBinding extends ViewDataBinding {

    public final LinearLayout llContent;
    public final MySearchLayout mySearchLayout;
    public final MyTitleBarLayout myTitleBar;
    public final SlidingTabLayout tablayout;
    public final ViewPager veiwpager;

    /**
     * Each view is stored once in a final public field, so callers read views straight from the
     * binding instead of calling findViewById.
     */
    protected ActivityKnowledgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout llContent, MySearchLayout mySearchLayout, MyTitleBarLayout myTitleBar,
                                           SlidingTabLayout tablayout, ViewPager veiwpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.mySearchLayout = mySearchLayout;
        this.myTitleBar = myTitleBar;
        this.tablayout = tablayout;
        this.veiwpager = veiwpager;
    }

    public static ActivityKnowledgeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_list, root, attachToRoot, component);
    }

    public static ActivityKnowledgeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null as the parent with attachToRoot false means the root gets no layout parameters
     * from a container.
     */
    @Deprecated
    public static ActivityKnowledgeListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityKnowledgeListBinding>inflateInternal(inflater, R.layout.activity_knowledge_list, null, false, component);
    }

    public static ActivityKnowledgeListBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a view already inflated from activity_knowledge_list. The cast relies on the library
     * returning this class for that layout id.
     */
    @Deprecated
    public static ActivityKnowledgeListBinding bind(View v, Object component) {
        return (ActivityKnowledgeListBinding) bind(component, v, R.layout.activity_knowledge_list);
    }
}
