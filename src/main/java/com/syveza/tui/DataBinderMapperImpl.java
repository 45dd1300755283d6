/*
 * Maps this module's layout resources to the ViewDataBinding classes that bind them, for the
 * Android data binding library. getDataBinder turns a layout id into a small local index through
 * resourceToLayoutIndex, switches on that index, checks that the root view's tag is the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId works the other way, from
 * such a tag back to the R.layout id, and convertBrIdToString turns a numeric BR id into its
 * property name; both read holder classes that are built on first use. collectDependencies returns
 * the mappers of the other modules, so layouts not listed here can be resolved by them. The index
 * table, the switch and the tag table must stay in step, because a layout missing from one of them
 * yields null or 0 instead of a binding.
 */
package com.syveza.tui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.databinding.ActivityDetailsDocumentsBinding;
import com.syveza.tui.databinding.FacultativeTripDetailsBindingImpl;
import com.syveza.tui.databinding.FullScreenGalleryBinding;
import com.syveza.tui.databinding.ProgressToolbarBinding;
import com.syveza.tui.databinding.MainNavBinding;
import com.syveza.tui.databinding.OfferDetailsMapBinding;
import com.syveza.tui.databinding.ToolbarProgressBinding;
import com.syveza.tui.databinding.RecyclerListBindingImpl;
import com.syveza.tui.databinding.PaymentFragmentBinding;
import com.syveza.tui.databinding.FragmentContainerBinding;
import com.syveza.tui.databinding.ToolbarDialogBinding;
import com.syveza.tui.databinding.ToolbarFragmentBindingImpl;
import com.syveza.tui.databinding.ProgressToolbarTabBinding;
import com.syveza.tui.databinding.CheckoutWebBinding;
import com.syveza.tui.databinding.AddChooseSeatUpsellBindingImpl;
import com.syveza.tui.databinding.AutoHideTextBindingImpl;
import com.syveza.tui.databinding.DialogOrderCenterBindingImpl;
import com.syveza.tui.databinding.DateTimeTextBinding;
import com.syveza.tui.databinding.FlightInfoBindingImpl;
import com.syveza.tui.databinding.RecyclerListViewBindingImpl;
import com.syveza.tui.databinding.StatusListBindingImpl;
import com.syveza.tui.databinding.ReservationTravelLinksBindingImpl;
import com.syveza.tui.databinding.ProgressButtonsBinding;
import com.syveza.tui.databinding.FacultativeTripDetailsViewBindingImpl;
import com.syveza.tui.databinding.FlightHeaderFragmentBinding;
import com.syveza.tui.databinding.FragmentBinding;
import com.syveza.tui.databinding.ScrollFormBinding;
import com.syveza.tui.databinding.ProgressRecyclerBinding;
import com.syveza.tui.databinding.TwoLinearLayoutsImpl;
import com.syveza.tui.databinding.ObservableScrollBindingImpl;
import com.syveza.tui.databinding.FragmentPaymentInformationBindingImpl;
import com.syveza.tui.databinding.BankTransferStatusBindingImpl;
import com.syveza.tui.databinding.FragmentReservationChangeConfirmBindingImpl;
import com.syveza.tui.databinding.ReservationGuideListBinding;
import com.syveza.tui.databinding.FragmentReservationLayoutBindingImpl;
import com.syveza.tui.databinding.FragmentReservationManageBindingImpl;
import com.syveza.tui.databinding.FlipClockBindingImpl;
import com.syveza.tui.databinding.FragmentReservationTripBindingImpl;
import com.syveza.tui.databinding.UpsellsPaymentBinding;
import com.syveza.tui.databinding.ProgressWebViewBindingAltImpl;
import com.syveza.tui.databinding.FragmentScrollableImageFragmentBinding;
import com.syveza.tui.databinding.TabViewPagerBinding;
import com.syveza.tui.databinding.ReservationDetailsFragmentBinding;
import com.syveza.tui.databinding.ProgressWebViewBindingImpl;
import com.syveza.tui.databinding.MapBinding;
import com.syveza.tui.databinding.ScreenContentBindingImpl;
import com.syveza.tui.databinding.ArrowLinearBindingImpl;
import com.syveza.tui.databinding.ActivityNotificationsBindingImpl;
import com.syveza.tui.databinding.CalendarViewImpl;
import com.syveza.tui.databinding.ActivityEditSearchBindingImpl;
import com.syveza.tui.databinding.OffersMapBindingImpl;
import com.syveza.tui.databinding.OfferListBindingImpl;
import com.syveza.tui.databinding.CharterResultListBindingImpl;
import com.syveza.tui.databinding.FragmentMytuiDocumentsInfoBindingImpl;
import com.syveza.tui.databinding.FragmentRateAppBindingImpl;
import com.syveza.tui.databinding.TheSameDayFlightsDialogBindingImpl;
import com.syveza.tui.databinding.ProfileFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All fields are static tables filled once in static initializers, and no method writes to them
 * afterwards, so every instance behaves the same. getDataBinder starts from an R.layout id plus
 * the inflated root, getLayoutId from a tag string and convertBrIdToString from a BR id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not a layout of this module". The values only need to be distinct,
   * positive and equal to the case labels in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDCHOOSESEATUPSELL = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPARTICIPANTSPAYU = 2;

  /**
   * Index 3 belongs to activity_details_documents and index 22 to fragment_details_documents; the
   * two layouts are bound by different classes, so their indexes must not be swapped.
   */
  private static final int LAYOUT_ACTIVITYDETAILSDOCUMENTS = 3;

  private static final int LAYOUT_ACTIVITYFACULTATIVETRIPDETAILS = 4;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGEGALLERY = 5;

  private static final int LAYOUT_ACTIVITYINCREASEFLIGHTCLASS = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAP = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYSELECTPAYMENTMETHOD = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 11;

  private static final int LAYOUT_ACTIVITYPAYMENT = 12;

  private static final int LAYOUT_ACTIVITYRESERVATIONUPSELLSPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYSESSIONTIMEFRAGMENT = 14;

  private static final int LAYOUT_ACTIVITYTEMPSEATRESERVATION = 15;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 16;

  /**
   * Indexes 17 and 19 are the connected and disconnected status layouts; each has its own case and
   * its own binding class.
   */
  private static final int LAYOUT_CONNECTEDSTATUSVIEW = 17;

  private static final int LAYOUT_DIALOGORDERCENTER = 18;

  private static final int LAYOUT_DISCONNECTEDSTATUSVIEW = 19;

  private static final int LAYOUT_FRAGMENTCHARTERFLIGHTINFO = 20;

  private static final int LAYOUT_FRAGMENTCHOOSESEAT = 21;

  private static final int LAYOUT_FRAGMENTDETAILSDOCUMENTS = 22;

  private static final int LAYOUT_FRAGMENTDOCUMENTPREVIEW = 23;

  private static final int LAYOUT_FRAGMENTFACULTATIVETRIPDETAILS = 24;

  private static final int LAYOUT_FRAGMENTFLIGHTINFO = 25;

  private static final int LAYOUT_FRAGMENTFLIGHTROUTE = 26;

  private static final int LAYOUT_FRAGMENTMAINLOGIN = 27;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 28;

  private static final int LAYOUT_FRAGMENTDEPARTUREINFO = 29;

  private static final int LAYOUT_FRAGMENTPAYMENTINFORMATION = 30;

  private static final int LAYOUT_FRAGMENTORDERRESULT = 31;

  private static final int LAYOUT_FRAGMENTPAYMENT = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSRESULT = 33;

  private static final int LAYOUT_FRAGMENTRESERVATIONCHANGECONFIRM = 34;

  /**
   * The indexes follow the order of the puts below rather than alphabetical order, as 29 and 30
   * show, but lookups do not depend on that order.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONGUIDE = 35;

  private static final int LAYOUT_FRAGMENTRESERVATIONLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTRESERVATIONMANAGE = 37;

  private static final int LAYOUT_FRAGMENTRESERVATIONPAYMENTRESULT = 38;

  private static final int LAYOUT_FRAGMENTRESERVATIONTRIP = 39;

  private static final int LAYOUT_FRAGMENTRESERVATIONUPSELLPAYMENT = 40;

  private static final int LAYOUT_FRAGMENTRESERVATIONUPSELLSPAYU = 41;

  private static final int LAYOUT_FRAGMENTSCROLLABLEIMAGEFRAGMENT = 42;

  private static final int LAYOUT_FRAGMENTSTATICSEATMAP = 43;

  private static final int LAYOUT_LEGACYACITVITYRESERVATIONDETAILS = 44;

  private static final int LAYOUT_VIEWMAPLITE = 45;

  /**
   * Indexes 46 to 58 continue the same numbering. The static block and the switch list them in
   * this same order, which lets the three lists be checked side by side.
   */
  private static final int LAYOUT_ACTIVITYCALENDARCONFIGURATOR = 46;

  private static final int LAYOUT_ACTIVITYEDITSEARCH = 47;

  private static final int LAYOUT_ACTIVITYMAPOFFERLIST = 48;

  private static final int LAYOUT_ACTIVITYOFFERLIST = 49;

  private static final int LAYOUT_FRAGMENTCHARTERRESULTLIST = 50;

  private static final int LAYOUT_FRAGMENTMYTUIDOCUMENTSINFO = 51;

  private static final int LAYOUT_FRAGMENTRATEAPP = 52;

  private static final int LAYOUT_FRAGMENTTHESAMEDAYFLIGHTSDIALOG = 53;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 54;

  private static final int LAYOUT_FRAGMENTATTENDANTSLIST = 55;

  private static final int LAYOUT_FRAGMENTMANAGERESERVATION = 56;

  private static final int LAYOUT_SCREENCONTENT = 57;

  /**
   * 58 is the highest index and equals the number of layouts, the capacity of
   * resourceToLayoutIndex and the capacity of InnerLayoutIdLookup.sKeys. A new layout would take
   * 59; the containers grow on their own if the capacities are not raised, so those numbers affect
   * only the initial allocation.
   */
  private static final int LAYOUT_PROGRESSLIST = 58;

  /**
   * Sized for the 58 layouts put below. Keys are resource ids and values are the local indexes
   * declared above.
   */
  private static final SparseIntArray resourceToLayoutIndex = new SparseIntArray(58);

  static {
    // Each put pairs one R.layout id with its local index. A layout that has a case in
    // getDataBinder but no put here never reaches that case: the lookup returns 0 and the method
    // returns null for it.
    resourceToLayoutIndex.put(R.layout.activity_add_choose_seat_upsell, LAYOUT_ACTIVITYADDCHOOSESEATUPSELL);
    resourceToLayoutIndex.put(R.layout.activity_change_participants_payu, LAYOUT_ACTIVITYCHANGEPARTICIPANTSPAYU);
    resourceToLayoutIndex.put(R.layout.activity_details_documents, LAYOUT_ACTIVITYDETAILSDOCUMENTS);
    resourceToLayoutIndex.put(R.layout.activity_facultative_trip_details, LAYOUT_ACTIVITYFACULTATIVETRIPDETAILS);
    resourceToLayoutIndex.put(R.layout.activity_full_screen_image_gallery, LAYOUT_ACTIVITYFULLSCREENIMAGEGALLERY);
    resourceToLayoutIndex.put(R.layout.activity_increase_flight_class, LAYOUT_ACTIVITYINCREASEFLIGHTCLASS);
    resourceToLayoutIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    resourceToLayoutIndex.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    resourceToLayoutIndex.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    resourceToLayoutIndex.put(R.layout.activity_select_payment_method, LAYOUT_ACTIVITYSELECTPAYMENTMETHOD);
    resourceToLayoutIndex.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    resourceToLayoutIndex.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    resourceToLayoutIndex.put(R.layout.activity_reservation_upsells_payment, LAYOUT_ACTIVITYRESERVATIONUPSELLSPAYMENT);
    resourceToLayoutIndex.put(R.layout.activity_session_time_fragment, LAYOUT_ACTIVITYSESSIONTIMEFRAGMENT);
    resourceToLayoutIndex.put(R.layout.activity_temp_seat_reservation, LAYOUT_ACTIVITYTEMPSEATRESERVATION);
    resourceToLayoutIndex.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    resourceToLayoutIndex.put(R.layout.connected_status_view, LAYOUT_CONNECTEDSTATUSVIEW);
    resourceToLayoutIndex.put(R.layout.dialog_order_center, LAYOUT_DIALOGORDERCENTER);
    resourceToLayoutIndex.put(R.layout.disconnected_status_view, LAYOUT_DISCONNECTEDSTATUSVIEW);
    resourceToLayoutIndex.put(R.layout.fragment_charter_flight_info, LAYOUT_FRAGMENTCHARTERFLIGHTINFO);
    resourceToLayoutIndex.put(R.layout.fragment_choose_seat, LAYOUT_FRAGMENTCHOOSESEAT);
    resourceToLayoutIndex.put(R.layout.fragment_details_documents, LAYOUT_FRAGMENTDETAILSDOCUMENTS);
    resourceToLayoutIndex.put(R.layout.fragment_document_preview, LAYOUT_FRAGMENTDOCUMENTPREVIEW);
    resourceToLayoutIndex.put(R.layout.fragment_facultative_trip_details, LAYOUT_FRAGMENTFACULTATIVETRIPDETAILS);
    resourceToLayoutIndex.put(R.layout.fragment_flight_info, LAYOUT_FRAGMENTFLIGHTINFO);
    resourceToLayoutIndex.put(R.layout.fragment_flight_route, LAYOUT_FRAGMENTFLIGHTROUTE);
    resourceToLayoutIndex.put(R.layout.fragment_main_login, LAYOUT_FRAGMENTMAINLOGIN);
    resourceToLayoutIndex.put(R.layout.fragment_messages_list, LAYOUT_FRAGMENTMESSAGESLIST);
    resourceToLayoutIndex.put(R.layout.fragment_departure_info, LAYOUT_FRAGMENTDEPARTUREINFO);
    resourceToLayoutIndex.put(R.layout.fragment_payment_information, LAYOUT_FRAGMENTPAYMENTINFORMATION);
    resourceToLayoutIndex.put(R.layout.fragment_order_result, LAYOUT_FRAGMENTORDERRESULT);
    resourceToLayoutIndex.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    resourceToLayoutIndex.put(R.layout.fragment_payment_success_result, LAYOUT_FRAGMENTPAYMENTSUCCESSRESULT);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_change_confirm, LAYOUT_FRAGMENTRESERVATIONCHANGECONFIRM);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_guide, LAYOUT_FRAGMENTRESERVATIONGUIDE);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_layout, LAYOUT_FRAGMENTRESERVATIONLAYOUT);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_manage, LAYOUT_FRAGMENTRESERVATIONMANAGE);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_payment_result, LAYOUT_FRAGMENTRESERVATIONPAYMENTRESULT);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_trip, LAYOUT_FRAGMENTRESERVATIONTRIP);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_upsell_payment, LAYOUT_FRAGMENTRESERVATIONUPSELLPAYMENT);
    resourceToLayoutIndex.put(R.layout.fragment_reservation_upsells_payu, LAYOUT_FRAGMENTRESERVATIONUPSELLSPAYU);
    resourceToLayoutIndex.put(R.layout.fragment_scrollable_image_fragment, LAYOUT_FRAGMENTSCROLLABLEIMAGEFRAGMENT);
    resourceToLayoutIndex.put(R.layout.fragment_static_seat_map, LAYOUT_FRAGMENTSTATICSEATMAP);
    // The resource name is spelled legacy_acitvity_reservation_details, and the tag checked in
    // getDataBinder and the key in InnerLayoutIdLookup use that same spelling, so all three must
    // change together.
    resourceToLayoutIndex.put(R.layout.legacy_acitvity_reservation_details, LAYOUT_LEGACYACITVITYRESERVATIONDETAILS);
    resourceToLayoutIndex.put(R.layout.view_map_lite, LAYOUT_VIEWMAPLITE);
    resourceToLayoutIndex.put(R.layout.activity_calendar_configurator, LAYOUT_ACTIVITYCALENDARCONFIGURATOR);
    resourceToLayoutIndex.put(R.layout.activity_edit_search, LAYOUT_ACTIVITYEDITSEARCH);
    resourceToLayoutIndex.put(R.layout.activity_map_offer_list, LAYOUT_ACTIVITYMAPOFFERLIST);
    resourceToLayoutIndex.put(R.layout.activity_offer_list, LAYOUT_ACTIVITYOFFERLIST);
    resourceToLayoutIndex.put(R.layout.fragment_charter_result_list, LAYOUT_FRAGMENTCHARTERRESULTLIST);
    resourceToLayoutIndex.put(R.layout.fragment_mytui_documents_info, LAYOUT_FRAGMENTMYTUIDOCUMENTSINFO);
    resourceToLayoutIndex.put(R.layout.fragment_rate_app, LAYOUT_FRAGMENTRATEAPP);
    resourceToLayoutIndex.put(R.layout.fragment_the_same_day_flights_dialog, LAYOUT_FRAGMENTTHESAMEDAYFLIGHTSDIALOG);
    resourceToLayoutIndex.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    resourceToLayoutIndex.put(R.layout.fragment_attendants_list, LAYOUT_FRAGMENTATTENDANTSLIST);
    resourceToLayoutIndex.put(R.layout.fragment_manage_reservation, LAYOUT_FRAGMENTMANAGERESERVATION);
    resourceToLayoutIndex.put(R.layout.screen_content, LAYOUT_SCREENCONTENT);
    resourceToLayoutIndex.put(R.layout.progress_list, LAYOUT_PROGRESSLIST);
  }

  /**
   * Returns the mappers of the other modules whose layouts and BR ids this mapper does not cover.
   * A layout id unknown here makes getDataBinder return null and getLayoutId return 0, so such
   * layouts can only be resolved through these entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the 20 mappers added below, so the list never needs to resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The first entry comes from the androidx data binding base adapters library, not from one of
    // the app's modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining nineteen entries are mappers of other modules of the app, each created through
    // its no-argument constructor.
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.customtabs.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.accountsettings.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.airportsecuritytax.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.appsettings.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.chat.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.complaint.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.currencyconverter.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.faq.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.inbox.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.login.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.market.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.marketingagreement.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.moremenu.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.mytui.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.rateapp.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.reservation.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    // A new list with new mapper objects is built on every call, so a caller may keep or change it
    // without affecting later calls.
    return result;
  }

  /**
   * Gets the binding in three steps: it turns layoutId into a local index, confirms that the root
   * view carries the exact tag for that layout, then constructs the binding class chosen for that
   * index. It returns null when the layout is not one of this module's, and it throws when the
   * layout is known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_main maps to 7, so the switch takes the LAYOUT_ACTIVITYMAIN
    // branch, expects the tag "layout/activity_main_0" and returns a MainNavBinding. An id that
    // was never put maps to 0.
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    // Only positive indexes are handled here. For an unknown layout the view is never read, so a
    // null view with a foreign layout id still returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared by equals in each branch, so a tag that is not a String
      // never matches and ends in the IllegalArgumentException of that branch.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException inside the matching case, so the two failures can be told
        // apart.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. An index present in resourceToLayoutIndex but without a
      // case would fall through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCHOOSESEATUPSELL: {
          // The tag must equal the exact "layout/<name>_0" string. Any other tag on a known layout
          // throws IllegalArgumentException naming the tag received. This layout is bound by
          // AddChooseSeatUpsellBindingImpl.
          if ("layout/activity_add_choose_seat_upsell_0".equals(tag)) {
            // A new binding object is created on every call; nothing in this class caches bindings
            // per view.
            return new AddChooseSeatUpsellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_choose_seat_upsell is invalid. Received: " + tag);
        }
        // activity_change_participants_payu is bound by ProgressWebViewBindingImpl, while
        // fragment_reservation_upsells_payu uses the separate ProgressWebViewBindingAltImpl. The
        // two layouts therefore produce different binding types, even though the class names are
        // close.
        case  LAYOUT_ACTIVITYCHANGEPARTICIPANTSPAYU: {
          if ("layout/activity_change_participants_payu_0".equals(tag)) {
            return new ProgressWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_participants_payu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSDOCUMENTS: {
          if ("layout/activity_details_documents_0".equals(tag)) {
            // activity_details_documents gets ActivityDetailsDocumentsBinding, but
            // fragment_details_documents gets ReservationTravelLinksBindingImpl, so the similar
            // layout names do not share a binding type.
            return new ActivityDetailsDocumentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_documents is invalid. Received: " + tag);
        }
        // The activity and fragment versions of facultative trip details use two different
        // classes, FacultativeTripDetailsBindingImpl here and
        // FacultativeTripDetailsViewBindingImpl for the fragment.
        case  LAYOUT_ACTIVITYFACULTATIVETRIPDETAILS: {
          if ("layout/activity_facultative_trip_details_0".equals(tag)) {
            return new FacultativeTripDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_facultative_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENIMAGEGALLERY: {
          if ("layout/activity_full_screen_image_gallery_0".equals(tag)) {
            return new FullScreenGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image_gallery is invalid. Received: " + tag);
        }
        // Three close class names are spread over different layouts: ProgressToolbarBinding here,
        // ToolbarProgressBinding for activity_message_details and ProgressToolbarTabBinding for
        // activity_temp_seat_reservation.
        case  LAYOUT_ACTIVITYINCREASEFLIGHTCLASS: {
          if ("layout/activity_increase_flight_class_0".equals(tag)) {
            return new ProgressToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_increase_flight_class is invalid. Received: " + tag);
        }
        // activity_main is the only layout bound by MainNavBinding; the binding class name does
        // not follow the layout name, so search by tag string when tracing this layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainNavBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Three map layouts use three binding types: OfferDetailsMapBinding for activity_map,
        // OffersMapBindingImpl for activity_map_offer_list and MapBinding for view_map_lite.
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new OfferDetailsMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ToolbarProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        // The expected tag names activity_my_tui_select_payment_method, not the resource name
        // activity_select_payment_method. InnerLayoutIdLookup maps this same tag back to
        // R.layout.activity_select_payment_method, so both directions agree, and a layout file
        // tagged with the resource name would fail here.
        case  LAYOUT_ACTIVITYSELECTPAYMENTMETHOD: {
          if ("layout/activity_my_tui_select_payment_method_0".equals(tag)) {
            return new ToolbarDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tui_select_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // activity_payment is bound by PaymentFragmentBinding, while fragment_payment further down
        // is bound by ObservableScrollBindingImpl, so the two payment layouts produce different
        // types.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // activity_reservation_upsells_payment gets FragmentContainerBinding; the upsell payment
        // fragment at LAYOUT_FRAGMENTRESERVATIONUPSELLPAYMENT uses UpsellsPaymentBinding instead.
        case  LAYOUT_ACTIVITYRESERVATIONUPSELLSPAYMENT: {
          if ("layout/activity_reservation_upsells_payment_0".equals(tag)) {
            return new FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_upsells_payment is invalid. Received: " + tag);
        }
        // activity_session_time_fragment, although named as an activity layout, is bound by
        // ToolbarFragmentBindingImpl; the layout name, not the class name, decides which branch
        // runs.
        case  LAYOUT_ACTIVITYSESSIONTIMEFRAGMENT: {
          if ("layout/activity_session_time_fragment_0".equals(tag)) {
            return new ToolbarFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_time_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPSEATRESERVATION: {
          if ("layout/activity_temp_seat_reservation_0".equals(tag)) {
            return new ProgressToolbarTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_seat_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new CheckoutWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The connected and disconnected status layouts do not share a type: this one yields
        // AutoHideTextBindingImpl and disconnected_status_view yields DateTimeTextBinding.
        case  LAYOUT_CONNECTEDSTATUSVIEW: {
          if ("layout/connected_status_view_0".equals(tag)) {
            return new AutoHideTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for connected_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERCENTER: {
          if ("layout/dialog_order_center_0".equals(tag)) {
            return new DialogOrderCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCONNECTEDSTATUSVIEW: {
          if ("layout/disconnected_status_view_0".equals(tag)) {
            return new DateTimeTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for disconnected_status_view is invalid. Received: " + tag);
        }
        // fragment_charter_flight_info is bound by FlightInfoBindingImpl, whereas
        // fragment_flight_info is bound by FlightHeaderFragmentBinding; the layout with the
        // matching name is not the one using the matching class.
        case  LAYOUT_FRAGMENTCHARTERFLIGHTINFO: {
          if ("layout/fragment_charter_flight_info_0".equals(tag)) {
            return new FlightInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charter_flight_info is invalid. Received: " + tag);
        }
        // RecyclerListViewBindingImpl here differs from RecyclerListBindingImpl, which binds
        // fragment_attendants_list, so casting the result to the wrong one of the two would fail
        // at runtime.
        case  LAYOUT_FRAGMENTCHOOSESEAT: {
          if ("layout/fragment_choose_seat_0".equals(tag)) {
            return new RecyclerListViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSDOCUMENTS: {
          if ("layout/fragment_details_documents_0".equals(tag)) {
            return new ReservationTravelLinksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTPREVIEW: {
          if ("layout/fragment_document_preview_0".equals(tag)) {
            return new ProgressButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACULTATIVETRIPDETAILS: {
          if ("layout/fragment_facultative_trip_details_0".equals(tag)) {
            return new FacultativeTripDetailsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facultative_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTINFO: {
          if ("layout/fragment_flight_info_0".equals(tag)) {
            return new FlightHeaderFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_info is invalid. Received: " + tag);
        }
        // fragment_flight_route uses the class named plainly FragmentBinding; no other branch
        // returns it.
        case  LAYOUT_FRAGMENTFLIGHTROUTE: {
          if ("layout/fragment_flight_route_0".equals(tag)) {
            return new FragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_route is invalid. Received: " + tag);
        }
        // fragment_main_login is bound by ArrowLinearBindingImpl, a name unrelated to the layout,
        // so the tag string is the reliable way to link this branch to its layout file.
        case  LAYOUT_FRAGMENTMAINLOGIN: {
          if ("layout/fragment_main_login_0".equals(tag)) {
            return new ArrowLinearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_login is invalid. Received: " + tag);
        }
        // ProgressRecyclerBinding is returned both here and for progress_list, so code that
        // receives it cannot tell from the type alone which of the two layouts was inflated.
        case  LAYOUT_FRAGMENTMESSAGESLIST: {
          if ("layout/fragment_messages_list_0".equals(tag)) {
            return new ProgressRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_list is invalid. Received: " + tag);
        }
        // The tag carries fragment_my_tui_departure_info while the resource is
        // fragment_departure_info; InnerLayoutIdLookup holds the same pairing, so the tag in the
        // layout file must keep this form.
        case  LAYOUT_FRAGMENTDEPARTUREINFO: {
          if ("layout/fragment_my_tui_departure_info_0".equals(tag)) {
            return new StatusListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tui_departure_info is invalid. Received: " + tag);
        }
        // As with the departure info branch, the tag name fragment_mytui_payment_information
        // differs from the resource name fragment_payment_information, and the reverse table maps
        // it to the same resource.
        case  LAYOUT_FRAGMENTPAYMENTINFORMATION: {
          if ("layout/fragment_mytui_payment_information_0".equals(tag)) {
            return new FragmentPaymentInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mytui_payment_information is invalid. Received: " + tag);
        }
        // fragment_order_result is bound by TwoLinearLayoutsImpl, and
        // fragment_payment_success_result below by BankTransferStatusBindingImpl; neither class
        // name follows its layout.
        case  LAYOUT_FRAGMENTORDERRESULT: {
          if ("layout/fragment_order_result_0".equals(tag)) {
            return new TwoLinearLayoutsImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new ObservableScrollBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESSRESULT: {
          if ("layout/fragment_payment_success_result_0".equals(tag)) {
            return new BankTransferStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_success_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONCHANGECONFIRM: {
          if ("layout/fragment_reservation_change_confirm_0".equals(tag)) {
            return new FragmentReservationChangeConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_change_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONGUIDE: {
          if ("layout/fragment_reservation_guide_0".equals(tag)) {
            return new ReservationGuideListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONLAYOUT: {
          if ("layout/fragment_reservation_layout_0".equals(tag)) {
            return new FragmentReservationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONMANAGE: {
          if ("layout/fragment_reservation_manage_0".equals(tag)) {
            return new FragmentReservationManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_manage is invalid. Received: " + tag);
        }
        // fragment_reservation_payment_result is bound by FlipClockBindingImpl; it is the only
        // branch returning that type.
        case  LAYOUT_FRAGMENTRESERVATIONPAYMENTRESULT: {
          if ("layout/fragment_reservation_payment_result_0".equals(tag)) {
            return new FlipClockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONTRIP: {
          if ("layout/fragment_reservation_trip_0".equals(tag)) {
            return new FragmentReservationTripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONUPSELLPAYMENT: {
          if ("layout/fragment_reservation_upsell_payment_0".equals(tag)) {
            return new UpsellsPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_upsell_payment is invalid. Received: " + tag);
        }
        // ProgressWebViewBindingAltImpl is used only here; the change-participants activity uses
        // ProgressWebViewBindingImpl.
        case  LAYOUT_FRAGMENTRESERVATIONUPSELLSPAYU: {
          if ("layout/fragment_reservation_upsells_payu_0".equals(tag)) {
            return new ProgressWebViewBindingAltImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_upsells_payu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCROLLABLEIMAGEFRAGMENT: {
          if ("layout/fragment_scrollable_image_fragment_0".equals(tag)) {
            return new FragmentScrollableImageFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scrollable_image_fragment is invalid. Received: " + tag);
        }
        // fragment_static_seat_map is bound by TabViewPagerBinding, while fragment_choose_seat
        // uses RecyclerListViewBindingImpl, so the two seat layouts produce unrelated binding
        // types.
        case  LAYOUT_FRAGMENTSTATICSEATMAP: {
          if ("layout/fragment_static_seat_map_0".equals(tag)) {
            return new TabViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_seat_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYACITVITYRESERVATIONDETAILS: {
          if ("layout/legacy_acitvity_reservation_details_0".equals(tag)) {
            return new ReservationDetailsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_acitvity_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPLITE: {
          if ("layout/view_map_lite_0".equals(tag)) {
            return new MapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_map_lite is invalid. Received: " + tag);
        }
        // activity_calendar_configurator is bound by CalendarViewImpl, which breaks the
        // "...Binding" naming used by most other branches.
        case  LAYOUT_ACTIVITYCALENDARCONFIGURATOR: {
          if ("layout/activity_calendar_configurator_0".equals(tag)) {
            return new CalendarViewImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_configurator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSEARCH: {
          if ("layout/activity_edit_search_0".equals(tag)) {
            return new ActivityEditSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPOFFERLIST: {
          if ("layout/activity_map_offer_list_0".equals(tag)) {
            return new OffersMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERLIST: {
          if ("layout/activity_offer_list_0".equals(tag)) {
            return new OfferListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTERRESULTLIST: {
          if ("layout/fragment_charter_result_list_0".equals(tag)) {
            return new CharterResultListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charter_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTUIDOCUMENTSINFO: {
          if ("layout/fragment_mytui_documents_info_0".equals(tag)) {
            return new FragmentMytuiDocumentsInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mytui_documents_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEAPP: {
          if ("layout/fragment_rate_app_0".equals(tag)) {
            return new FragmentRateAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHESAMEDAYFLIGHTSDIALOG: {
          if ("layout/fragment_the_same_day_flights_dialog_0".equals(tag)) {
            return new TheSameDayFlightsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_the_same_day_flights_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANTSLIST: {
          if ("layout/fragment_attendants_list_0".equals(tag)) {
            return new RecyclerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendants_list is invalid. Received: " + tag);
        }
        // fragment_manage_reservation gets ScrollFormBinding, while fragment_reservation_manage
        // gets FragmentReservationManageBindingImpl; the two layouts share words in their names
        // but nothing else here.
        case  LAYOUT_FRAGMENTMANAGERESERVATION: {
          if ("layout/fragment_manage_reservation_0".equals(tag)) {
            return new ScrollFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCONTENT: {
          if ("layout/screen_content_0".equals(tag)) {
            return new ScreenContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for screen_content is invalid. Received: " + tag);
        }
        // This is the second layout bound by ProgressRecyclerBinding, after
        // fragment_messages_list.
        case  LAYOUT_PROGRESSLIST: {
          if ("layout/progress_list_0".equals(tag)) {
            return new ProgressRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's, since every known index has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. After the null and empty checks and
   * the tag check on the first view, it returns null for every input, because no layout here has a
   * branch for an array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Rejects a null or empty array before any lookup, so views[0] below is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload, so an unknown layout id also returns
    // null without touching the views.
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag fails in the same way as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: for example, "layout/activity_main_0" gives R.layout.activity_main. A
   * null tag or one not in InnerLayoutIdLookup gives 0, the same value resourceToLayoutIndex uses
   * for "not known".
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag away from the lookup and also avoids loading
    // InnerLayoutIdLookup for it.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initializer of InnerLayoutIdLookup, which fills all
    // 58 entries once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag, and unboxing that directly would throw
    // NullPointerException, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name. Ids 0 to 40 map to names; any other id, including a
   * negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and that null is passed to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first runs, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 41 matches ids 0 to 40, so the array does not grow while being filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 holds the name "_all", and the property names proper start at 1.
      sKeys.put(0, "_all");
      // From here on the names appear in alphabetical order with consecutive ids. A lookup depends
      // only on the id, so inserting a name means renumbering the later ids to keep them
      // consecutive.
      sKeys.put(1, "advertisingBannerCardUiModel");
      sKeys.put(2, "attachmentUiModel");
      sKeys.put(3, "baggageUiModel");
      sKeys.put(4, "bankTransferUiModel");
      sKeys.put(5, "basicInfoUiModel");
      sKeys.put(6, "bookingCardUiModel");
      sKeys.put(7, "canceledReservationCardUiModel");
      sKeys.put(8, "categoryUiModel");
      sKeys.put(9, "chatDateUiModel");
      sKeys.put(10, "chatMessageUiModel");
      sKeys.put(11, "complaintHistoryUiModel");
      sKeys.put(12, "complaintUiModel");
      sKeys.put(13, "currencyUiModel");
      sKeys.put(14, "dateTime");
      sKeys.put(15, "detailsBannerUiModel");
      sKeys.put(16, "documentsUiModel");
      sKeys.put(17, "flightSegment");
      sKeys.put(18, "flightsUiModel");
      sKeys.put(19, "historicalReservationCardUiModel");
      sKeys.put(20, "hotelsUiModel");
      sKeys.put(21, "messageUiModel");
      sKeys.put(22, "moreItemUiModel");
      sKeys.put(23, "participantsUiModel");
      sKeys.put(24, "requestGroupUiModel");
      sKeys.put(25, "requestUiModel");
      sKeys.put(26, "reservationHotelUiModel");
      sKeys.put(27, "reservationPaymentUiModel");
      sKeys.put(28, "reservationTransferInfoUiModel");
      // "selectorUiModel" at 29 and "shouldShow" at 30 are plain property names like the rest; the
      // table does not record their types.
      sKeys.put(29, "selectorUiModel");
      sKeys.put(30, "shouldShow");
      sKeys.put(31, "threadUiModel");
      sKeys.put(32, "topicUiModel");
      sKeys.put(33, "transferSegmentUiModel");
      sKeys.put(34, "transferUiModel");
      sKeys.put(35, "travellerUiModel");
      sKeys.put(36, "tuiServiceCenterUiModel");
      sKeys.put(37, "upcomingOutDatedReservationUiModel");
      sKeys.put(38, "upcomingReservationUiModel");
      // "viewModel" at 39 and "vm" at 40 are separate entries, so a binding variable named either
      // way resolves to its own id.
      sKeys.put(39, "viewModel");
      sKeys.put(40, "vm");
    }
  }

  /**
   * Nested holder for the tag-to-layout table; it is loaded only on the first non-null getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 58 tags put below, one per layout in resourceToLayoutIndex.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is the tag checked in the matching getDataBinder branch, and each value is the
      // R.layout id put into resourceToLayoutIndex, so a tag that passes there comes back here as
      // the same layout id.
      sKeys.put("layout/activity_add_choose_seat_upsell_0", R.layout.activity_add_choose_seat_upsell);
      sKeys.put("layout/activity_change_participants_payu_0", R.layout.activity_change_participants_payu);
      sKeys.put("layout/activity_details_documents_0", R.layout.activity_details_documents);
      sKeys.put("layout/activity_facultative_trip_details_0", R.layout.activity_facultative_trip_details);
      sKeys.put("layout/activity_full_screen_image_gallery_0", R.layout.activity_full_screen_image_gallery);
      sKeys.put("layout/activity_increase_flight_class_0", R.layout.activity_increase_flight_class);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      // The key uses activity_my_tui_select_payment_method and the value is
      // R.layout.activity_select_payment_method, matching the expected tag in the
      // LAYOUT_ACTIVITYSELECTPAYMENTMETHOD branch.
      sKeys.put("layout/activity_my_tui_select_payment_method_0", R.layout.activity_select_payment_method);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_reservation_upsells_payment_0", R.layout.activity_reservation_upsells_payment);
      sKeys.put("layout/activity_session_time_fragment_0", R.layout.activity_session_time_fragment);
      sKeys.put("layout/activity_temp_seat_reservation_0", R.layout.activity_temp_seat_reservation);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/connected_status_view_0", R.layout.connected_status_view);
      sKeys.put("layout/dialog_order_center_0", R.layout.dialog_order_center);
      sKeys.put("layout/disconnected_status_view_0", R.layout.disconnected_status_view);
      sKeys.put("layout/fragment_charter_flight_info_0", R.layout.fragment_charter_flight_info);
      sKeys.put("layout/fragment_choose_seat_0", R.layout.fragment_choose_seat);
      sKeys.put("layout/fragment_details_documents_0", R.layout.fragment_details_documents);
      sKeys.put("layout/fragment_document_preview_0", R.layout.fragment_document_preview);
      sKeys.put("layout/fragment_facultative_trip_details_0", R.layout.fragment_facultative_trip_details);
      sKeys.put("layout/fragment_flight_info_0", R.layout.fragment_flight_info);
      sKeys.put("layout/fragment_flight_route_0", R.layout.fragment_flight_route);
      sKeys.put("layout/fragment_main_login_0", R.layout.fragment_main_login);
      sKeys.put("layout/fragment_messages_list_0", R.layout.fragment_messages_list);
      // The key says fragment_my_tui_departure_info but the value is
      // R.layout.fragment_departure_info, the same pairing the switch expects.
      sKeys.put("layout/fragment_my_tui_departure_info_0", R.layout.fragment_departure_info);
      // The key fragment_mytui_payment_information maps to R.layout.fragment_payment_information,
      // matching the tag that LAYOUT_FRAGMENTPAYMENTINFORMATION checks.
      sKeys.put("layout/fragment_mytui_payment_information_0", R.layout.fragment_payment_information);
      sKeys.put("layout/fragment_order_result_0", R.layout.fragment_order_result);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_success_result_0", R.layout.fragment_payment_success_result);
      sKeys.put("layout/fragment_reservation_change_confirm_0", R.layout.fragment_reservation_change_confirm);
      sKeys.put("layout/fragment_reservation_guide_0", R.layout.fragment_reservation_guide);
      sKeys.put("layout/fragment_reservation_layout_0", R.layout.fragment_reservation_layout);
      sKeys.put("layout/fragment_reservation_manage_0", R.layout.fragment_reservation_manage);
      sKeys.put("layout/fragment_reservation_payment_result_0", R.layout.fragment_reservation_payment_result);
      sKeys.put("layout/fragment_reservation_trip_0", R.layout.fragment_reservation_trip);
      sKeys.put("layout/fragment_reservation_upsell_payment_0", R.layout.fragment_reservation_upsell_payment);
      sKeys.put("layout/fragment_reservation_upsells_payu_0", R.layout.fragment_reservation_upsells_payu);
      sKeys.put("layout/fragment_scrollable_image_fragment_0", R.layout.fragment_scrollable_image_fragment);
      sKeys.put("layout/fragment_static_seat_map_0", R.layout.fragment_static_seat_map);
      // The key keeps the acitvity spelling of the resource name; correcting it only here would
      // make getLayoutId return 0 for the tag the layout actually carries.
      sKeys.put("layout/legacy_acitvity_reservation_details_0", R.layout.legacy_acitvity_reservation_details);
      sKeys.put("layout/view_map_lite_0", R.layout.view_map_lite);
      sKeys.put("layout/activity_calendar_configurator_0", R.layout.activity_calendar_configurator);
      sKeys.put("layout/activity_edit_search_0", R.layout.activity_edit_search);
      sKeys.put("layout/activity_map_offer_list_0", R.layout.activity_map_offer_list);
      sKeys.put("layout/activity_offer_list_0", R.layout.activity_offer_list);
      sKeys.put("layout/fragment_charter_result_list_0", R.layout.fragment_charter_result_list);
      sKeys.put("layout/fragment_mytui_documents_info_0", R.layout.fragment_mytui_documents_info);
      sKeys.put("layout/fragment_rate_app_0", R.layout.fragment_rate_app);
      sKeys.put("layout/fragment_the_same_day_flights_dialog_0", R.layout.fragment_the_same_day_flights_dialog);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_attendants_list_0", R.layout.fragment_attendants_list);
      sKeys.put("layout/fragment_manage_reservation_0", R.layout.fragment_manage_reservation);
      sKeys.put("layout/screen_content_0", R.layout.screen_content);
      // progress_list is the last of the 58 entries, matching LAYOUT_PROGRESSLIST, the highest
      // local index.
      sKeys.put("layout/progress_list_0", R.layout.progress_list);
    }
  }
}
