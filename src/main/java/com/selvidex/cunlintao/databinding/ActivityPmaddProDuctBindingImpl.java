/*
 * Concrete binding for activity_pmadd_pro_duct that locates the root LinearLayout and four
 * id-tagged views once and keeps a dirty-flag word for the rebind cycle. mapBindings fills a
 * five-slot array from sViewsWithIds, and the private constructor casts those slots into the base
 * fields. With no variables or observed fields, executeBindings only clears the flags.
 */
package com.selvidex.cunlintao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public class ActivityPmaddProDuctBindingImpl extends ActivityPmaddProDuctBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root. For example, R.id.imageRecyclerView maps to 3, so bindings[3]
    // is cast to ImageRecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myTitleBar, 1);
    sViewsWithIds.put(R.id.etDesContent, 2);
    sViewsWithIds.put(R.id.imageRecyclerView, 3);
    sViewsWithIds.put(R.id.tvSubmit, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPmaddProDuctBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root and the four ids; no included layouts exist, so sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPmaddProDuctBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor wants etDesContent first, so slot 2 goes first even though myTitleBar
    // holds slot 1.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (com.selvidex.cunlintao.widget.image.ImageRecyclerView) bindings[3]
        , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
        , (android.widget.Button) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Swapping the layout tag for this binding via setRootTag lets the root view lead back to this
    // instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty so that requestRebind leads to one executeBindings pass.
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
      // Any id is reported as set, and the value is discarded.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
