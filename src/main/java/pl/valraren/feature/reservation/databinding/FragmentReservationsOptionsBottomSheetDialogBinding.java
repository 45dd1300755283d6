/*
 * Declares the bindable surface of the reservation options bottom sheet: the three ListItem views,
 * the view-model variable and static ways to obtain a binding. The inflate overloads pass the
 * sheet's layout resource to ViewDataBinding.inflateInternal. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated.
 * FragmentReservationsOptionsBottomSheetDialogBindingImpl supplies setViewModel and the logic that
 * updates the views.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogViewModel;
import pl.valraren.library.design.list.ListItem;

public abstract class FragmentReservationsOptionsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ListItem reservationOptionDetailsItem;

  @NonNull
  public final ListItem reservationOptionInvoiceItem;

  @NonNull
  public final ListItem reservationOptionSurveyItem;

  @Bindable
  protected ReservationOptionsBottomSheetDialogViewModel mViewModel;

  /**
   * The three items arrive already found in the view tree, in the order details, invoice, survey.
   * A subclass must pass them in exactly that order.
   */
  protected FragmentReservationsOptionsBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ListItem reservationOptionDetailsItem,
      ListItem reservationOptionInvoiceItem, ListItem reservationOptionSurveyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationOptionDetailsItem = reservationOptionDetailsItem;
    this.reservationOptionInvoiceItem = reservationOptionInvoiceItem;
    this.reservationOptionSurveyItem = reservationOptionSurveyItem;
  }

  public abstract void setViewModel(
      @Nullable ReservationOptionsBottomSheetDialogViewModel viewModel);

  @Nullable
  public ReservationOptionsBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReservationsOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource fixed here decides which concrete binding inflateInternal produces.
    return ViewDataBinding.<FragmentReservationsOptionsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_reservations_options_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsOptionsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_reservations_options_bottom_sheet_dialog, null, false, component);
  }

  /**
   * The view is expected to be the root of the options bottom sheet layout, since the layout id
   * passed on below names that layout.
   */
  public static FragmentReservationsOptionsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsOptionsBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationsOptionsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_reservations_options_bottom_sheet_dialog);
  }
}
