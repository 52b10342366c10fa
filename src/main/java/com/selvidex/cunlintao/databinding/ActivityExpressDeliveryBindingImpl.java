/*
 * Builds the express delivery binding from an inflated activity_express_delivery tree that carries
 * no binding variables. mapBindings fills an eleven-slot array: slot 0 holds the root LinearLayout
 * and slots 1 to 10 hold the views registered in sViewsWithIds. The private constructor casts
 * those slots into the parent's fields. Dirty tracking uses one bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.selvidex.cunlintao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;

public class ActivityExpressDeliveryBindingImpl extends ActivityExpressDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.tvConsignorName, 2);
        sViewsWithIds.put(R.id.tvConsignorPhone, 3);
        sViewsWithIds.put(R.id.tvConsigneeName, 4);
        sViewsWithIds.put(R.id.tvConsigneePhone, 5);
        sViewsWithIds.put(R.id.llServicesCompany, 6);
        sViewsWithIds.put(R.id.tvServicesCompany, 7);
        sViewsWithIds.put(R.id.viewDeviderLine, 8);
        sViewsWithIds.put(R.id.etCourierNumber, 9);
        sViewsWithIds.put(R.id.tvSure, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExpressDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten registered ids. Adding a view id needs a new slot,
        // a higher count and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExpressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the mapping: viewDeviderLine is registered at 8, so bindings[8] becomes the
        // last argument, while etCourierNumber at 9 becomes the first.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (LinearLayout) bindings[6]
            , (MyTitleBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to a single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
