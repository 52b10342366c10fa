/*
 * Connects the knowledge detail views to their fields for a layout with no variables or
 * expressions. The public constructor asks mapBindings for nine slots: sViewsWithIds places the
 * eight registered ids at 1 to 8, and the root takes slot 0. The private constructor casts the
 * slots to the declared types before calling the parent. setVariable returns true without storing
 * anything, onFieldChange reports no change, and executeBindings only resets the dirty flag.
 */
package com.selvidex.cunlintao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;

public class ActivityKnowledageDetailBindingImpl extends ActivityKnowledageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.llTitleHeader, 2);
        sViewsWithIds.put(R.id.tvKonwledgeTitle, 3);
        sViewsWithIds.put(R.id.tvCreateTime, 4);
        sViewsWithIds.put(R.id.llSeeNumber, 5);
        sViewsWithIds.put(R.id.tvSeeNumber, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.clWebError, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityKnowledageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed as the local field count means no observable fields are registered, so
        // onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (MyTitleBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (WebView) bindings[7]
            );
        // The root at slot 0 must be a LinearLayout; any other view type makes this cast throw
        // ClassCastException when the binding is built.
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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a check
     * from one thread sees a consistent value.
     */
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
