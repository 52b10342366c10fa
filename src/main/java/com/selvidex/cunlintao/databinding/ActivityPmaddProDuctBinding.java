/*
 * Exposes the views of the activity_pmadd_pro_duct layout as typed fields: an EditText, an
 * ImageRecyclerView, a title bar and a submit Button. Static inflate and bind methods return an
 * instance through ViewDataBinding keyed by R.layout.activity_pmadd_pro_duct. The library chooses
 * the concrete subclass, which hands the located views to the protected constructor. The short
 * overloads supply DataBindingUtil.getDefaultComponent(), so callers usually need only the
 * inflater or the view.
 */
package com.selvidex.cunlintao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetor.view_bussiness.MyTitleBarLayout;
import com.selvidex.cunlintao.R;
import com.selvidex.cunlintao.widget.image.ImageRecyclerView;

public abstract class ActivityPmaddProDuctBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesContent;

  @NonNull
  public final ImageRecyclerView imageRecyclerView;

  @NonNull
  public final MyTitleBarLayout myTitleBar;

  /**
   * Although named with a tv prefix, this field is typed as Button. The layout's view with this id
   * must therefore be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvSubmit;

  /**
   * Views arrive in alphabetical field order. A subclass must keep that order, because each
   * argument is assigned by position.
   */
  protected ActivityPmaddProDuctBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesContent, ImageRecyclerView imageRecyclerView, MyTitleBarLayout myTitleBar,
      Button tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesContent = etDesContent;
    this.imageRecyclerView = imageRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPmaddProDuctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmaddProDuctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to activity_pmadd_pro_duct. The returned object is the binding
    // the library has registered for it.
    return ViewDataBinding.<ActivityPmaddProDuctBinding>inflateInternal(inflater, R.layout.activity_pmadd_pro_duct, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPmaddProDuctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmaddProDuctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ActivityPmaddProDuctBinding>inflateInternal(inflater, R.layout.activity_pmadd_pro_duct, null, false, component);
  }

  public static ActivityPmaddProDuctBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPmaddProDuctBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_pmadd_pro_duct for the result to be this
    // type.
    return (ActivityPmaddProDuctBinding)bind(component, view, R.layout.activity_pmadd_pro_duct);
  }
}
