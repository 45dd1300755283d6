/*
 * Abstract binding for the fragment_complaint_contact_form layout, with a bindable
 * ComplaintContactFormViewModel. It exposes twelve views as final fields: two header TextViews,
 * email and phone InputViews, a plain View named interactionBlocker, a Lottie animation named
 * loading, an error ScreenState, a NestedScrollView with its LinearLayout container, a
 * ProgressFilledButton, a CoordinatorLayout for snackbars and a TopNavbar. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). All of
 * them then reach ViewDataBinding with this layout's resource id. A concrete subclass implements
 * setViewModel.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.input.inputview.InputView;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentComplaintContactFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactHeader;

  @NonNull
  public final TextView contactSubHeader;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final View interactionBlocker;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollableContainer;

  @NonNull
  public final ProgressFilledButton sendButton;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Null until a subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected ComplaintContactFormViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order. Each argument is stored in the
   * field of the same name, so a swapped argument puts the wrong view in that field.
   */
  protected FragmentComplaintContactFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactHeader, TextView contactSubHeader,
      InputView emailInput, View interactionBlocker, LottieAnimationView loading,
      InputView phoneInput, ScreenState screenStateError, NestedScrollView scrollView,
      LinearLayout scrollableContainer, ProgressFilledButton sendButton,
      CoordinatorLayout snackbarContainer, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactHeader = contactHeader;
    this.contactSubHeader = contactSubHeader;
    this.emailInput = emailInput;
    this.interactionBlocker = interactionBlocker;
    this.loading = loading;
    this.phoneInput = phoneInput;
    this.screenStateError = screenStateError;
    this.scrollView = scrollView;
    this.scrollableContainer = scrollableContainer;
    this.sendButton = sendButton;
    this.snackbarContainer = snackbarContainer;
    this.topNavbar = topNavbar;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ComplaintContactFormViewModel viewModel);

  @Nullable
  public ComplaintContactFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplaintContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true and a non-null root, the inflated view
    // is added to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentComplaintContactFormBinding>inflateInternal(inflater, pl.valraren.feature.complaint.R.layout.fragment_complaint_contact_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentComplaintContactFormBinding>inflateInternal(inflater, pl.valraren.feature.complaint.R.layout.fragment_complaint_contact_form, null, false, component);
  }

  public static FragmentComplaintContactFormBinding bind(@NonNull View view) {
    // For a view inflated elsewhere. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintContactFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (FragmentComplaintContactFormBinding)bind(component, view, pl.valraren.feature.complaint.R.layout.fragment_complaint_contact_form);
  }
}
