/*
 * Binding base for the fragment_app_settings layout. It exposes three settings list items, a
 * Lottie loading animation, a nested scroll view and the top navbar as final fields, and it holds
 * the bound AppSettingsViewModel. The inflate overloads pass the layout id to inflateInternal, and
 * the bind overloads attach to a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default one. The concrete subclass implements setViewModel, which must store
 * the model in mViewModel for getViewModel to return it.
 */
package pl.valraren.feature.appsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.appsettings.R;
import pl.valraren.feature.appsettings.main.AppSettingsViewModel;
import pl.valraren.library.design.list.ListItem;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ListItem appInfoSettingsItem;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ListItem marketSettingsItem;

  @NonNull
  public final ListItem notificationsSettingsItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected AppSettingsViewModel mViewModel;

  /**
   * Each view field is final and assigned once here from the views the subclass found in the
   * layout; _localFieldCount is the number of observable values that subclass tracks.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItem appInfoSettingsItem, LottieAnimationView loading, ListItem marketSettingsItem,
      ListItem notificationsSettingsItem, NestedScrollView scrollView, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoSettingsItem = appInfoSettingsItem;
    this.loading = loading;
    this.marketSettingsItem = marketSettingsItem;
    this.notificationsSettingsItem = notificationsSettingsItem;
    this.scrollView = scrollView;
    this.topNavbar = topNavbar;
  }

  public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

  @Nullable
  public AppSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no container layout params are applied; use the
   * overload that takes root when the view goes into a container.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; with attachToRoot true,
    // the inflated view is also added to root.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the framework builds for the view, and the cast
    // relies on that class extending this one.
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
