/*
 * Declares the data-binding surface of the login email screen: final references to the email
 * input, top navbar, next-step button, scroll view and snackbar container, plus a bindable
 * LoginEmailViewModel slot. All static inflate and bind overloads resolve to
 * R.layout.fragment_login_email and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. setViewModel is left abstract for the concrete binding to implement.
 */
package pl.valraren.feature.login.databinding;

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

import pl.valraren.feature.login.R;
import pl.valraren.feature.login.email.LoginEmailViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.input.inputview.InputView;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final InputView emailInput;

  @NonNull
  public final TopNavbar emailTopNavbar;

  @NonNull
  public final ProgressFilledButton nextStepButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @Bindable
  protected LoginEmailViewModel mViewModel;

  /**
   * Stores the view references as given; _localFieldCount tells the base class how many observable
   * fields the concrete subclass tracks.
   */
  protected FragmentLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputView emailInput, TopNavbar emailTopNavbar, ProgressFilledButton nextStepButton,
      NestedScrollView scrollView, CoordinatorLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailTopNavbar = emailTopNavbar;
    this.nextStepButton = nextStepButton;
    this.scrollView = scrollView;
    this.snackbarContainer = snackbarContainer;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload that passes
    // null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, null, false, component);
  }

  public static FragmentLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_login_email, because the base bind looks up
    // the binding by that layout id.
    return (FragmentLoginEmailBinding)bind(component, view, R.layout.fragment_login_email);
  }

  /**
   * The concrete binding must store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable LoginEmailViewModel viewModel);

  @Nullable
  public LoginEmailViewModel getViewModel() {
    // Returns null before setViewModel has run or after it was given null.
    return mViewModel;
  }
}
