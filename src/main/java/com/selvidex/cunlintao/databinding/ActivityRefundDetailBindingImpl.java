/*
 * Connects the refund detail binding to an inflated view tree. mapBindings gathers 20 views by id
 * into slots, and the private constructor casts and forwards nineteen of them to the parent in
 * field-name order. It keeps slot 0, the outer LinearLayout, then registers itself on the root.
 * The layout has no variables, so the rebind cycle started by invalidateAll only clears
 * mDirtyFlags.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvidex.cunlintao.R;

public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run in layout order from 1 to 19. btnSendBack is slot 19 yet the first view
        // argument, so renumbering an id here means updating its bindings index below.
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tvRefundState, 3);
        sViewsWithIds.put(R.id.tvRefundStateDate, 4);
        sViewsWithIds.put(R.id.tvRefundMoney, 5);
        sViewsWithIds.put(R.id.ivGoodImage, 6);
        sViewsWithIds.put(R.id.tvGoodName, 7);
        sViewsWithIds.put(R.id.tvSpec, 8);
        sViewsWithIds.put(R.id.tvGoodPrice, 9);
        sViewsWithIds.put(R.id.tvYouhui, 10);
        sViewsWithIds.put(R.id.tvGoodNumber, 11);
        sViewsWithIds.put(R.id.tvRefundReason, 12);
        sViewsWithIds.put(R.id.tvRefundTotalMoney, 13);
        sViewsWithIds.put(R.id.tvExpress, 14);
        sViewsWithIds.put(R.id.tvExpressNumber, 15);
        sViewsWithIds.put(R.id.tvRequestDate, 16);
        sViewsWithIds.put(R.id.tvRefundNumber, 17);
        sViewsWithIds.put(R.id.tvCopyRefundNumber, 18);
        sViewsWithIds.put(R.id.btnSendBack, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set means the binding is pending until the constructor's invalidateAll resets the
     * flag to bit 0 and a later pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the outermost view at 0 plus the 19 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. executeBindings is not run inline
        // here.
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
        // Reading the flag under the same lock as invalidateAll and executeBindings keeps the
        // check consistent when those run on another thread.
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
        // No observable fields are registered, since the parent got a count of 0, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
