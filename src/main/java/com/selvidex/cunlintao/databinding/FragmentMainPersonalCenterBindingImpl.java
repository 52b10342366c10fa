/*
 * Binds the personal-center fragment layout to typed view references and carries no data
 * variables. The static table gives each identified view a slot number. The public constructor has
 * mapBindings walk the inflated hierarchy once to fill a 30-slot array, and the private
 * constructor casts those slots into the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag that only records whether a rebind is queued.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public class FragmentMainPersonalCenterBindingImpl extends FragmentMainPersonalCenterBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves only the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so identified views take slots 1 through 29. For
        // example, R.id.tvUserName maps to 5, so bindings[5] is the TextView passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 1);
        sViewsWithIds.put(R.id.ivKefu, 2);
        sViewsWithIds.put(R.id.llUserInfo, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.llAllOrder, 6);
        sViewsWithIds.put(R.id.clOrderDfk, 7);
        sViewsWithIds.put(R.id.ivOrder1, 8);
        sViewsWithIds.put(R.id.tvDkfOrderNum, 9);
        sViewsWithIds.put(R.id.clOrderDfh, 10);
        sViewsWithIds.put(R.id.ivOrder2, 11);
        sViewsWithIds.put(R.id.tvDfhOrderNum, 12);
        sViewsWithIds.put(R.id.clOrderDsh, 13);
        sViewsWithIds.put(R.id.ivOrder3, 14);
        sViewsWithIds.put(R.id.tvDshOrderNum, 15);
        sViewsWithIds.put(R.id.clOrderDpj, 16);
        sViewsWithIds.put(R.id.ivOrder4, 17);
        sViewsWithIds.put(R.id.clOrderTksh, 18);
        sViewsWithIds.put(R.id.ivOrder5, 19);
        sViewsWithIds.put(R.id.tvTkshOrderNum, 20);
        sViewsWithIds.put(R.id.llHuinongManager, 21);
        sViewsWithIds.put(R.id.llCustomerManagement, 22);
        sViewsWithIds.put(R.id.llProductManagement, 23);
        sViewsWithIds.put(R.id.llMyBusiness, 24);
        sViewsWithIds.put(R.id.llAreaOrder, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.btnLoginout, 27);
        sViewsWithIds.put(R.id.tvYonghuxieyi, 28);
        sViewsWithIds.put(R.id.tvYinsizhengce, 29);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 must cover the root slot plus the highest slot in sViewsWithIds, so a new id at
        // slot 30 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMainPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields is why onFieldChange can return false. Arguments follow the
        // superclass parameter order, not slot order. Each cast throws ClassCastException if the
        // view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flag to 1 and schedules the first rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
