/*
 * Declares the typed binding for the outdated upcoming reservation card layout. It exposes the
 * reservation number text, the outdated message text and the refresh ProgressFilledButton as
 * public fields, and holds the card's UpcomingOutdatedReservationCardUiModel for a subclass to
 * bind. The static bind and inflate methods all resolve to the same layout resource. The overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated overloads.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel;
import pl.valraren.library.design.button.ProgressFilledButton;

public abstract class ItemUpcomingOutdatedReservationCardBinding extends ViewDataBinding {
  /**
   * The three view fields are supplied by the subclass constructor from its mapped views and stay
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView upcomingOutdatedReservationNumber;

  @NonNull
  public final TextView upcomingOutdatedReservationOutdatedMessage;

  @NonNull
  public final ProgressFilledButton upcomingOutdatedReservationRefreshButton;

  /**
   * The last model given to the setter; the subclass reads it when binding and again when the
   * refresh button is clicked. It is null until set.
   */
  @Bindable
  protected UpcomingOutdatedReservationCardUiModel mUpcomingOutDatedReservationUiModel;

  protected ItemUpcomingOutdatedReservationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView upcomingOutdatedReservationNumber,
      TextView upcomingOutdatedReservationOutdatedMessage,
      ProgressFilledButton upcomingOutdatedReservationRefreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upcomingOutdatedReservationNumber = upcomingOutdatedReservationNumber;
    this.upcomingOutdatedReservationOutdatedMessage = upcomingOutdatedReservationOutdatedMessage;
    this.upcomingOutdatedReservationRefreshButton = upcomingOutdatedReservationRefreshButton;
  }

  public abstract void setUpcomingOutDatedReservationUiModel(
      @Nullable UpcomingOutdatedReservationCardUiModel upcomingOutDatedReservationUiModel);

  @Nullable
  public UpcomingOutdatedReservationCardUiModel getUpcomingOutDatedReservationUiModel() {
    return mUpcomingOutDatedReservationUiModel;
  }

  public static ItemUpcomingOutdatedReservationCardBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingOutdatedReservationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUpcomingOutdatedReservationCardBinding)bind(component, view, R.layout.item_upcoming_outdated_reservation_card);
  }

  @NonNull
  public static ItemUpcomingOutdatedReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpcomingOutdatedReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpcomingOutdatedReservationCardBinding)inflateInternal(inflater, R.layout.item_upcoming_outdated_reservation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpcomingOutdatedReservationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpcomingOutdatedReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return (ItemUpcomingOutdatedReservationCardBinding)inflateInternal(inflater, R.layout.item_upcoming_outdated_reservation_card, null, false, component);
  }
}
