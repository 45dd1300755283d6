/*
 * Maps this module's layout resource ids and view tags to concrete ViewDataBinding classes, and
 * maps binding variable ids back to their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local constant from 1 to 43.
 * getDataBinder then switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId works in the other
 * direction, from such a tag string back to the resource id, through InnerLayoutIdLookup. All
 * state sits in static tables filled by static initializers, no method here writes to them
 * afterwards, and so the methods can be called in any order.
 */
package pl.valraren.feature.reservation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.reservation.databinding.FragmentCanceledReservationListBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentDialogAddReservationBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentDialogReservationPaymentBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentDialogReservationTransferBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentDialogReservationTravelDocumentsBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentFlightDetailsBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentHistoricalReservationListBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationDetailsBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationFlightSegmentsBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationFlightsBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationListBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationPaymentBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationPaymentWebViewBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationSummaryBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentReservationsOptionsBottomSheetDialogBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentSpecialRequestsFormBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentSpecialRequestsSelectionBindingImpl;
import pl.valraren.feature.reservation.databinding.FragmentUpcomingReservationListBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemAdvertisingBannerCardBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemCanceledReservationCardBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemHistoricalReservationCardBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemListHotelBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemListPaymentBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemReservationDetailsFlightBaggageBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemReservationDetailsFlightSegmentBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemReservationDetailsFlightSegmentTransferBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemReservationDetailsFlightTravellerBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemTransferInfoBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemUpcomingOutdatedReservationCardBindingImpl;
import pl.valraren.feature.reservation.databinding.ItemUpcomingReservationCardBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationDetailsFlightDetailsBannerViewBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationPaymentBankTransferBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryBasicInfoBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryBookingCardBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryComplaintBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryDocumentsBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryFlightsBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryHotelsBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryParticipantsBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryTransferBindingImpl;
import pl.valraren.feature.reservation.databinding.ReservationSummaryTuiServiceCenterBindingImpl;
import pl.valraren.feature.reservation.databinding.ViewRequestGroupItemBindingImpl;
import pl.valraren.feature.reservation.databinding.ViewRequestItemBindingImpl;

/**
 * Each public method overrides the library's DataBinderMapper and is called by the data binding
 * runtime. The three lookup methods answer an id or tag that is not this module's with null or 0
 * instead of throwing, and that result marks the id as not belonging to this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not this module's layout". Each constant must stay unique and
   * positive, and must match its put in the static block and its case in the switches.
   */
  private static final int LAYOUT_FRAGMENTCANCELEDRESERVATIONLIST = 1;

  private static final int LAYOUT_FRAGMENTDIALOGADDRESERVATION = 2;

  private static final int LAYOUT_FRAGMENTDIALOGRESERVATIONPAYMENT = 3;

  private static final int LAYOUT_FRAGMENTDIALOGRESERVATIONTRANSFER = 4;

  private static final int LAYOUT_FRAGMENTDIALOGRESERVATIONTRAVELDOCUMENTS = 5;

  private static final int LAYOUT_FRAGMENTFLIGHTDETAILS = 6;

  private static final int LAYOUT_FRAGMENTHISTORICALRESERVATIONLIST = 7;

  private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 8;

  private static final int LAYOUT_FRAGMENTRESERVATIONFLIGHTSEGMENTS = 9;

  private static final int LAYOUT_FRAGMENTRESERVATIONFLIGHTS = 10;

  private static final int LAYOUT_FRAGMENTRESERVATIONLIST = 11;

  private static final int LAYOUT_FRAGMENTRESERVATIONPAYMENT = 12;

  private static final int LAYOUT_FRAGMENTRESERVATIONPAYMENTWEBVIEW = 13;

  private static final int LAYOUT_FRAGMENTRESERVATIONSUMMARY = 14;

  private static final int LAYOUT_FRAGMENTRESERVATIONSOPTIONSBOTTOMSHEETDIALOG = 15;

  private static final int LAYOUT_FRAGMENTSPECIALREQUESTSFORM = 16;

  private static final int LAYOUT_FRAGMENTSPECIALREQUESTSSELECTION = 17;

  private static final int LAYOUT_FRAGMENTUPCOMINGRESERVATIONLIST = 18;

  /**
   * Numbering is one sequence in alphabetical order of the layout names, fragments first and then
   * items and views, so a constant's value says nothing about the kind of layout.
   */
  private static final int LAYOUT_ITEMADVERTISINGBANNERCARD = 19;

  private static final int LAYOUT_ITEMCANCELEDRESERVATIONCARD = 20;

  private static final int LAYOUT_ITEMHISTORICALRESERVATIONCARD = 21;

  private static final int LAYOUT_ITEMLISTHOTEL = 22;

  private static final int LAYOUT_ITEMLISTPAYMENT = 23;

  private static final int LAYOUT_ITEMRESERVATIONDETAILSFLIGHTBAGGAGE = 24;

  private static final int LAYOUT_ITEMRESERVATIONDETAILSFLIGHTSEGMENT = 25;

  private static final int LAYOUT_ITEMRESERVATIONDETAILSFLIGHTSEGMENTTRANSFER = 26;

  private static final int LAYOUT_ITEMRESERVATIONDETAILSFLIGHTTRAVELLER = 27;

  private static final int LAYOUT_ITEMTRANSFERINFO = 28;

  private static final int LAYOUT_ITEMUPCOMINGOUTDATEDRESERVATIONCARD = 29;

  private static final int LAYOUT_ITEMUPCOMINGRESERVATIONCARD = 30;

  private static final int LAYOUT_RESERVATIONDETAILSFLIGHTDETAILSBANNERVIEW = 31;

  /**
   * The ten constants from 32 to 41 belong to layouts whose bindings are built from an array of
   * views. These ten are also the only cases the View[] overload of getDataBinder handles.
   */
  private static final int LAYOUT_RESERVATIONPAYMENTBANKTRANSFER = 32;

  private static final int LAYOUT_RESERVATIONSUMMARYBASICINFO = 33;

  private static final int LAYOUT_RESERVATIONSUMMARYBOOKINGCARD = 34;

  private static final int LAYOUT_RESERVATIONSUMMARYCOMPLAINT = 35;

  private static final int LAYOUT_RESERVATIONSUMMARYDOCUMENTS = 36;

  private static final int LAYOUT_RESERVATIONSUMMARYFLIGHTS = 37;

  private static final int LAYOUT_RESERVATIONSUMMARYHOTELS = 38;

  private static final int LAYOUT_RESERVATIONSUMMARYPARTICIPANTS = 39;

  private static final int LAYOUT_RESERVATIONSUMMARYTRANSFER = 40;

  private static final int LAYOUT_RESERVATIONSUMMARYTUISERVICECENTER = 41;

  /**
   * The last two constants go back to bindings built from a single view. The highest value, 43,
   * equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWREQUESTGROUPITEM = 42;

  private static final int LAYOUT_VIEWREQUESTITEM = 43;

  /**
   * Keys are R.layout resource ids and values are the local constants above. Any resource id that
   * is not in the table reads back as 0, which is what lets getDataBinder reject foreign layouts
   * with a single comparison.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one layout resource with its constant. A layout listed here but missing from
    // a switch would pass the > 0 check, fall out of the switch and return null. A layout missing
    // here never reaches the switch at all and also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_canceled_reservation_list, LAYOUT_FRAGMENTCANCELEDRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_dialog_add_reservation, LAYOUT_FRAGMENTDIALOGADDRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_payment, LAYOUT_FRAGMENTDIALOGRESERVATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_transfer, LAYOUT_FRAGMENTDIALOGRESERVATIONTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_travel_documents, LAYOUT_FRAGMENTDIALOGRESERVATIONTRAVELDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_flight_details, LAYOUT_FRAGMENTFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_historical_reservation_list, LAYOUT_FRAGMENTHISTORICALRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservation_flight_segments, LAYOUT_FRAGMENTRESERVATIONFLIGHTSEGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservation_flights, LAYOUT_FRAGMENTRESERVATIONFLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservation_list, LAYOUT_FRAGMENTRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservation_payment, LAYOUT_FRAGMENTRESERVATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservation_payment_web_view, LAYOUT_FRAGMENTRESERVATIONPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservation_summary, LAYOUT_FRAGMENTRESERVATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_reservations_options_bottom_sheet_dialog, LAYOUT_FRAGMENTRESERVATIONSOPTIONSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_special_requests_form, LAYOUT_FRAGMENTSPECIALREQUESTSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_special_requests_selection, LAYOUT_FRAGMENTSPECIALREQUESTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.fragment_upcoming_reservation_list, LAYOUT_FRAGMENTUPCOMINGRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_advertising_banner_card, LAYOUT_ITEMADVERTISINGBANNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_canceled_reservation_card, LAYOUT_ITEMCANCELEDRESERVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_historical_reservation_card, LAYOUT_ITEMHISTORICALRESERVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_list_hotel, LAYOUT_ITEMLISTHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_list_payment, LAYOUT_ITEMLISTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_baggage, LAYOUT_ITEMRESERVATIONDETAILSFLIGHTBAGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_segment, LAYOUT_ITEMRESERVATIONDETAILSFLIGHTSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_segment_transfer, LAYOUT_ITEMRESERVATIONDETAILSFLIGHTSEGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_traveller, LAYOUT_ITEMRESERVATIONDETAILSFLIGHTTRAVELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_transfer_info, LAYOUT_ITEMTRANSFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_upcoming_outdated_reservation_card, LAYOUT_ITEMUPCOMINGOUTDATEDRESERVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.item_upcoming_reservation_card, LAYOUT_ITEMUPCOMINGRESERVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_details_flight_details_banner_view, LAYOUT_RESERVATIONDETAILSFLIGHTDETAILSBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_payment_bank_transfer, LAYOUT_RESERVATIONPAYMENTBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_basic_info, LAYOUT_RESERVATIONSUMMARYBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_booking_card, LAYOUT_RESERVATIONSUMMARYBOOKINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_complaint, LAYOUT_RESERVATIONSUMMARYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_documents, LAYOUT_RESERVATIONSUMMARYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_flights, LAYOUT_RESERVATIONSUMMARYFLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_hotels, LAYOUT_RESERVATIONSUMMARYHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_participants, LAYOUT_RESERVATIONSUMMARYPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_transfer, LAYOUT_RESERVATIONSUMMARYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.reservation_summary_tui_service_center, LAYOUT_RESERVATIONSUMMARYTUISERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.view_request_group_item, LAYOUT_VIEWREQUESTGROUPITEM);
    // InnerLayoutIdLookup lists the same 43 layouts again, keyed by tag string. Both tables have
    // to name identical layouts for getLayoutId and getDataBinder to agree about which tags and
    // ids belong here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.reservation.R.layout.view_request_item, LAYOUT_VIEWREQUESTITEM);
  }

  /**
   * Returns a new list on each call, holding fresh instances of five further mappers: the
   * library's base adapters mapper and four from sibling packages. The data binding runtime merges
   * these with this one, so layouts and variable ids defined in those packages resolve as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.chat.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id to its name through InnerBrLookup. SparseArray.get returns
   * null for an id it does not hold, so 12 gives "flightSegment", 28 gives "viewModel", and 29 or
   * -1 gives null. The first call also triggers class initialization of InnerBrLookup, which fills
   * the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a layout resource id to a binding over one root view. For example,
   * R.layout.item_list_hotel maps to 22 and the switch reaches LAYOUT_ITEMLISTHOTEL. The view's
   * tag must then be exactly "layout/item_list_hotel_0", and an ItemListHotelBindingImpl is built
   * over that view. An id outside this module yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, and 0 is never one of the constants, so the value doubles as
    // a membership test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that belong to this module go further; everything else skips straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag has type Object and every case compares it by String.equals. A tag that is not a
      // String therefore never matches and ends in the IllegalArgumentException of whichever case
      // the id selects.
      final Object tag = view.getTag();
      // A missing tag throws here instead of returning null, because the id is known to belong to
      // this module but the view carries nothing to confirm which layout it came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a "layout/" prefix and a "_0"
      // suffix. Any other string, even the same name with "_1", throws IllegalArgumentException
      // with the received tag in the message.
      switch(localizedLayoutId) {
        // The component is passed to the constructor exactly as received; nothing in this method
        // checks it for null.
        case  LAYOUT_FRAGMENTCANCELEDRESERVATIONLIST: {
          if ("layout/fragment_canceled_reservation_list_0".equals(tag)) {
            return new FragmentCanceledReservationListBindingImpl(component, view);
          }
          // The message names the layout chosen by the id and the tag actually found, so a
          // mismatch between the id and the view is visible from the exception text alone.
          throw new IllegalArgumentException("The tag for fragment_canceled_reservation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADDRESERVATION: {
          if ("layout/fragment_dialog_add_reservation_0".equals(tag)) {
            return new FragmentDialogAddReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_add_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRESERVATIONPAYMENT: {
          if ("layout/fragment_dialog_reservation_payment_0".equals(tag)) {
            return new FragmentDialogReservationPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_reservation_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRESERVATIONTRANSFER: {
          if ("layout/fragment_dialog_reservation_transfer_0".equals(tag)) {
            return new FragmentDialogReservationTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_reservation_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRESERVATIONTRAVELDOCUMENTS: {
          if ("layout/fragment_dialog_reservation_travel_documents_0".equals(tag)) {
            return new FragmentDialogReservationTravelDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_reservation_travel_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTDETAILS: {
          if ("layout/fragment_flight_details_0".equals(tag)) {
            return new FragmentFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALRESERVATIONLIST: {
          if ("layout/fragment_historical_reservation_list_0".equals(tag)) {
            return new FragmentHistoricalReservationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_reservation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONDETAILS: {
          if ("layout/fragment_reservation_details_0".equals(tag)) {
            return new FragmentReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONFLIGHTSEGMENTS: {
          if ("layout/fragment_reservation_flight_segments_0".equals(tag)) {
            return new FragmentReservationFlightSegmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_flight_segments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONFLIGHTS: {
          if ("layout/fragment_reservation_flights_0".equals(tag)) {
            return new FragmentReservationFlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_flights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONLIST: {
          if ("layout/fragment_reservation_list_0".equals(tag)) {
            return new FragmentReservationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONPAYMENT: {
          if ("layout/fragment_reservation_payment_0".equals(tag)) {
            return new FragmentReservationPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONPAYMENTWEBVIEW: {
          if ("layout/fragment_reservation_payment_web_view_0".equals(tag)) {
            return new FragmentReservationPaymentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_payment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONSUMMARY: {
          if ("layout/fragment_reservation_summary_0".equals(tag)) {
            return new FragmentReservationSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_summary is invalid. Received: " + tag);
        }
        // The tag spells the plural "reservations_options", matching this resource name exactly.
        // It differs from the singular "reservation_" prefix used by the neighbouring layouts.
        case  LAYOUT_FRAGMENTRESERVATIONSOPTIONSBOTTOMSHEETDIALOG: {
          if ("layout/fragment_reservations_options_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentReservationsOptionsBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations_options_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALREQUESTSFORM: {
          if ("layout/fragment_special_requests_form_0".equals(tag)) {
            return new FragmentSpecialRequestsFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_requests_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALREQUESTSSELECTION: {
          if ("layout/fragment_special_requests_selection_0".equals(tag)) {
            return new FragmentSpecialRequestsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_requests_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGRESERVATIONLIST: {
          if ("layout/fragment_upcoming_reservation_list_0".equals(tag)) {
            return new FragmentUpcomingReservationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_reservation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTISINGBANNERCARD: {
          if ("layout/item_advertising_banner_card_0".equals(tag)) {
            return new ItemAdvertisingBannerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertising_banner_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELEDRESERVATIONCARD: {
          if ("layout/item_canceled_reservation_card_0".equals(tag)) {
            return new ItemCanceledReservationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_canceled_reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORICALRESERVATIONCARD: {
          if ("layout/item_historical_reservation_card_0".equals(tag)) {
            return new ItemHistoricalReservationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historical_reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOTEL: {
          if ("layout/item_list_hotel_0".equals(tag)) {
            return new ItemListHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPAYMENT: {
          if ("layout/item_list_payment_0".equals(tag)) {
            return new ItemListPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONDETAILSFLIGHTBAGGAGE: {
          if ("layout/item_reservation_details_flight_baggage_0".equals(tag)) {
            return new ItemReservationDetailsFlightBaggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_details_flight_baggage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONDETAILSFLIGHTSEGMENT: {
          if ("layout/item_reservation_details_flight_segment_0".equals(tag)) {
            return new ItemReservationDetailsFlightSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_details_flight_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONDETAILSFLIGHTSEGMENTTRANSFER: {
          if ("layout/item_reservation_details_flight_segment_transfer_0".equals(tag)) {
            return new ItemReservationDetailsFlightSegmentTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_details_flight_segment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONDETAILSFLIGHTTRAVELLER: {
          if ("layout/item_reservation_details_flight_traveller_0".equals(tag)) {
            return new ItemReservationDetailsFlightTravellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_details_flight_traveller is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFERINFO: {
          if ("layout/item_transfer_info_0".equals(tag)) {
            return new ItemTransferInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGOUTDATEDRESERVATIONCARD: {
          if ("layout/item_upcoming_outdated_reservation_card_0".equals(tag)) {
            return new ItemUpcomingOutdatedReservationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_outdated_reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGRESERVATIONCARD: {
          if ("layout/item_upcoming_reservation_card_0".equals(tag)) {
            return new ItemUpcomingReservationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_reservation_card is invalid. Received: " + tag);
        }
        // This layout shares the reservation_ prefix with the cases after it, yet its binding is
        // built from the single view, not from a one-element array.
        case  LAYOUT_RESERVATIONDETAILSFLIGHTDETAILSBANNERVIEW: {
          if ("layout/reservation_details_flight_details_banner_view_0".equals(tag)) {
            return new ReservationDetailsFlightDetailsBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_details_flight_details_banner_view is invalid. Received: " + tag);
        }
        // For this layout and the nine after it, the binding constructor takes a View array. A
        // lone root view is wrapped as a one-element array, so these layouts can be reached
        // through both getDataBinder overloads.
        case  LAYOUT_RESERVATIONPAYMENTBANKTRANSFER: {
          if ("layout/reservation_payment_bank_transfer_0".equals(tag)) {
            return new ReservationPaymentBankTransferBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_payment_bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYBASICINFO: {
          if ("layout/reservation_summary_basic_info_0".equals(tag)) {
            return new ReservationSummaryBasicInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYBOOKINGCARD: {
          if ("layout/reservation_summary_booking_card_0".equals(tag)) {
            return new ReservationSummaryBookingCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_booking_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYCOMPLAINT: {
          if ("layout/reservation_summary_complaint_0".equals(tag)) {
            return new ReservationSummaryComplaintBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYDOCUMENTS: {
          if ("layout/reservation_summary_documents_0".equals(tag)) {
            return new ReservationSummaryDocumentsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYFLIGHTS: {
          if ("layout/reservation_summary_flights_0".equals(tag)) {
            return new ReservationSummaryFlightsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_flights is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYHOTELS: {
          if ("layout/reservation_summary_hotels_0".equals(tag)) {
            return new ReservationSummaryHotelsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_hotels is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYPARTICIPANTS: {
          if ("layout/reservation_summary_participants_0".equals(tag)) {
            return new ReservationSummaryParticipantsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYTRANSFER: {
          if ("layout/reservation_summary_transfer_0".equals(tag)) {
            return new ReservationSummaryTransferBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYTUISERVICECENTER: {
          if ("layout/reservation_summary_tui_service_center_0".equals(tag)) {
            return new ReservationSummaryTuiServiceCenterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reservation_summary_tui_service_center is invalid. Received: " + tag);
        }
        // From this case on, the constructors take the single view again.
        case  LAYOUT_VIEWREQUESTGROUPITEM: {
          if ("layout/view_request_group_item_0".equals(tag)) {
            return new ViewRequestGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_request_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREQUESTITEM: {
          if ("layout/view_request_item_0".equals(tag)) {
            return new ViewRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_request_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. The switch has a case for
    // every constant from 1 to 43, and each case either returns a binding or throws, so a known id
    // never gets this far.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the layout resource id, through InnerLayoutIdLookup.
   * Null and unknown tags both give 0. For example, "layout/view_request_item_0" returns
   * R.layout.view_request_item, while "layout/view_request_item_1" or "view_request_item" returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check answers before InnerLayoutIdLookup is touched, so a call with a null tag does
    // not trigger that class's initialization.
    if (tag == null) {
      return 0;
    }
    Integer tmped = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only in the non-null branch, so a tag that is not in the map gives 0
    // instead of a NullPointerException.
    return tmped == null ? 0 : tmped;
  }

  /**
   * Builds a binding over several root views. Only the ten layouts numbered 32 to 41 have cases
   * here. Any other layout of this module passes the lookup, falls out of the switch and returns
   * null, whereas the single-view overload handles all 43.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag identifies the layout; the remaining views in the array are not
      // inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same tag rule as the single-view overload: the exact "layout/<name>_0" string, or an
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        // The caller's array itself is handed to the constructor, together with the component as
        // received.
        case  LAYOUT_RESERVATIONPAYMENTBANKTRANSFER: {
          if ("layout/reservation_payment_bank_transfer_0".equals(tag)) {
            return new ReservationPaymentBankTransferBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_payment_bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYBASICINFO: {
          if ("layout/reservation_summary_basic_info_0".equals(tag)) {
            return new ReservationSummaryBasicInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYBOOKINGCARD: {
          if ("layout/reservation_summary_booking_card_0".equals(tag)) {
            return new ReservationSummaryBookingCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_booking_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYCOMPLAINT: {
          if ("layout/reservation_summary_complaint_0".equals(tag)) {
            return new ReservationSummaryComplaintBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYDOCUMENTS: {
          if ("layout/reservation_summary_documents_0".equals(tag)) {
            return new ReservationSummaryDocumentsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYFLIGHTS: {
          if ("layout/reservation_summary_flights_0".equals(tag)) {
            return new ReservationSummaryFlightsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_flights is invalid. Received: " + tag);
        }
        // For example, an array of three views whose first view carries
        // "layout/reservation_summary_hotels_0" yields a ReservationSummaryHotelsBindingImpl built
        // over all three views.
        case  LAYOUT_RESERVATIONSUMMARYHOTELS: {
          if ("layout/reservation_summary_hotels_0".equals(tag)) {
            return new ReservationSummaryHotelsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_hotels is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYPARTICIPANTS: {
          if ("layout/reservation_summary_participants_0".equals(tag)) {
            return new ReservationSummaryParticipantsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYTRANSFER: {
          if ("layout/reservation_summary_transfer_0".equals(tag)) {
            return new ReservationSummaryTransferBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_RESERVATIONSUMMARYTUISERVICECENTER: {
          if ("layout/reservation_summary_tui_service_center_0".equals(tag)) {
            return new ReservationSummaryTuiServiceCenterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reservation_summary_tui_service_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside this module and for this module's single-root layouts, neither of
    // which has a case in this switch.
    return null;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested class, its static block runs
   * only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 28, so the capacity of 29 holds every entry. SparseArray keeps its
     * keys sorted and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is "_all", the library's name for every variable at once. Ids 1 to 28 follow the
      // alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "advertisingBannerCardUiModel");
      sKeys.put(2, "baggageUiModel");
      sKeys.put(3, "bankTransferUiModel");
      sKeys.put(4, "basicInfoUiModel");
      sKeys.put(5, "bookingCardUiModel");
      sKeys.put(6, "canceledReservationCardUiModel");
      sKeys.put(7, "chatDateUiModel");
      sKeys.put(8, "chatMessageUiModel");
      sKeys.put(9, "complaintUiModel");
      sKeys.put(10, "detailsBannerUiModel");
      sKeys.put(11, "documentsUiModel");
      sKeys.put(12, "flightSegment");
      sKeys.put(13, "flightsUiModel");
      sKeys.put(14, "historicalReservationCardUiModel");
      sKeys.put(15, "hotelsUiModel");
      sKeys.put(16, "participantsUiModel");
      sKeys.put(17, "requestGroupUiModel");
      sKeys.put(18, "requestUiModel");
      sKeys.put(19, "reservationHotelUiModel");
      sKeys.put(20, "reservationPaymentUiModel");
      sKeys.put(21, "reservationTransferInfoUiModel");
      sKeys.put(22, "transferSegmentUiModel");
      sKeys.put(23, "transferUiModel");
      sKeys.put(24, "travellerUiModel");
      sKeys.put(25, "tuiServiceCenterUiModel");
      sKeys.put(26, "upcomingOutDatedReservationUiModel");
      sKeys.put(27, "upcomingReservationUiModel");
      // viewModel is the highest id, so any id above 28 has no name and convertBrIdToString
      // returns null for it.
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Like InnerBrLookup, it is filled on
   * first access through class initialization, so a call with a null tag never loads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 43 up to a 64-bucket table with a resize threshold of 48 at the
     * default 0.75 load factor, so the 43 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the exact string that getDataBinder accepts as the view tag for the same
      // layout, so a tag that resolves here also passes the matching case there.
      sKeys.put("layout/fragment_canceled_reservation_list_0", pl.valraren.feature.reservation.R.layout.fragment_canceled_reservation_list);
      sKeys.put("layout/fragment_dialog_add_reservation_0", pl.valraren.feature.reservation.R.layout.fragment_dialog_add_reservation);
      sKeys.put("layout/fragment_dialog_reservation_payment_0", pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_payment);
      sKeys.put("layout/fragment_dialog_reservation_transfer_0", pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_transfer);
      sKeys.put("layout/fragment_dialog_reservation_travel_documents_0", pl.valraren.feature.reservation.R.layout.fragment_dialog_reservation_travel_documents);
      sKeys.put("layout/fragment_flight_details_0", pl.valraren.feature.reservation.R.layout.fragment_flight_details);
      sKeys.put("layout/fragment_historical_reservation_list_0", pl.valraren.feature.reservation.R.layout.fragment_historical_reservation_list);
      sKeys.put("layout/fragment_reservation_details_0", pl.valraren.feature.reservation.R.layout.fragment_reservation_details);
      sKeys.put("layout/fragment_reservation_flight_segments_0", pl.valraren.feature.reservation.R.layout.fragment_reservation_flight_segments);
      sKeys.put("layout/fragment_reservation_flights_0", pl.valraren.feature.reservation.R.layout.fragment_reservation_flights);
      sKeys.put("layout/fragment_reservation_list_0", pl.valraren.feature.reservation.R.layout.fragment_reservation_list);
      sKeys.put("layout/fragment_reservation_payment_0", pl.valraren.feature.reservation.R.layout.fragment_reservation_payment);
      sKeys.put("layout/fragment_reservation_payment_web_view_0", pl.valraren.feature.reservation.R.layout.fragment_reservation_payment_web_view);
      sKeys.put("layout/fragment_reservation_summary_0", pl.valraren.feature.reservation.R.layout.fragment_reservation_summary);
      sKeys.put("layout/fragment_reservations_options_bottom_sheet_dialog_0", pl.valraren.feature.reservation.R.layout.fragment_reservations_options_bottom_sheet_dialog);
      sKeys.put("layout/fragment_special_requests_form_0", pl.valraren.feature.reservation.R.layout.fragment_special_requests_form);
      sKeys.put("layout/fragment_special_requests_selection_0", pl.valraren.feature.reservation.R.layout.fragment_special_requests_selection);
      sKeys.put("layout/fragment_upcoming_reservation_list_0", pl.valraren.feature.reservation.R.layout.fragment_upcoming_reservation_list);
      sKeys.put("layout/item_advertising_banner_card_0", pl.valraren.feature.reservation.R.layout.item_advertising_banner_card);
      sKeys.put("layout/item_canceled_reservation_card_0", pl.valraren.feature.reservation.R.layout.item_canceled_reservation_card);
      sKeys.put("layout/item_historical_reservation_card_0", pl.valraren.feature.reservation.R.layout.item_historical_reservation_card);
      sKeys.put("layout/item_list_hotel_0", pl.valraren.feature.reservation.R.layout.item_list_hotel);
      sKeys.put("layout/item_list_payment_0", pl.valraren.feature.reservation.R.layout.item_list_payment);
      sKeys.put("layout/item_reservation_details_flight_baggage_0", pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_baggage);
      sKeys.put("layout/item_reservation_details_flight_segment_0", pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_segment);
      sKeys.put("layout/item_reservation_details_flight_segment_transfer_0", pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_segment_transfer);
      sKeys.put("layout/item_reservation_details_flight_traveller_0", pl.valraren.feature.reservation.R.layout.item_reservation_details_flight_traveller);
      sKeys.put("layout/item_transfer_info_0", pl.valraren.feature.reservation.R.layout.item_transfer_info);
      sKeys.put("layout/item_upcoming_outdated_reservation_card_0", pl.valraren.feature.reservation.R.layout.item_upcoming_outdated_reservation_card);
      sKeys.put("layout/item_upcoming_reservation_card_0", pl.valraren.feature.reservation.R.layout.item_upcoming_reservation_card);
      sKeys.put("layout/reservation_details_flight_details_banner_view_0", pl.valraren.feature.reservation.R.layout.reservation_details_flight_details_banner_view);
      sKeys.put("layout/reservation_payment_bank_transfer_0", pl.valraren.feature.reservation.R.layout.reservation_payment_bank_transfer);
      sKeys.put("layout/reservation_summary_basic_info_0", pl.valraren.feature.reservation.R.layout.reservation_summary_basic_info);
      sKeys.put("layout/reservation_summary_booking_card_0", pl.valraren.feature.reservation.R.layout.reservation_summary_booking_card);
      sKeys.put("layout/reservation_summary_complaint_0", pl.valraren.feature.reservation.R.layout.reservation_summary_complaint);
      sKeys.put("layout/reservation_summary_documents_0", pl.valraren.feature.reservation.R.layout.reservation_summary_documents);
      sKeys.put("layout/reservation_summary_flights_0", pl.valraren.feature.reservation.R.layout.reservation_summary_flights);
      sKeys.put("layout/reservation_summary_hotels_0", pl.valraren.feature.reservation.R.layout.reservation_summary_hotels);
      sKeys.put("layout/reservation_summary_participants_0", pl.valraren.feature.reservation.R.layout.reservation_summary_participants);
      sKeys.put("layout/reservation_summary_transfer_0", pl.valraren.feature.reservation.R.layout.reservation_summary_transfer);
      sKeys.put("layout/reservation_summary_tui_service_center_0", pl.valraren.feature.reservation.R.layout.reservation_summary_tui_service_center);
      sKeys.put("layout/view_request_group_item_0", pl.valraren.feature.reservation.R.layout.view_request_group_item);
      // This is the last of the 43 entries. Its key and value mirror the final case of the
      // single-view getDataBinder and the last put into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_request_item_0", pl.valraren.feature.reservation.R.layout.view_request_item);
    }
  }
}
