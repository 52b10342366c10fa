/*
 * Concrete binding for activity_order_pay_success that locates the layout's views once and keeps a
 * dirty-flag word for the library's rebind cycle. The public constructor walks the view tree
 * through mapBindings, and the private constructor casts the resulting array entries into the
 * base-class fields. The layout declares no variables or observed fields, so a rebind only clears
 * mDirtyFlags.
 */
package com.selvidex.cunlintao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public class ActivityOrderPaySuccessBindingImpl extends ActivityOrderPaySuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array, with slot 0 reserved for the root. For
    // example, R.id.tvSure maps to 4, so bindings[4] becomes tvSure.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPaySuccess, 1);
    sViewsWithIds.put(R.id.myTitleBar, 2);
    sViewsWithIds.put(R.id.tvPaySuccess, 3);
    sViewsWithIds.put(R.id.tvSure, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOrderPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 5 covers the root plus the four mapped ids. sIncludes is null because
    // nothing is pulled in from an included layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityOrderPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root, then setRootTag stores this binding on the
    // root view. A later bind call on that view finds the stored binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding dirty. requestRebind then has the base class
        // schedule executeBindings.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and reports it as set. The value is neither stored nor applied to a view.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is written. hasPendingBindings returns false afterward
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
