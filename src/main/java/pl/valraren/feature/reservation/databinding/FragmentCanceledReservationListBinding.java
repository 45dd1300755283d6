/*
 * Abstract data-binding class for the canceled-reservations list layout, exposing its RecyclerView
 * and a bindable CanceledReservationListViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout's id. Each uses the default binding
 * component unless one is passed. The concrete subclass decides how setting the view model updates
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewModel;

public abstract class FragmentCanceledReservationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canceledReservationsRecyclerView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected CanceledReservationListViewModel mViewModel;

  protected FragmentCanceledReservationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView canceledReservationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canceledReservationsRecyclerView = canceledReservationsRecyclerView;
  }

  /**
   * Implementations must store the view model and request a rebind so the views pick up its state.
   */
  public abstract void setViewModel(@Nullable CanceledReservationListViewModel viewModel);

  @Nullable
  public CanceledReservationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCanceledReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add DataBindingUtil's default component; the deprecated
    // ones accept an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCanceledReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanceledReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCanceledReservationListBinding>inflateInternal(inflater, R.layout.fragment_canceled_reservation_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCanceledReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container itself.
    return ViewDataBinding.<FragmentCanceledReservationListBinding>inflateInternal(inflater, R.layout.fragment_canceled_reservation_list, null, false, component);
  }

  public static FragmentCanceledReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanceledReservationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only when the view was inflated from this
    // layout.
    return (FragmentCanceledReservationListBinding)bind(component, view, R.layout.fragment_canceled_reservation_list);
  }
}
