/*
 * Holds typed references to the eleven views of the account registration layout, along with the
 * AccountRegistrationViewModel bound to it. The constructor receives each view and stores it in a
 * final field, so callers reach the views without any lookups. Every static inflate and bind
 * method ends in a ViewDataBinding helper with R.layout.fragment_account_registration, and the
 * shorter overloads only add DataBindingUtil.getDefaultComponent(). The view model is read through
 * getViewModel, while writing it is left to a subclass through setViewModel.
 */
package pl.valraren.feature.accountregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.accountregistration.R;
import pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.checkboxrow.CheckboxRow;
import pl.valraren.library.design.input.inputview.InputView;
import pl.valraren.library.design.input.multiconditionpassword.InputMultiConditionPasswordView;
import pl.valraren.library.design.input.password.InputPasswordView;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentAccountRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TopNavbar accountRegistrationTopNavbar;

  @NonNull
  public final MaterialButton buttonFaq;

  @NonNull
  public final ProgressFilledButton buttonRegisterAccount;

  @NonNull
  public final CheckboxRow checkboxRowRegulations;

  @NonNull
  public final InputView inputEmail;

  @NonNull
  public final InputMultiConditionPasswordView inputPassword;

  @NonNull
  public final InputPasswordView inputRepeatedPassword;

  @NonNull
  public final LottieAnimationView screenLoading;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @Bindable
  protected AccountRegistrationViewModel mViewModel;

  protected FragmentAccountRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopNavbar accountRegistrationTopNavbar, MaterialButton buttonFaq,
      ProgressFilledButton buttonRegisterAccount, CheckboxRow checkboxRowRegulations,
      InputView inputEmail, InputMultiConditionPasswordView inputPassword,
      InputPasswordView inputRepeatedPassword, LottieAnimationView screenLoading,
      ScreenState screenStateError, NestedScrollView scrollView, CoordinatorLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRegistrationTopNavbar = accountRegistrationTopNavbar;
    this.buttonFaq = buttonFaq;
    this.buttonRegisterAccount = buttonRegisterAccount;
    this.checkboxRowRegulations = checkboxRowRegulations;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputRepeatedPassword = inputRepeatedPassword;
    this.screenLoading = screenLoading;
    this.screenStateError = screenStateError;
    this.scrollView = scrollView;
    this.snackbarContainer = snackbarContainer;
  }

  @NonNull
  public static FragmentAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new view is not attached anywhere and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountRegistrationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must carry the layout's tag, which
    // DataBinderMapperImpl.getDataBinder checks before it builds the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the return type of inflateInternal, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<FragmentAccountRegistrationBinding>inflateInternal(inflater, R.layout.fragment_account_registration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountRegistrationBinding>inflateInternal(inflater, R.layout.fragment_account_registration, null, false, component);
  }

  @Deprecated
  public static FragmentAccountRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast passes a null result through unchanged, and bind has no @NonNull, so callers should
    // be ready for null.
    return (FragmentAccountRegistrationBinding)bind(component, view, R.layout.fragment_account_registration);
  }

  @Nullable
  public AccountRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract, so getViewModel reflects only what an implementation writes to mViewModel.
   */
  public abstract void setViewModel(@Nullable AccountRegistrationViewModel viewModel);
}
