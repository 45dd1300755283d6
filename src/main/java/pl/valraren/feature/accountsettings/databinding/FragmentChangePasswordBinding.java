/*
 * Declares the typed view holder for the change-password layout. It exposes the eight views the
 * layout binds as final fields and keeps the ChangePasswordViewModel that feeds them. Every
 * inflate and bind factory resolves to R.layout.fragment_change_password through ViewDataBinding,
 * which returns the concrete subclass that fills these fields. Callers then hand over the view
 * model through setViewModel, which subclasses must implement.
 */
package pl.valraren.feature.accountsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.accountsettings.R;
import pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordView;
import pl.valraren.library.design.input.password.InputPasswordView;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressFilledButton confirmButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final InputMultiConditionPasswordView inputNewPassword;

  @NonNull
  public final InputPasswordView inputOldPassword;

  @NonNull
  public final InputPasswordView inputRepeatedNewPassword;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Stays null until a view model is set; getViewModel returns it unchanged and subclasses read it
   * when binding.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located in the inflated hierarchy and are stored as given.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressFilledButton confirmButton, LinearLayout contentContainer,
      InputMultiConditionPasswordView inputNewPassword, InputPasswordView inputOldPassword,
      InputPasswordView inputRepeatedNewPassword, NestedScrollView scrollView,
      CoordinatorLayout snackbarContainer, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentContainer = contentContainer;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.inputRepeatedNewPassword = inputRepeatedNewPassword;
    this.scrollView = scrollView;
    this.snackbarContainer = snackbarContainer;
    this.topNavbar = topNavbar;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null; the shorter overloads above delegate
   * here or to the next overload.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_change_password, using the default component.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind lookup matching the view against this layout id.
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
