/*
 * Declares the data-binding type for the fragment_account_settings layout. Its public final fields
 * expose the inflated views: list items, the loading animation, the error screen state, the scroll
 * view and the top navbar. mViewModel holds the AccountSettingsViewModel that drives them. The
 * static inflate and bind overloads create an instance for that layout or attach one to it.
 * setViewModel is left abstract for the concrete subclass, which stores the model and schedules a
 * rebind.
 */
package pl.valraren.feature.accountsettings.databinding;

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

import pl.valraren.feature.accountsettings.R;
import pl.valraren.feature.accountsettings.main.AccountSettingsViewModel;
import pl.valraren.library.design.list.ListItem;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ListItem authCodeTypeSettingsListItem;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ListItem passwordSettingsListItem;

  @NonNull
  public final ListItem removeAccountListItem;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopNavbar topNavbar;

  @NonNull
  public final ListItem userContactPhoneListItem;

  @NonNull
  public final ListItem userEmailListItem;

  /**
   * Protected so that the subclass can assign it in setViewModel before notifying the viewModel
   * property. getViewModel returns it unchanged, so it is null until a model is set.
   */
  @Bindable
  protected AccountSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the views found in the layout.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItem authCodeTypeSettingsListItem, LottieAnimationView loading,
      ListItem passwordSettingsListItem, ListItem removeAccountListItem,
      ScreenState screenStateError, NestedScrollView scrollView, TopNavbar topNavbar,
      ListItem userContactPhoneListItem, ListItem userEmailListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeTypeSettingsListItem = authCodeTypeSettingsListItem;
    this.loading = loading;
    this.passwordSettingsListItem = passwordSettingsListItem;
    this.removeAccountListItem = removeAccountListItem;
    this.screenStateError = screenStateError;
    this.scrollView = scrollView;
    this.topNavbar = topNavbar;
    this.userContactPhoneListItem = userContactPhoneListItem;
    this.userEmailListItem = userEmailListItem;
  }

  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  @Nullable
  public AccountSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the root is inflated with no parent and is not attached,
    // so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot set to false, the parent only supplies layout parameters and
    // the caller still has to add the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a fragment_account_settings layout, since
    // the lookup uses that layout id.
    return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
  }
}
