/*
 * Builds the order detail binding from an already inflated view tree. mapBindings collects the 29
 * views into an array by slot, and the private constructor casts each slot to its field type. It
 * forwards them to the parent in the parent's parameter order, then attaches itself to the root
 * view. With no layout variables or observed fields, each rebind only clears mDirtyFlags.
 * invalidateAll and hasPendingBindings share that flag under the instance lock.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvidex.cunlintao.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow layout order from 1 to 28, while the constructor reads them in field-name
        // order. For example, tvPayNow is slot 28 here but the 22nd view argument below, so an
        // edit must change both places.
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tvAdressName, 3);
        sViewsWithIds.put(R.id.tvAdressDetail, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvdfkIntegralDeduction, 6);
        sViewsWithIds.put(R.id.tvdfkCouponDeduction, 7);
        sViewsWithIds.put(R.id.tvPayTag, 8);
        sViewsWithIds.put(R.id.tvdfkPrice, 9);
        sViewsWithIds.put(R.id.llChoosePayType, 10);
        sViewsWithIds.put(R.id.llPayByZhifubao, 11);
        sViewsWithIds.put(R.id.ivPayByZhifubao, 12);
        sViewsWithIds.put(R.id.llPayByWeixin, 13);
        sViewsWithIds.put(R.id.ivPayByWeixin, 14);
        sViewsWithIds.put(R.id.llLogistics, 15);
        sViewsWithIds.put(R.id.rvLogistics, 16);
        sViewsWithIds.put(R.id.tvOrderCode, 17);
        sViewsWithIds.put(R.id.tvCreateTime, 18);
        sViewsWithIds.put(R.id.llPayTime, 19);
        sViewsWithIds.put(R.id.tvPayTime, 20);
        sViewsWithIds.put(R.id.llPayType, 21);
        sViewsWithIds.put(R.id.tvPayType, 22);
        sViewsWithIds.put(R.id.llExpressInfo, 23);
        sViewsWithIds.put(R.id.tvExpressCompany, 24);
        sViewsWithIds.put(R.id.tvExpressCode, 25);
        sViewsWithIds.put(R.id.llBottomDfk, 26);
        sViewsWithIds.put(R.id.tvCancelOrder, 27);
        sViewsWithIds.put(R.id.tvPayNow, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists.
     * invalidateAll then narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is slot 0 for the outermost LinearLayout plus the 28 ids above. mapBindings leaves a
        // slot null when no view with that id is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognize the root. setRootTag then
        // stores this binding on root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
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
