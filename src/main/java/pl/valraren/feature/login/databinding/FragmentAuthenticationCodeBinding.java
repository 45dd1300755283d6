/*
 * Declares the data-binding surface of the authentication code screen: public final references to
 * nine views of the layout, a bindable view model slot, and static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_authentication_code, and every bind overload ends in the base bind method with
 * that same layout id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract, so the concrete binding
 * decides how a new view model leads to a rebind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.login.R;
import pl.valraren.feature.login.authcode.AuthenticationCodeViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.input.inputview.InputView;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentAuthenticationCodeBinding extends ViewDataBinding {
  @NonNull
  public final InputView authCodeInput;

  @NonNull
  public final ProgressFilledButton authCodeLogInButton;

  @NonNull
  public final MaterialButton authCodeResendCodeButton;

  @NonNull
  public final TopNavbar authCodeTopNavbar;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final MaterialButton startChatButton;

  @NonNull
  public final TextView subheader;

  @Bindable
  protected AuthenticationCodeViewModel mViewModel;

  /**
   * Only stores the view references it is given; _localFieldCount tells the base class how many
   * observable fields the subclass tracks, and the concrete binding passes 1 for the view state
   * flow.
   */
  protected FragmentAuthenticationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputView authCodeInput, ProgressFilledButton authCodeLogInButton,
      MaterialButton authCodeResendCodeButton, TopNavbar authCodeTopNavbar,
      LottieAnimationView loading, NestedScrollView scrollView,
      CoordinatorLayout snackbarContainer, MaterialButton startChatButton, TextView subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeInput = authCodeInput;
    this.authCodeLogInButton = authCodeLogInButton;
    this.authCodeResendCodeButton = authCodeResendCodeButton;
    this.authCodeTopNavbar = authCodeTopNavbar;
    this.loading = loading;
    this.scrollView = scrollView;
    this.snackbarContainer = snackbarContainer;
    this.startChatButton = startChatButton;
    this.subheader = subheader;
  }

  @NonNull
  public static FragmentAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false under the default component,
    // because the component overload below passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<FragmentAuthenticationCodeBinding>inflateInternal(inflater, R.layout.fragment_authentication_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationCodeBinding>inflateInternal(inflater, R.layout.fragment_authentication_code, null, false, component);
  }

  public static FragmentAuthenticationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects a view built from
    // fragment_authentication_code, because the base bind looks up the binding by that layout id.
    return (FragmentAuthenticationCodeBinding)bind(component, view, R.layout.fragment_authentication_code);
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind so the views
   * reflect the new model.
   */
  public abstract void setViewModel(@Nullable AuthenticationCodeViewModel viewModel);

  @Nullable
  public AuthenticationCodeViewModel getViewModel() {
    // Returns null before setViewModel has run or after it was given null.
    return mViewModel;
  }
}
