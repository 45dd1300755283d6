/*
 * Binding base for the fragment_app_info layout. It exposes the layout's version text view, four
 * list items and top navbar as final fields, and it holds the bound AppInfoViewModel. The static
 * inflate overloads create the layout, and the bind overloads attach to an existing view; both
 * return the concrete binding the data binding framework builds for that layout id. Overloads
 * without a component fall back to DataBindingUtil's default component. A subclass implements
 * setViewModel to store the model and schedule a rebind.
 */
package pl.valraren.feature.appsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.appsettings.R;
import pl.valraren.feature.appsettings.appinfo.AppInfoViewModel;
import pl.valraren.library.design.list.ListItem;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView appInfoVersionsTextView;

  @NonNull
  public final ListItem cookiesPolicyItem;

  @NonNull
  public final ListItem licencesItem;

  @NonNull
  public final ListItem privacyPolicyItem;

  @NonNull
  public final ListItem regulationsItem;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected AppInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the app-info
   * implementation passes 1, for the view state flow.
   */
  protected FragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appInfoVersionsTextView, ListItem cookiesPolicyItem, ListItem licencesItem,
      ListItem privacyPolicyItem, ListItem regulationsItem, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoVersionsTextView = appInfoVersionsTextView;
    this.cookiesPolicyItem = cookiesPolicyItem;
    this.licencesItem = licencesItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.regulationsItem = regulationsItem;
    this.topNavbar = topNavbar;
  }

  public abstract void setViewModel(@Nullable AppInfoViewModel viewModel);

  @Nullable
  public AppInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated on its own and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params; when
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, root, attachToRoot, component);
  }

  public static FragmentAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, and the cast
    // relies on that class extending this one.
    return (FragmentAppInfoBinding)bind(component, view, R.layout.fragment_app_info);
  }
}
