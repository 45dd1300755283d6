/*
 * Typed handle for the fragment_login_start layout. It holds fourteen public final view references
 * and a @Bindable slot for a login start view model, set through the abstract setViewModel that a
 * concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login_start. They
 * use DataBindingUtil's default component unless a component is passed.
 */
package pl.valraren.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.login.R;
import pl.valraren.feature.login.start.LoginStartViewModel;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentLoginStartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueWithFacebookButton;

  @NonNull
  public final MaterialButton continueWithGoogleButton;

  @NonNull
  public final TextView dividerHelper;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView header;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final MaterialButton navigateToAccountRegistrationButton;

  @NonNull
  public final MaterialButton navigateToLoginButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout socialLoginButtonsContainer;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Null until setViewModel stores a value. getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginStartViewModel mViewModel;

  /**
   * The view arguments are stored unchanged. _localFieldCount goes to ViewDataBinding and fixes
   * how many observed fields the subclass may register.
   */
  protected FragmentLoginStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueWithFacebookButton, MaterialButton continueWithGoogleButton,
      TextView dividerHelper, View dividerLeft, View dividerRight, TextView header,
      LottieAnimationView loading, FrameLayout loadingContainer,
      MaterialButton navigateToAccountRegistrationButton, MaterialButton navigateToLoginButton,
      NestedScrollView scrollView, LinearLayout socialLoginButtonsContainer, TextView subheader,
      TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithFacebookButton = continueWithFacebookButton;
    this.continueWithGoogleButton = continueWithGoogleButton;
    this.dividerHelper = dividerHelper;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.header = header;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.navigateToAccountRegistrationButton = navigateToAccountRegistrationButton;
    this.navigateToLoginButton = navigateToLoginButton;
    this.scrollView = scrollView;
    this.socialLoginButtonsContainer = socialLoginButtonsContainer;
    this.subheader = subheader;
    this.topNavbar = topNavbar;
  }

  /**
   * Subclasses implement this to store the view model and schedule a rebind of the layout.
   */
  public abstract void setViewModel(@Nullable LoginStartViewModel viewModel);

  @Nullable
  public LoginStartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component typed as Object. The three-argument inflate
   * routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginStartBinding>inflateInternal(inflater, R.layout.fragment_login_start, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the inflated root has no parent layout parameters.
   */
  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginStartBinding>inflateInternal(inflater, R.layout.fragment_login_start, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login_start layout.
   */
  public static FragmentLoginStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the data binding library which layout the view belongs to. The untyped
   * result is then cast to this class.
   */
  @Deprecated
  public static FragmentLoginStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginStartBinding)bind(component, view, R.layout.fragment_login_start);
  }
}
