/*
 * Holds typed references to the summary screen's sixteen views that have ids, plus the
 * ComplaintSummaryViewModel slot, and creates bindings for R.layout.fragment_complaint_summary.
 * Callers get an instance from inflate, which builds the layout, or from bind, which wraps a view
 * tree already built from it; the overloads without a component use DataBindingUtil's default
 * component. A subclass passes each located view to the constructor and decides in setViewModel
 * how a new view model reaches the views.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.complaint.R;
import pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.navbar.TopNavbar;

/**
 * This class holds all view's instances that have id attribute.
 * Provides abstract methods to access those views.
 */
public abstract class FragmentComplaintSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAttachmentButton;

  @NonNull
  public final MaterialButton addRequestButton;

  @NonNull
  public final TextView attachmentDescriptionText;

  @NonNull
  public final TextView attachmentsHeader;

  /**
   * Shows the added attachments.
   */
  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  /**
   * Container for sendButton.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Shows the added complaints.
   */
  @NonNull
  public final RecyclerView complaintRecyclerView;

  @NonNull
  public final View interactionBlocker;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView requestsHeader;

  /**
   * Scrollable content.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableContainer;

  @NonNull
  public final ProgressFilledButton sendButton;

  @NonNull
  public final LinearLayout sendButtonContainer;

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
  protected ComplaintSummaryViewModel mViewModel;

  /**
   * Every view is stored as passed, with no null check. Adjacent parameters share types, such as
   * the two MaterialButtons, the two RecyclerViews and the three TextViews, so swapping two of
   * them would compile but bind the wrong view.
   */
  protected FragmentComplaintSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addAttachmentButton, MaterialButton addRequestButton,
      TextView attachmentDescriptionText, TextView attachmentsHeader,
      RecyclerView attachmentsRecyclerView, LinearLayout bottomLayout,
      RecyclerView complaintRecyclerView, View interactionBlocker, LottieAnimationView loading,
      TextView requestsHeader, NestedScrollView scrollView,
      ConstraintLayout scrollableContainer, ProgressFilledButton sendButton,
      LinearLayout sendButtonContainer, CoordinatorLayout snackbarContainer, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.addRequestButton = addRequestButton;
    this.attachmentDescriptionText = attachmentDescriptionText;
    this.attachmentsHeader = attachmentsHeader;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.bottomLayout = bottomLayout;
    this.complaintRecyclerView = complaintRecyclerView;
    this.interactionBlocker = interactionBlocker;
    this.loading = loading;
    this.requestsHeader = requestsHeader;
    this.scrollView = scrollView;
    this.scrollableContainer = scrollableContainer;
    this.sendButton = sendButton;
    this.sendButtonContainer = sendButtonContainer;
    this.snackbarContainer = snackbarContainer;
    this.topNavbar = topNavbar;
  }

  /**
   * Implementations decide how the new view model reaches the views; null is allowed.
   */
  public abstract void setViewModel(@Nullable ComplaintSummaryViewModel viewModel);

  @Nullable
  public ComplaintSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplaintSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComplaintSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag mean the inflated root is returned without being added
    // to any view group.
    return ViewDataBinding.<FragmentComplaintSummaryBinding>inflateInternal(inflater, R.layout.fragment_complaint_summary, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects what the inflater builds, and the binding created for it is returned
    // as this type.
    return ViewDataBinding.<FragmentComplaintSummaryBinding>inflateInternal(inflater, R.layout.fragment_complaint_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentComplaintSummaryBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists; the view is expected to be the root of
    // fragment_complaint_summary.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (FragmentComplaintSummaryBinding)bind(bindingComponent, view, R.layout.fragment_complaint_summary);
  }
}
