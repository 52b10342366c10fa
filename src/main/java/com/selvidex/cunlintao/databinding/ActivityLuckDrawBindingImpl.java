/*
 * Fills the luck draw binding from a nine-slot view array and tracks a single dirty flag for
 * pending rebinds. The public constructor runs mapBindings over the root. The private constructor
 * casts the slots into the superclass fields, clears and resets the root's tags, and calls
 * invalidateAll to request a rebind. executeBindings then just clears the flag, since nothing in
 * this layout is bound to data.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvidex.cunlintao.R;

public class ActivityLuckDrawBindingImpl extends ActivityLuckDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.marqueeView, 3);
        sViewsWithIds.put(R.id.tvActivityDate, 4);
        sViewsWithIds.put(R.id.luckPan, 5);
        sViewsWithIds.put(R.id.tvMyIntegral, 6);
        sViewsWithIds.put(R.id.tvGetNumber, 7);
        sViewsWithIds.put(R.id.tvRules, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLuckDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLuckDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot and passed in the superclass's parameter order. For example,
        // luckPan comes from slot 5 but is passed first, and myTitleBar comes from slot 1 but is
        // passed third.
        super(bindingComponent, root, 0
            , (com.selvidex.cunlintao.widget.luckdraw.LuckPanView) bindings[5]
            , (com.sunfusheng.MarqueeView) bindings[3]
            , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
            , (ScrollView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 before requestRebind makes hasPendingBindings report true
                // until executeBindings resets it to 0.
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
