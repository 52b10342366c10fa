/*
 * Finds the seventeen views of activity_common_product_details once, when the binding is built,
 * and then tracks only a dirty flag, because no variables or observable fields take part.
 * mapBindings fills an 18-slot array using the slot numbers in sViewsWithIds, and the private
 * constructor casts the slots into the superclass fields. invalidateAll then requests a first
 * rebind, and executeBindings merely clears the flag.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public class ActivityCommonProductDetailsBindingImpl extends ActivityCommonProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tvIndicator, 4);
        sViewsWithIds.put(R.id.llGoodInfo, 5);
        sViewsWithIds.put(R.id.tvGoodPrice, 6);
        sViewsWithIds.put(R.id.tvScribingPrice, 7);
        sViewsWithIds.put(R.id.tvGoodName, 8);
        sViewsWithIds.put(R.id.tvOtherInfo, 9);
        sViewsWithIds.put(R.id.llTagGoodDetail, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.clWebError, 12);
        sViewsWithIds.put(R.id.tvCuxiaoBuy, 13);
        sViewsWithIds.put(R.id.tvNyuangouBuy, 14);
        sViewsWithIds.put(R.id.llNormalBuy, 15);
        sViewsWithIds.put(R.id.tvAddCart, 16);
        sViewsWithIds.put(R.id.tvBuyNow, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 plus the seventeen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCommonProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[11]
            );
        // Slot 0 holds the root, which must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set to 1 under the lock, and the rebind is requested outside it. The field's
        // all-ones start value is therefore replaced before any binding runs.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // half-finished update is never seen.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
