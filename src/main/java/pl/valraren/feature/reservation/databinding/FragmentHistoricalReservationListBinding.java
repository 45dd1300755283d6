/*
 * Holds the data binding for the fragment_historical_reservation_list layout. It exposes the
 * reservations RecyclerView and the Lottie loading animation view as final fields, and it holds
 * the bound HistoricalReservationListViewModel in mViewModel. The static bind and inflate
 * overloads pass this layout's id and, unless given one, DataBindingUtil's default component to
 * the ViewDataBinding base helpers, then cast the result to this type. The view model is supplied
 * afterwards through the abstract setViewModel.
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

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewModel;

public abstract class FragmentHistoricalReservationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historicalReservationsRecyclerView;

  @NonNull
  public final LottieAnimationView loading;

  @Bindable
  protected HistoricalReservationListViewModel mViewModel;

  /**
   * Both views come already resolved from the view tree. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected FragmentHistoricalReservationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historicalReservationsRecyclerView,
      LottieAnimationView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historicalReservationsRecyclerView = historicalReservationsRecyclerView;
    this.loading = loading;
  }

  /**
   * Left abstract so the subclass can set its dirty flags and request a rebind along with storing
   * the field.
   */
  public abstract void setViewModel(@Nullable HistoricalReservationListViewModel viewModel);

  /**
   * Null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public HistoricalReservationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view tree that already exists, using the default component.
   */
  public static FragmentHistoricalReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalReservationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base helper returning the binding registered for
    // fragment_historical_reservation_list.
    return (FragmentHistoricalReservationListBinding)bind(component, view, R.layout.fragment_historical_reservation_list);
  }

  @NonNull
  public static FragmentHistoricalReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoricalReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHistoricalReservationListBinding)inflateInternal(inflater, R.layout.fragment_historical_reservation_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller is responsible for adding the returned root view to a container.
    return (FragmentHistoricalReservationListBinding)inflateInternal(inflater, R.layout.fragment_historical_reservation_list, null, false, component);
  }
}
