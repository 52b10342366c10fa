/*
 * Carries typed references to the complaint-add layout's text input, image list, title bar, type
 * selector and submit text. Static helpers inflate R.layout.activity_my_complaint_add or bind a
 * view already built from it. Calls without a component argument look up DataBindingUtil's default
 * component and reach ViewDataBinding through the deprecated overloads. The resulting concrete
 * binding passes its mapped views to the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityMyComplaintAddBinding extends ViewDataBinding {

    @NonNull
    public final EditText etComplaint;
    @NonNull
    public final com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final com.lormetor.view_bussiness.CommonSelectLayout selectLayoutType;
    @NonNull
    public final TextView tvSubmit;
    /**
     * The five views arrive in the same order as the fields. ViewDataBinding receives the root and
     * local field count before any field is set.
     */
    protected ActivityMyComplaintAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etComplaint, com.selvidex.cunlintao.widget.image.ImageRecyclerView imageRecyclerView, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, com.lormetor.view_bussiness.CommonSelectLayout selectLayoutType, TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComplaint = etComplaint;
        this.imageRecyclerView = imageRecyclerView;
        this.myTitleBar = myTitleBar;
        this.selectLayoutType = selectLayoutType;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityMyComplaintAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag as given. Passing true adds the inflated root to
        // that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyComplaintAddBinding>inflateInternal(inflater, R.layout.activity_my_complaint_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyComplaintAddBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root on its own, with no parent layout
        // parameters applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyComplaintAddBinding>inflateInternal(inflater, R.layout.activity_my_complaint_add, null, false, component);
    }
    @NonNull
    public static ActivityMyComplaintAddBinding bind(@NonNull View view) {
        // Attaches to an existing view from activity_my_complaint_add, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyComplaintAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding found for the layout id to this type. The view therefore has to come
        // from activity_my_complaint_add.
        return (ActivityMyComplaintAddBinding)bind(component, view, R.layout.activity_my_complaint_add);
    }
}
