/*
 * Declares typed references to the problem form screen's views that have ids, plus the view model
 * slot, and provides static entry points that create a binding by inflating
 * R.layout.fragment_complaint_problem_form or by wrapping a view tree already built from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which forward to ViewDataBinding.inflateInternal or bind with that layout id. A
 * subclass supplies every view instance through the constructor and implements setViewModel.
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

import pl.valraren.feature.complaint.R;
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormViewModel;
import pl.valraren.feature.complaint.problemform.view.ComplaintProblemFormContainer;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

/**
 * This class holds all view's instances that have id attribute.
 * Provides abstract methods to access those views.
 */
public abstract class FragmentComplaintProblemFormBinding extends ViewDataBinding {
  /**
   * Container of the screen content.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Container for problem form components.
   */
  @NonNull
  public final ComplaintProblemFormContainer formContainer;

  /**
   * Blocks user interaction.
   */
  @NonNull
  public final View interactionBlocker;

  /**
   * If no loading is shown this view is not visible.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * Heading of the screen.
   */
  @NonNull
  public final TextView problemHeader;

  /**
   * Sub heading of the screen.
   */
  @NonNull
  public final TextView problemSubHeader;

  /**
   * If no error is shown this view is not visible.
   */
  @NonNull
  public final ScreenState screenStateError;

  /**
   * Scrollable content.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Used to send filled problem form
   */
  @NonNull
  public final ProgressFilledButton sendButton;

  /**
   * Container that is used to show snackbars.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Top navigation bar
   */
  @NonNull
  public final TopNavbar topNavbar;

  @Bindable
  protected ComplaintProblemFormViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register.
   * Each view argument is stored as-is in its final field, with no null check, so a subclass must
   * pass the views in exactly this order.
   */
  protected FragmentComplaintProblemFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, ComplaintProblemFormContainer
      formContainer, View interactionBlocker, LottieAnimationView loading, TextView problemHeader,
      TextView problemSubHeader, ScreenState screenStateError, NestedScrollView scrollView,
      ProgressFilledButton sendButton, CoordinatorLayout snackbarContainer, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.formContainer = formContainer;
    this.interactionBlocker = interactionBlocker;
    this.loading = loading;
    this.problemHeader = problemHeader;
    this.problemSubHeader = problemSubHeader;
    this.screenStateError = screenStateError;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.snackbarContainer = snackbarContainer;
    this.topNavbar = topNavbar;
  }

  /**
   * Implementations store the view model and schedule the views to be refreshed from it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ComplaintProblemFormViewModel viewModel);

  @Nullable
  public ComplaintProblemFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplaintProblemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and the attach flag pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComplaintProblemFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent's layout
    // params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintProblemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentComplaintProblemFormBinding>inflateInternal(inflater, R.layout.fragment_complaint_problem_form, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintProblemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects what the inflater builds, and the binding created for that layout is
    // returned typed as this class.
    return ViewDataBinding.<FragmentComplaintProblemFormBinding>inflateInternal(inflater, R.layout.fragment_complaint_problem_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentComplaintProblemFormBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one; the view is expected
    // to be the root of fragment_complaint_problem_form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintProblemFormBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (FragmentComplaintProblemFormBinding)bind(bindingComponent, view, R.layout.fragment_complaint_problem_form);
  }
}
