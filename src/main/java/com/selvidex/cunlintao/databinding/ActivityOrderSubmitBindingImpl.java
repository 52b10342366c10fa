/*
 * Concrete binding for activity_order_submit that finds its sixteen id-tagged views in one pass
 * and keeps a dirty-flag word for the library's rebind cycle. The public constructor builds a
 * seventeen-slot array with mapBindings, and the private constructor casts those slots into the
 * base fields in the base constructor's alphabetical order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock, but no layout variable exists, so a
 * rebind writes nothing to the views.
 */
package com.selvidex.cunlintao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.R;

public class ActivityOrderSubmitBindingImpl extends ActivityOrderSubmitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order of the views in the layout, starting at 1 because slot 0 holds
    // the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myTitleBar, 1);
    sViewsWithIds.put(R.id.llLocation, 2);
    sViewsWithIds.put(R.id.tvAdressName, 3);
    sViewsWithIds.put(R.id.tvAdressDetail, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.llUserCoupon, 6);
    sViewsWithIds.put(R.id.tvCouponInfo, 7);
    sViewsWithIds.put(R.id.llUserIntegral, 8);
    sViewsWithIds.put(R.id.tvIntegralOffset, 9);
    sViewsWithIds.put(R.id.ivUserIntegral, 10);
    sViewsWithIds.put(R.id.llPayByZhifubao, 11);
    sViewsWithIds.put(R.id.ivPayByZhifubao, 12);
    sViewsWithIds.put(R.id.llPayByWeixin, 13);
    sViewsWithIds.put(R.id.ivPayByWeixin, 14);
    sViewsWithIds.put(R.id.tvOrderFinaMoney, 15);
    sViewsWithIds.put(R.id.tvSumberOrder, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOrderSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 17 is the root plus sixteen mapped ids. An id missing from the inflated tree would
    // leave its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityOrderSubmitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot comes from sViewsWithIds, while the position comes from the base constructor. For
    // example, R.id.ivPayByWeixin maps to 14, so bindings[14] is passed first because
    // ivPayByWeixin sorts first. A cast fails if the layout's view at that id has a different
    // class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (com.lormetor.view_bussiness.MyTitleBarLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removing the root's layout tag before setRootTag leaves the root tagged only with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with one pending rebind, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps the flag write from interleaving with executeBindings clearing it on
        // another thread.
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
      // Returns true for any variableId; nothing is stored.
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
    // No observable fields are registered, since the base constructor received 0, so there is
    // never a change to report.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
