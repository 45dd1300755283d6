/*
 * Holds the six views of the fragment_charter_result_list layout as final fields of a data
 * binding, and offers static ways to inflate that layout or bind an existing view of it. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by the same layout id. The ones
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The constructor takes
 * the views already found, in the order of the fields.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;

/**
 * Data binding for the charter result list: the views the fragment uses, by id.
 */
public abstract class CharterResultListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView filterCount;

  @NonNull
  public final android.widget.LinearLayout filtersButton;

  @NonNull
  public final android.widget.LinearLayout offerListActionLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView offersRecycler;

  @NonNull
  public final android.widget.TextView optionsButton;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size the set of
   * observables the binding may watch.
   */
  protected CharterResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyView,
      android.widget.TextView filterCount,
      android.widget.LinearLayout filtersButton,
      android.widget.LinearLayout offerListActionLayout,
      androidx.recyclerview.widget.RecyclerView offersRecycler,
      android.widget.TextView optionsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.filterCount = filterCount;
    this.filtersButton = filtersButton;
    this.offerListActionLayout = offerListActionLayout;
    this.offersRecycler = offersRecycler;
    this.optionsButton = optionsButton;
  }

  @NonNull
  public static CharterResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The deprecated overloads do the actual work; the non-deprecated ones only add the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharterResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CharterResultListBinding>inflateInternal(inflater, R.layout.fragment_charter_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static CharterResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharterResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument form with a
    // null root and false.
    return ViewDataBinding.<CharterResultListBinding>inflateInternal(inflater, R.layout.fragment_charter_result_list, null, false, component);
  }

  public static CharterResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharterResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this class.
    return (CharterResultListBinding)bind(component, view, R.layout.fragment_charter_result_list);
  }
}
