/*
 * Typed handle for the fragment_login_password layout. It holds public final references to its
 * eight named views and a @Bindable view model slot, which the subclass fills through
 * setViewModel. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They pass DataBindingUtil's default component unless
 * one is given. FragmentLoginPasswordBindingImpl extends this class and does the binding.
 */
package pl.valraren.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.login.R;
import pl.valraren.feature.login.password.LoginPasswordViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.input.password.InputPasswordView;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressFilledButton logInButton;

  @NonNull
  public final InputPasswordView passwordInput;

  @NonNull
  public final TopNavbar passwordTopNavbar;

  @NonNull
  public final MaterialButton remindPasswordButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final MaterialButton startChatButton;

  @NonNull
  public final TextView subheader;

  /**
   * Set by the subclass's setViewModel. getViewModel returns it as is, so it may be null.
   */
  @Bindable
  protected LoginPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The view
   * arguments are stored exactly as given.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressFilledButton logInButton, InputPasswordView passwordInput,
      TopNavbar passwordTopNavbar, MaterialButton remindPasswordButton,
      NestedScrollView scrollView, CoordinatorLayout snackbarContainer,
      MaterialButton startChatButton, TextView subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInButton = logInButton;
    this.passwordInput = passwordInput;
    this.passwordTopNavbar = passwordTopNavbar;
    this.remindPasswordButton = remindPasswordButton;
    this.scrollView = scrollView;
    this.snackbarContainer = snackbarContainer;
    this.startChatButton = startChatButton;
    this.subheader = subheader;
  }

  public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

  @Nullable
  public LoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
   * root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component typed as Object. The three-argument
   * inflate routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the result gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login_password layout. The result is cast
   * from the untyped bind.
   */
  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }
}
