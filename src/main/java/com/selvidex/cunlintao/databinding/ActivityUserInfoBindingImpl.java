/*
 * Concrete binding for activity_user_info. It walks the inflated hierarchy to collect the root
 * LinearLayout and the ten id-bearing views, then passes them to ActivityUserInfoBinding. A dirty
 * flag drives rebinding: invalidateAll sets it and schedules a rebind, hasPendingBindings reads
 * it, and executeBindings clears it. No variables or observed fields are held, so a rebind pass
 * only resets the flag.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvidex.cunlintao.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.llChooseAvatar, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.editLayoutName, 4);
        sViewsWithIds.put(R.id.editLayoutPhone, 5);
        sViewsWithIds.put(R.id.selectLayoutAdress, 6);
        sViewsWithIds.put(R.id.editLayoutArea, 7);
        sViewsWithIds.put(R.id.editLayoutManager, 8);
        sViewsWithIds.put(R.id.selectLayoutBankcard, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root plus ten views. Every slot number in sViewsWithIds
        // must stay below this size, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. This is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[7]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[8]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[4]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
            , (com.lormetor.view_bussiness.CommonSelectLayout) bindings[6]
            , (com.lormetor.view_bussiness.CommonSelectLayout) bindings[9]
            );
        // Slot 0 is the root, found through its binding tag rather than an id. Clearing that tag
        // and then calling setRootTag(root) makes the root point to this binding, so a later bind
        // on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the binding starts dirty, with a rebind scheduled once the fields are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used. The lock keeps this write from racing with the clear
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of running the bindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. After construction the value is 0x1, so this returns true
            // until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored. The method returns true for every
        // variableId and variable, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change notification can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view property is written here.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
