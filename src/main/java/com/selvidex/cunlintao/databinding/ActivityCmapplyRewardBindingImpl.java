/*
 * Finds the views of activity_cmapply_reward once, at construction, and after that its only
 * changing state is a dirty flag, because no variables or observable fields are bound. mapBindings
 * fills an array whose slot numbers come from sViewsWithIds, and the private constructor casts
 * each slot into the superclass fields. invalidateAll then schedules a first rebind, and
 * executeBindings only clears the flag that hasPendingBindings reads, both under the object's
 * lock.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public class ActivityCmapplyRewardBindingImpl extends ActivityCmapplyRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.selectLayoutName, 2);
        sViewsWithIds.put(R.id.editLayoutPhone, 3);
        sViewsWithIds.put(R.id.editLayoutMoney, 4);
        sViewsWithIds.put(R.id.selectLayoutType, 5);
        sViewsWithIds.put(R.id.editLayoutPoints, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCmapplyRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCmapplyRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[4]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[3]
            , (com.lormetor.view_bussiness.CommonEditLayout) bindings[6]
            , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
            , (com.lormetor.view_bussiness.CommonSelectLayout) bindings[2]
            , (com.lormetor.view_bussiness.CommonSelectLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view, then marks
        // everything dirty. The field starts as all ones, and invalidateAll lowers it to 1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; resetting the flag to 0 is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
