/*
 * Binds a ReservationHotelDetailsView: ten typed child views, from the rating row and image to the
 * hotel code and an expandable details container, plus click handling for two buttons.
 * functionalButton is stored in a field and its clicks go to onReadMoreAboutHotelClick.
 * read_more_button is bound only for its click, which calls onReadMoreClick. Both clickable views
 * are kept in this binding so unbind can remove their listeners after nulling the target's fields.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.HotelRatingRowView;

import pl.valraren.library.design.button.ArrowButton;

public class ReservationHotelDetailsView_ViewBinding implements Unbinder {
  private ReservationHotelDetailsView target;

  /**
   * The functionalButton view, held apart from the target field so its listener can still be
   * removed after that field is nulled.
   */
  private View functionalButtonView;

  /**
   * The read_more_button view; the target has no field for it, so this is the only reference
   * unbind can use.
   */
  private View readMoreButtonView;

  @UiThread
  public ReservationHotelDetailsView_ViewBinding(ReservationHotelDetailsView target) {
    this(target, target);
  }

  @UiThread
  public ReservationHotelDetailsView_ViewBinding(ReservationHotelDetailsView target, View source) {
    this.target = target;

    View view;
    target.ratingRowView = Utils.findRequiredViewAsType(source, R.id.hotelRatingRowView, "field 'ratingRowView'", HotelRatingRowView.class);
    target.hotelImage = Utils.findRequiredViewAsType(source, R.id.hotelImage, "field 'hotelImage'", ImageView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotelName, "field 'hotelName'", TextView.class);
    target.breadcrumb = Utils.findRequiredViewAsType(source, R.id.breadcrumb, "field 'breadcrumb'", TextView.class);
    target.roomInfo = Utils.findRequiredViewAsType(source, R.id.hotel_section_room, "field 'roomInfo'", TextView.class);
    target.calendarInfo = Utils.findRequiredViewAsType(source, R.id.hotel_section_calendar, "field 'calendarInfo'", TextView.class);
    target.foodInfo = Utils.findRequiredViewAsType(source, R.id.hotel_section_food, "field 'foodInfo'", TextView.class);
    target.hotelCode = Utils.findRequiredViewAsType(source, R.id.hotelCodeView, "field 'hotelCode'", TextView.class);
    // Fetched as an untyped View first so one lookup feeds both the ArrowButton field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.functionalButton, "field 'functionalButton' and method 'onReadMoreAboutHotelClick'");
    target.functionalButton = Utils.castView(view, R.id.functionalButton, "field 'functionalButton'", ArrowButton.class);
    functionalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadMoreAboutHotelClick();
      }
    });
    // directionsButton is only stored; this binding attaches no click handler to it.
    target.directionsButton = Utils.findRequiredViewAsType(source, R.id.directionsButton, "field 'directionsButton'", ArrowButton.class);
    target.hotelDetailsContainer = Utils.findRequiredViewAsType(source, R.id.reservation_section_hotel_container, "field 'hotelDetailsContainer'", ExpandableFrameLayout.class);
    // Only the click method is bound here, so a failure message names the method, not a field.
    view = Utils.findRequiredView(source, R.id.read_more_button, "method 'onReadMoreClick'");
    readMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationHotelDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingRowView = null;
    target.hotelImage = null;
    target.hotelName = null;
    target.breadcrumb = null;
    target.roomInfo = null;
    target.calendarInfo = null;
    target.foodInfo = null;
    target.hotelCode = null;
    target.functionalButton = null;
    target.directionsButton = null;
    target.hotelDetailsContainer = null;

    functionalButtonView.setOnClickListener(null);
    functionalButtonView = null;
    // Detaching both listeners stops later clicks from calling into a view whose fields are now
    // null.
    readMoreButtonView.setOnClickListener(null);
    readMoreButtonView = null;
  }
}
