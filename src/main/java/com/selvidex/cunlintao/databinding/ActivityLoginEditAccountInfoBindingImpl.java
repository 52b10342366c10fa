/*
 * Wires a seven-slot view array from the account-info layout into the typed binding superclass,
 * and keeps one dirty flag that marks whether a rebind is pending. The public constructor runs
 * mapBindings over the root. The private constructor casts the slots into superclass fields, tags
 * the root and calls invalidateAll, which requests a rebind. executeBindings then only clears the
 * flag, because no variables or expressions are bound here.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvidex.cunlintao.R;

public class ActivityLoginEditAccountInfoBindingImpl extends ActivityLoginEditAccountInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llAvatar, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.elRealName, 3);
        sViewsWithIds.put(R.id.slCommunity, 4);
        sViewsWithIds.put(R.id.elHouseNumber, 5);
        sViewsWithIds.put(R.id.btnSure, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 1. Any nonzero value means executeBindings still has to run.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginEditAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginEditAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Views go in the superclass constructor's order, not slot order: btnSure sits at slot 6
        // but is passed first, and slot 0 stays here as the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[5]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lormetor.view_bussiness.CommonSelectLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings read to place it in slot 0. setRootTag
        // then stores this binding on the root view.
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

}
