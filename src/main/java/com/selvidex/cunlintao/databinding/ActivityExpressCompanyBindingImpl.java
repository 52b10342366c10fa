/*
 * Implements the express company binding for a layout with no binding variables. The public
 * constructor has mapBindings walk the inflated tree into a four-slot array, using sViewsWithIds
 * to place each view that has an id at its slot. The private constructor hands slots 1 to 3 to the
 * parent fields. With no expressions to evaluate, executeBindings only clears mDirtyFlags, and
 * invalidateAll just sets a flag and asks for a rebind.
 */
package com.selvidex.cunlintao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityExpressCompanyBindingImpl extends ActivityExpressCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root LinearLayout, so the ids start at 1. The slot numbers must
        // match the casts in the private constructor, or a view lands in the wrong field or the
        // cast fails.
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExpressCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExpressCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyTitleBarLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared before setRootTag
        // stores this binding on the root view for later lookups.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
