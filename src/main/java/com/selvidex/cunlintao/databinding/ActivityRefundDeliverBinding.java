/*
 * Typed handle for the activity_refund_deliver layout. It holds three EditText inputs, the
 * llServicesCompany row and the tvServicesCompany text, the consignee and consignor name and phone
 * texts, tvSure and the title bar. Static inflate and bind methods load or wrap the layout through
 * the data binding library and return the instance it builds. That instance's views reach this
 * class through the protected constructor.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public abstract class ActivityRefundDeliverBinding extends ViewDataBinding {

    /**
     * EditText fields give direct access to typed input. This binding itself copies nothing into
     * or out of them.
     */
    @NonNull
    public final android.widget.EditText etBoxsNumber;
    @NonNull
    public final android.widget.EditText etCourierNumber;
    @NonNull
    public final android.widget.EditText etGoodsNumber;
    @NonNull
    public final android.widget.LinearLayout llServicesCompany;
    @NonNull
    public final com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar;
    @NonNull
    public final android.widget.TextView tvConsigneeName;
    @NonNull
    public final android.widget.TextView tvConsigneePhone;
    @NonNull
    public final android.widget.TextView tvConsignorName;
    @NonNull
    public final android.widget.TextView tvConsignorPhone;
    @NonNull
    public final android.widget.TextView tvServicesCompany;
    @NonNull
    public final android.widget.TextView tvSure;
    /**
     * Parameters come in field-name order, and each one is stored unchanged in the field of the
     * same name.
     */
    protected ActivityRefundDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etBoxsNumber, android.widget.EditText etCourierNumber, android.widget.EditText etGoodsNumber, android.widget.LinearLayout llServicesCompany, com.lormetor.view_bussiness.MyTitleBarLayout myTitleBar, android.widget.TextView tvConsigneeName, android.widget.TextView tvConsigneePhone, android.widget.TextView tvConsignorName, android.widget.TextView tvConsignorPhone, android.widget.TextView tvServicesCompany, android.widget.TextView tvSure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBoxsNumber = etBoxsNumber;
        this.etCourierNumber = etCourierNumber;
        this.etGoodsNumber = etGoodsNumber;
        this.llServicesCompany = llServicesCompany;
        this.myTitleBar = myTitleBar;
        this.tvConsigneeName = tvConsigneeName;
        this.tvConsigneePhone = tvConsigneePhone;
        this.tvConsignorName = tvConsignorName;
        this.tvConsignorPhone = tvConsignorPhone;
        this.tvServicesCompany = tvServicesCompany;
        this.tvSure = tvSure;
    }
    /**
     * Inflates with the default component. When attachToRoot is true, the new views are added to
     * root.
     */
    @NonNull
    public static ActivityRefundDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_refund_deliver and returns the binding the
        // library creates for it.
        return ViewDataBinding.<ActivityRefundDeliverBinding>inflateInternal(inflater, R.layout.activity_refund_deliver, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRefundDeliverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, which suits a view that becomes an activity's
        // content.
        return ViewDataBinding.<ActivityRefundDeliverBinding>inflateInternal(inflater, R.layout.activity_refund_deliver, null, false, component);
    }
    @NonNull
    public static ActivityRefundDeliverBinding bind(@NonNull View view) {
        // Wraps views already inflated from this layout instead of inflating them again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRefundDeliverBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (ActivityRefundDeliverBinding)bind(component, view, R.layout.activity_refund_deliver);
    }
}
