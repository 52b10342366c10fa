/*
 * Exposes the views of the activity_pmdetail_product layout as typed fields: an EditText, an
 * ImageRecyclerView, a title bar and a status TextView. Instances come from the static inflate and
 * bind methods. These pass R.layout.activity_pmdetail_product to ViewDataBinding, which builds the
 * concrete binding and supplies the located views to the protected constructor. Overloads without
 * a component argument substitute DataBindingUtil.getDefaultComponent() and otherwise behave like
 * their four- or two-argument counterparts.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.selvidex.cunlintao.widget.image.ImageRecyclerView;

public abstract class ActivityPmdetailProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageRecyclerView imageRecyclerView;

  @NonNull
  public final MyTitleBarLayout myTitleBar;

  /**
   * Typed as TextView; the caller sets its text, since the binding writes nothing to it.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow alphabetical field order, and each is copied by position into its final
   * field. A subclass passing views in another order would mismatch same-typed fields silently.
   */
  protected ActivityPmdetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesContent, ImageRecyclerView imageRecyclerView,
      MyTitleBarLayout myTitleBar, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesContent = etDesContent;
    this.imageRecyclerView = imageRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityPmdetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmdetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which XML is inflated and which binding type the library returns.
    return ViewDataBinding.<ActivityPmdetailProductBinding>inflateInternal(inflater, R.layout.activity_pmdetail_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPmdetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached root, because the two-argument form passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmdetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With attachToRoot false and no parent, the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPmdetailProductBinding>inflateInternal(inflater, R.layout.activity_pmdetail_product, null, false, component);
  }

  public static ActivityPmdetailProductBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPmdetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Yields this type only when the view was inflated from activity_pmdetail_product.
    return (ActivityPmdetailProductBinding)bind(component, view, R.layout.activity_pmdetail_product);
  }
}
