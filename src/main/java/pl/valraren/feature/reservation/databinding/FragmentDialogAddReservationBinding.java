/*
 * Abstract data-binding class for the add-reservation dialog layout, exposing the dialog's input,
 * button, scrolling and navbar views alongside a bindable AddReservationViewModel. Every inflate
 * overload loads fragment_dialog_add_reservation through ViewDataBinding.inflateInternal, and
 * every bind overload wraps an existing view. Each falls back to DataBindingUtil's default
 * component when none is given. The concrete subclass decides how setting the view model reaches
 * the views.
 */
package pl.valraren.feature.reservation.databinding;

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

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.add.AddReservationViewModel;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.input.inputview.InputView;
import pl.valraren.library.design.navbar.TopNavbar;

public abstract class FragmentDialogAddReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ProgressFilledButton reservationAddButton;

  @NonNull
  public final InputView reservationAddInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TopNavbar topNavbar;

  /**
   * Stays null until the concrete subclass's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AddReservationViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * track. The view arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentDialogAddReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, ProgressFilledButton reservationAddButton,
      InputView reservationAddInput, NestedScrollView scrollView,
      CoordinatorLayout snackbarContainer, TopNavbar topNavbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.reservationAddButton = reservationAddButton;
    this.reservationAddInput = reservationAddInput;
    this.scrollView = scrollView;
    this.snackbarContainer = snackbarContainer;
    this.topNavbar = topNavbar;
  }

  /**
   * Left to the concrete subclass, which decides which views react when the model changes.
   */
  public abstract void setViewModel(@Nullable AddReservationViewModel viewModel);

  @Nullable
  public AddReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogAddReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAddReservationBinding>inflateInternal(inflater, R.layout.fragment_dialog_add_reservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container itself.
    return ViewDataBinding.<FragmentDialogAddReservationBinding>inflateInternal(inflater, R.layout.fragment_dialog_add_reservation, null, false, component);
  }

  public static FragmentDialogAddReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAddReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast holds only when the view
    // came from that layout.
    return (FragmentDialogAddReservationBinding)bind(component, view, R.layout.fragment_dialog_add_reservation);
  }
}
