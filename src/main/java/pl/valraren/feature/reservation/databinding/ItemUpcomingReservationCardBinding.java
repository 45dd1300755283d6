/*
 * Defines the typed view holder for the upcoming-reservation card layout: named view references
 * plus one nullable UpcomingReservationCardUiModel variable that drives them. Static inflate and
 * bind methods create an instance for R.layout.item_upcoming_reservation_card, each funnelling
 * into ViewDataBinding helpers with either the default binding component or a caller-supplied one.
 * A subclass must implement the model setter and push the model's values into these views.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel;
import pl.valraren.feature.reservation.view.image.ReservationImageView;
import pl.valraren.feature.reservation.view.infocards.ReservationInfoCardsView;
import pl.valraren.feature.reservation.view.timer.ReservationTimerView;
import pl.valraren.feature.reservation.view.upsell.bookingcard.ReservationBookingCardUpsellsScrollView;

/**
 * Every view field is final and set once in the constructor, so a binding instance stays tied to
 * one inflated card for its whole life.
 */
public abstract class ItemUpcomingReservationCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton upcomingReservationDetailsButton;

  @NonNull
  public final TextView upcomingReservationHotel;

  @NonNull
  public final ReservationImageView upcomingReservationImage;

  @NonNull
  public final ReservationInfoCardsView upcomingReservationInfoCardsView;

  @NonNull
  public final TextView upcomingReservationLocation;

  @NonNull
  public final TextView upcomingReservationNumber;

  @NonNull
  public final View upcomingReservationSectionsDivider;

  @NonNull
  public final FrameLayout upcomingReservationTimerContainer;

  @NonNull
  public final ReservationTimerView upcomingReservationTimerView;

  @NonNull
  public final ReservationBookingCardUpsellsScrollView upcomingReservationUpsells;

  @NonNull
  public final View upcomingReservationUpsellsDivider;

  /**
   * Current model for the card; null until the setter runs, and a subclass setter is the only
   * thing that writes it.
   */
  @Bindable
  protected UpcomingReservationCardUiModel mUpcomingReservationUiModel;

  /**
   * Receives the views already located by the subclass and forwards _localFieldCount, the number
   * of observable fields tracked; ItemUpcomingReservationCardBindingImpl passes 0, so no
   * field-level change tracking happens.
   */
  protected ItemUpcomingReservationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton upcomingReservationDetailsButton,
      TextView upcomingReservationHotel, ReservationImageView upcomingReservationImage,
      ReservationInfoCardsView upcomingReservationInfoCardsView,
      TextView upcomingReservationLocation, TextView upcomingReservationNumber,
      View upcomingReservationSectionsDivider, FrameLayout upcomingReservationTimerContainer,
      ReservationTimerView upcomingReservationTimerView,
      ReservationBookingCardUpsellsScrollView upcomingReservationUpsells,
      View upcomingReservationUpsellsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upcomingReservationDetailsButton = upcomingReservationDetailsButton;
    this.upcomingReservationHotel = upcomingReservationHotel;
    this.upcomingReservationImage = upcomingReservationImage;
    this.upcomingReservationInfoCardsView = upcomingReservationInfoCardsView;
    this.upcomingReservationLocation = upcomingReservationLocation;
    this.upcomingReservationNumber = upcomingReservationNumber;
    this.upcomingReservationSectionsDivider = upcomingReservationSectionsDivider;
    this.upcomingReservationTimerContainer = upcomingReservationTimerContainer;
    this.upcomingReservationTimerView = upcomingReservationTimerView;
    this.upcomingReservationUpsells = upcomingReservationUpsells;
    this.upcomingReservationUpsellsDivider = upcomingReservationUpsellsDivider;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed and clears what
   * the card shows.
   */
  public abstract void setUpcomingReservationUiModel(
      @Nullable UpcomingReservationCardUiModel upcomingReservationUiModel);

  /**
   * Returns whatever the last setter call stored, or null if none has been made yet.
   */
  @Nullable
  public UpcomingReservationCardUiModel getUpcomingReservationUiModel() {
    return mUpcomingReservationUiModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with true the card becomes a child of root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ItemUpcomingReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemUpcomingReservationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that already holds this layout, such as a recycled item; the view must be the root
   * of item_upcoming_reservation_card.
   */
  public static ItemUpcomingReservationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other factory methods end up here or in the two overloads below, which pass the layout id
   * straight to ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ItemUpcomingReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingReservationCardBinding>inflateInternal(inflater, R.layout.item_upcoming_reservation_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpcomingReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingReservationCardBinding>inflateInternal(inflater, R.layout.item_upcoming_reservation_card, null, false, component);
  }

  @Deprecated
  public static ItemUpcomingReservationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it to this card
    // type.
    return (ItemUpcomingReservationCardBinding)bind(component, view, R.layout.item_upcoming_reservation_card);
  }
}
