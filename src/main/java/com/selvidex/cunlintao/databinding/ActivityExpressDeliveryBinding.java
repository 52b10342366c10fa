/*
 * Exposes the views of the express delivery form: the consignor and consignee name and phone
 * texts, the service company row and its text, a divider, the courier number input, the confirm
 * text and the title bar. Binding instances come from the static inflate and bind methods. The
 * public forms add DataBindingUtil's default component and defer to deprecated forms that call
 * ViewDataBinding with the activity_express_delivery layout id. The concrete class for that id
 * casts each mapped view and passes all ten to the protected constructor, in the order its
 * parameters list them.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;

public abstract class ActivityExpressDeliveryBinding extends ViewDataBinding {

    public final EditText etCourierNumber;
    public final LinearLayout llServicesCompany;
    public final MyTitleBarLayout myTitleBar;
    public final TextView tvConsigneeName;
    public final TextView tvConsigneePhone;
    public final TextView tvConsignorName;
    public final TextView tvConsignorPhone;
    public final TextView tvServicesCompany;
    public final TextView tvSure;
    public final View viewDeviderLine;

    /**
     * Parameters run in alphabetical order of the field names. Six of them are TextViews, so a
     * caller that swaps two still compiles but fills the wrong fields.
     */
    protected ActivityExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             EditText etCourierNumber, LinearLayout llServicesCompany, MyTitleBarLayout myTitleBar,
                                             TextView tvConsigneeName, TextView tvConsigneePhone, TextView tvConsignorName,
                                             TextView tvConsignorPhone, TextView tvServicesCompany, TextView tvSure, View viewDeviderLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCourierNumber = etCourierNumber;
        this.llServicesCompany = llServicesCompany;
        this.myTitleBar = myTitleBar;
        this.tvConsigneeName = tvConsigneeName;
        this.tvConsigneePhone = tvConsigneePhone;
        this.tvConsignorName = tvConsignorName;
        this.tvConsignorPhone = tvConsignorPhone;
        this.tvServicesCompany = tvServicesCompany;
        this.tvSure = tvSure;
        this.viewDeviderLine = viewDeviderLine;
    }

    /**
     * Suits callers that have a parent container. The binding is returned even when attachToRoot
     * is true, so the inflated root stays reachable through getRoot.
     */
    public static ActivityExpressDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpressDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_express_delivery, root, attachToRoot, component);
    }

    public static ActivityExpressDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpressDeliveryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityExpressDeliveryBinding>inflateInternal(inflater, R.layout.activity_express_delivery, null, false, component);
    }

    public static ActivityExpressDeliveryBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpressDeliveryBinding bind(View v, Object component) {
        return (ActivityExpressDeliveryBinding) bind(component, v, R.layout.activity_express_delivery);
    }
}
