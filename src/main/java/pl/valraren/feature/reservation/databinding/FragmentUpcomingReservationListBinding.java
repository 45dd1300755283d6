/*
 * Gives typed access to the single RecyclerView in the upcoming reservations layout and to the
 * view model set on it. Each static inflate or bind overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent(). Every overload passes the same upcoming-list layout id to
 * ViewDataBinding, so all paths yield a binding for that layout. A subclass must implement
 * setViewModel.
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
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel;

public abstract class FragmentUpcomingReservationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView upcomingReservationsRecyclerView;

  /**
   * Stays null until setViewModel is called; getViewModel returns it without any check.
   */
  @Bindable
  protected UpcomingReservationListViewModel mViewModel;

  /**
   * Only a subclass can call this, passing the RecyclerView it has located and the number of
   * fields it observes.
   */
  protected FragmentUpcomingReservationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView upcomingReservationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upcomingReservationsRecyclerView = upcomingReservationsRecyclerView;
  }

  public abstract void setViewModel(@Nullable UpcomingReservationListViewModel viewModel);

  @Nullable
  public UpcomingReservationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static FragmentUpcomingReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpcomingReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcomingReservationListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_reservation_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentUpcomingReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcomingReservationListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_reservation_list, null, false, component);
  }

  public static FragmentUpcomingReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingReservationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the upcoming-list layout, because the base bind
    // works from that layout id.
    return (FragmentUpcomingReservationListBinding)bind(component, view, R.layout.fragment_upcoming_reservation_list);
  }
}
