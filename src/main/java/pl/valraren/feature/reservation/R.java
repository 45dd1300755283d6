package pl.valraren.feature.reservation;

public final class R {
    private R() {}

    public static final class attr {
        public static int reservationDetailsFlightSegment_airline = 2130969773;
        public static int reservationDetailsFlightSegment_arrivalAirport = 2130969774;
        public static int reservationDetailsFlightSegment_arrivalDateTime = 2130969775;
        public static int reservationDetailsFlightSegment_departureAirport = 2130969776;
        public static int reservationDetailsFlightSegment_departureDateTime = 2130969777;
        public static int reservationDetailsFlightSegment_firstItem = 2130969778;
        public static int reservationDetailsFlightSegment_flightHoursInfo = 2130969779;
        public static int reservationDetailsFlightSegment_flightNumber = 2130969780;
        public static int reservationDetailsFlightSegment_flightTime = 2130969781;
        public static int reservationDetailsFlightSegment_lastItem = 2130969782;
        public static int reservationInactiveBookingCard_rightIconVisible = 2130969783;

        private attr() {}
    }

    public static final class color {
        public static int select_request_remove_label = 2131100650;

        private color() {}
    }

    public static final class dimen {
        public static int info_banner_margin = 2131165565;
        public static int reservation_booking_card_upsell_item_margin_left = 2131166350;
        public static int reservation_booking_card_upsell_item_margin_right = 2131166351;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_special_request_already_sent_requests = 2131230980;
        public static int bg_special_request_form = 2131230981;
        public static int bg_transfer_divider = 2131230993;
        public static int fg_reservation_inactive_booking_card = 2131231130;
        public static int flight_divider_bottom = 2131231138;
        public static int flight_divider_left = 2131231139;
        public static int flight_divider_middle = 2131231140;
        public static int flight_divider_right = 2131231141;
        public static int flight_divider_top = 2131231142;
        public static int flight_divider_top_bottom = 2131231143;
        public static int ic_arrow_drop_down = 2131231183;
        public static int transfer_divider = 2131231683;

        private drawable() {}
    }

    public static final class id {
        public static int activity_nav_host_fragment = 2131361875;
        public static int add_new_form_button = 2131361884;
        public static int add_reservation_dialog_fragment = 2131361886;
        public static int additional_input = 2131361893;
        public static int advertising_banner_card_view = 2131361898;
        public static int advertising_banner_image = 2131361899;
        public static int app_bar_layout = 2131361927;
        public static int app_deeplink_reservation_details = 2131361934;
        public static int app_deeplink_reservation_details_documents = 2131361936;
        public static int appbar = 2131361942;
        public static int arrival_airport_code_text_view = 2131361947;
        public static int arrival_airport_text_view = 2131361948;
        public static int arrival_date_text_view = 2131361949;
        public static int arrival_date_time_text_view = 2131361950;
        public static int arrival_image_view = 2131361951;
        public static int arrival_time_text_view = 2131361952;
        public static int arrow = 2131361953;
        public static int baggages_recycler_view = 2131361999;
        public static int bank_transfer_account_number_list_item = 2131362001;
        public static int bank_transfer_address_list_item = 2131362002;
        public static int bank_transfer_amount_list_item = 2131362003;
        public static int bank_transfer_heading = 2131362004;
        public static int bank_transfer_helper_text_view = 2131362005;
        public static int bank_transfer_share_button = 2131362006;
        public static int barrier = 2131362016;
        public static int booking_card_upsell_button = 2131362027;
        public static int booking_card_upsell_label = 2131362028;
        public static int booking_card_view = 2131362029;
        public static int bottom_divider = 2131362045;
        public static int bottom_space = 2131362047;
        public static int bus_route = 2131362067;
        public static int canceled_reservations_recycler_view = 2131362095;
        public static int category_recycler_view = 2131362108;
        public static int claim_documents_item = 2131362164;
        public static int complaint_body = 2131362191;
        public static int complaint_divider = 2131362193;
        public static int complaint_form_item = 2131362197;
        public static int complaint_heading = 2131362198;
        public static int complaint_history_item = 2131362201;
        public static int content_container = 2131362236;
        public static int coordinator_layout = 2131362243;
        public static int date_text_view = 2131362285;
        public static int dates_item = 2131362286;
        public static int deeplink_add_reservation = 2131362299;
        public static int deeplink_reservation_details = 2131362318;
        public static int deeplink_reservation_list = 2131362319;
        public static int departure_airport_code_text_view = 2131362346;
        public static int departure_airport_text_view = 2131362347;
        public static int departure_date_text_view = 2131362349;
        public static int departure_date_time_text_view = 2131362350;
        public static int departure_flights_item = 2131362351;
        public static int departure_image_view = 2131362352;
        public static int departure_time_text_view = 2131362355;
        public static int description = 2131362357;
        public static int documents_body = 2131362445;
        public static int documents_divider = 2131362446;
        public static int documents_heading = 2131362447;
        public static int flight_airline_label_text_view = 2131362561;
        public static int flight_airline_text_view = 2131362562;
        public static int flight_divider_image_view = 2131362563;
        public static int flight_divider_left = 2131362564;
        public static int flight_divider_right = 2131362565;
        public static int flight_hours_text_view = 2131362566;
        public static int flight_number_label_text_view = 2131362567;
        public static int flight_number_text_view = 2131362568;
        public static int flight_time_label_text_view = 2131362569;
        public static int flight_time_text_view = 2131362570;
        public static int flighthours_text_view = 2131362571;
        public static int flights_divider = 2131362572;
        public static int flights_heading = 2131362573;
        public static int fragment_container_view = 2131362603;
        public static int historical_reservations_recycler_view = 2131362662;
        public static int hotel_list_item = 2131362691;
        public static int hotels_divider = 2131362700;
        public static int hotels_heading = 2131362701;
        public static int hotels_recycler_view = 2131362702;
        public static int info_banners_view = 2131362749;
        public static int insurance_item = 2131362777;
        public static int invoice_order_item = 2131362781;
        public static int loading = 2131362854;
        public static int menu_inbox = 2131362911;
        public static int middle_divider = 2131362931;
        public static int nav_graph_reservation_details = 2131363002;
        public static int nav_graph_reservation_documents = 2131363003;
        public static int nav_graph_reservation_flight_segment = 2131363004;
        public static int nav_graph_reservation_flights = 2131363005;
        public static int nav_graph_reservation_list = 2131363006;
        public static int nav_graph_reservation_payment = 2131363007;
        public static int nav_graph_reservation_transfer = 2131363008;
        public static int nav_graph_special_requests = 2131363010;
        public static int navigate_to_add_reservation_button = 2131363015;
        public static int online_payment_heading = 2131363091;
        public static int online_payment_items_recycler_view = 2131363092;
        public static int other_participants_item = 2131363125;
        public static int outdated_data_banner = 2131363126;
        public static int owner_participant_item = 2131363131;
        public static int participants_body = 2131363155;
        public static int participants_divider = 2131363156;
        public static int participants_heading = 2131363157;
        public static int participants_item = 2131363158;
        public static int payment_button = 2131363178;
        public static int payment_heading_item = 2131363179;
        public static int payment_method_end_divider = 2131363180;
        public static int payment_method_helper_text_view = 2131363181;
        public static int payment_method_start_divider = 2131363182;
        public static int payment_value_item = 2131363186;
        public static int plane_image_view = 2131363210;
        public static int pnr_code = 2131363214;
        public static int price_item = 2131363241;
        public static int progressView = 2131363252;
        public static int refresh_layout = 2131363294;
        public static int request_group_label = 2131363308;
        public static int request_label = 2131363309;
        public static int reservation_add_button = 2131363329;
        public static int reservation_add_input = 2131363330;
        public static int reservation_booking_card_upsells_container = 2131363331;
        public static int reservation_details_fragment = 2131363333;
        public static int reservation_flight_segments_fragment = 2131363334;
        public static int reservation_flights_fragment = 2131363335;
        public static int reservation_hotel = 2131363336;
        public static int reservation_image = 2131363337;
        public static int reservation_inactive_card_date_subheading = 2131363338;
        public static int reservation_inactive_card_image = 2131363339;
        public static int reservation_inactive_card_image_loading = 2131363340;
        public static int reservation_inactive_card_label = 2131363341;
        public static int reservation_inactive_card_location_subheading = 2131363342;
        public static int reservation_inactive_card_menu_icon = 2131363343;
        public static int reservation_inactive_card_view = 2131363344;
        public static int reservation_info_cards_view = 2131363345;
        public static int reservation_list_fragment = 2131363346;
        public static int reservation_location = 2131363347;
        public static int reservation_number = 2131363348;
        public static int reservation_option_details_item = 2131363351;
        public static int reservation_option_invoice_item = 2131363352;
        public static int reservation_option_survey_item = 2131363353;
        public static int reservation_options_bottom_sheet_dialog_fragment = 2131363354;
        public static int reservation_payment_fragment = 2131363355;
        public static int reservation_payment_web_view_fragment = 2131363356;
        public static int reservation_timer_container = 2131363357;
        public static int reservation_timer_unit_amount = 2131363358;
        public static int reservation_timer_unit_value = 2131363359;
        public static int reservation_timer_view = 2131363360;
        public static int reservation_transfer_dialog_fragment = 2131363361;
        public static int reservation_travel_documents_dialog_fragment = 2131363362;
        public static int reservation_upsells = 2131363363;
        public static int reservation_upsells_divider = 2131363364;
        public static int reservation_view_image = 2131363365;
        public static int reservation_view_loading = 2131363366;
        public static int return_flights_item = 2131363394;
        public static int root_view = 2131363421;
        public static int screen_state_error = 2131363441;
        public static int scroll_view = 2131363447;
        public static int select_label = 2131363485;
        public static int select_request_container = 2131363486;
        public static int select_request_remove_label = 2131363487;
        public static int select_request_title = 2131363488;
        public static int send_request_button = 2131363501;
        public static int sent_special_request = 2131363505;
        public static int separator = 2131363506;
        public static int snackbar_container = 2131363534;
        public static int special_request_additional_info = 2131363547;
        public static int special_request_selection_toolbar = 2131363549;
        public static int special_requests_container = 2131363550;
        public static int special_requests_form_fragment = 2131363551;
        public static int special_requests_form_toolbar = 2131363552;
        public static int special_requests_forms_container = 2131363553;
        public static int special_requests_selection_fragment = 2131363554;
        public static int stopovers_text_view = 2131363589;
        public static int suggestions_recycler_view = 2131363603;
        public static int tab_layout = 2131363621;
        public static int timer_container = 2131363679;
        public static int timer_days = 2131363680;
        public static int timer_days_separator = 2131363681;
        public static int timer_hours = 2131363682;
        public static int timer_hours_separator = 2131363683;
        public static int timer_minutes = 2131363684;
        public static int timer_minutes_separator = 2131363685;
        public static int timer_seconds = 2131363686;
        public static int timer_title = 2131363687;
        public static int to_add_reservation_dialog_fragment = 2131363700;
        public static int to_chat_fragment = 2131363704;
        public static int to_reservation_details_fragment = 2131363752;
        public static int to_reservation_flight_segments_fragment = 2131363753;
        public static int to_reservation_flights_fragment = 2131363754;
        public static int to_reservation_options_bottom_sheet_dialog = 2131363755;
        public static int to_reservation_payment_dialog_fragment = 2131363756;
        public static int to_reservation_payment_web_view_fragment = 2131363757;
        public static int to_reservation_transfer_dialog_fragment = 2131363758;
        public static int to_reservation_travel_documents_dialog_fragment = 2131363759;
        public static int to_special_requests_selection_fragment = 2131363763;
        public static int top_divider = 2131363780;
        public static int top_navbar = 2131363781;
        public static int top_snackbars_view = 2131363784;
        public static int transfer_airport_to_hotel_item = 2131363798;
        public static int transfer_divider = 2131363799;
        public static int transfer_heading = 2131363800;
        public static int transfer_hotel_to_airport_item = 2131363801;
        public static int transfer_message_text_view = 2131363802;
        public static int travel_documents_item = 2131363812;
        public static int travellers_recycler_view = 2131363816;
        public static int trip_details_button = 2131363826;
        public static int tui_service_center_body = 2131363831;
        public static int tui_service_center_chat_item = 2131363832;
        public static int tui_service_center_divider = 2131363833;
        public static int tui_service_center_heading = 2131363834;
        public static int tui_service_center_phone_item = 2131363835;
        public static int tui_service_center_sms_item = 2131363836;
        public static int upcoming_outdated_reservation_number = 2131363862;
        public static int upcoming_outdated_reservation_outdated_message = 2131363863;
        public static int upcoming_outdated_reservation_refresh_button = 2131363864;
        public static int upcoming_reservation_details_button = 2131363865;
        public static int upcoming_reservation_hotel = 2131363866;
        public static int upcoming_reservation_image = 2131363867;
        public static int upcoming_reservation_info_cards_view = 2131363868;
        public static int upcoming_reservation_location = 2131363869;
        public static int upcoming_reservation_number = 2131363870;
        public static int upcoming_reservation_sections_divider = 2131363871;
        public static int upcoming_reservation_timer_container = 2131363872;
        public static int upcoming_reservation_timer_view = 2131363873;
        public static int upcoming_reservation_upsells = 2131363874;
        public static int upcoming_reservation_upsells_divider = 2131363875;
        public static int upcoming_reservations_recycler_view = 2131363876;
        public static int view_pager = 2131363922;
        public static int webView = 2131363933;

        private id() {}
    }

    public static final class layout {
        public static int activity_special_requests = 2131558452;
        public static int fragment_canceled_reservation_list = 2131558572;
        public static int fragment_dialog_add_reservation = 2131558585;
        public static int fragment_dialog_reservation_payment = 2131558586;
        public static int fragment_dialog_reservation_transfer = 2131558587;
        public static int fragment_dialog_reservation_travel_documents = 2131558588;
        public static int fragment_flight_details = 2131558596;
        public static int fragment_historical_reservation_list = 2131558599;
        public static int fragment_reservation_details = 2131558619;
        public static int fragment_reservation_flight_segments = 2131558620;
        public static int fragment_reservation_flights = 2131558621;
        public static int fragment_reservation_list = 2131558624;
        public static int fragment_reservation_payment = 2131558626;
        public static int fragment_reservation_payment_web_view = 2131558628;
        public static int fragment_reservation_summary = 2131558629;
        public static int fragment_reservations_options_bottom_sheet_dialog = 2131558634;
        public static int fragment_special_requests_form = 2131558636;
        public static int fragment_special_requests_selection = 2131558637;
        public static int fragment_upcoming_reservation_list = 2131558641;
        public static int item_advertising_banner_card = 2131558648;
        public static int item_canceled_reservation_card = 2131558653;
        public static int item_historical_reservation_card = 2131558668;
        public static int item_list_hotel = 2131558671;
        public static int item_list_payment = 2131558673;
        public static int item_reservation_details_flight_baggage = 2131558678;
        public static int item_reservation_details_flight_segment = 2131558679;
        public static int item_reservation_details_flight_segment_transfer = 2131558680;
        public static int item_reservation_details_flight_traveller = 2131558681;
        public static int item_transfer_info = 2131558685;
        public static int item_upcoming_outdated_reservation_card = 2131558686;
        public static int item_upcoming_reservation_card = 2131558687;
        public static int reservation_details_flight_details_banner_view = 2131558792;
        public static int reservation_payment_bank_transfer = 2131558793;
        public static int reservation_summary_basic_info = 2131558794;
        public static int reservation_summary_booking_card = 2131558795;
        public static int reservation_summary_complaint = 2131558796;
        public static int reservation_summary_documents = 2131558797;
        public static int reservation_summary_flights = 2131558798;
        public static int reservation_summary_hotels = 2131558799;
        public static int reservation_summary_participants = 2131558800;
        public static int reservation_summary_transfer = 2131558801;
        public static int reservation_summary_tui_service_center = 2131558802;
        public static int scroll_view_reservarion_booking_card_upsells = 2131558804;
        public static int special_request_form_view = 2131558810;
        public static int view_advertising_banner_card = 2131558814;
        public static int view_request_group_item = 2131558900;
        public static int view_request_item = 2131558901;
        public static int view_reservation_booking_card_upsell = 2131558906;
        public static int view_reservation_flight_segment = 2131558914;
        public static int view_reservation_image = 2131558920;
        public static int view_reservation_inactive_booking_card = 2131558921;
        public static int view_reservation_timer = 2131558928;
        public static int view_reservation_timer_unit = 2131558929;

        private layout() {}
    }

    public static final class menu {
        public static int menu_reservation_list_fragment = 2131689475;

        private menu() {}
    }

    public static final class navigation {
        public static int nav_graph_reservation_details = 2131820565;
        public static int nav_graph_reservation_flight_segment = 2131820566;
        public static int nav_graph_reservation_flights = 2131820567;
        public static int nav_graph_reservation_list = 2131820568;
        public static int nav_graph_reservation_payment = 2131820569;
        public static int nav_graph_reservation_transfer = 2131820570;
        public static int nav_graph_reservation_travel_documents = 2131820571;
        public static int nav_graph_special_requests = 2131820573;

        private navigation() {}
    }

    public static final class string {
        public static int reservation_paymentDetails_listItem_paymentValue_label = 2132018805;
        public static int reservation_paymentDetails_listItem_transferAddress_subheading = 2132018809;
        public static int reservation_reservationSummary_listItem_dates_helperText = 2132018843;
        public static int reservation_reservationSummary_listItem_flights_helperText = 2132018846;
        public static int reservation_reservationSummary_listItem_hotels_helperText = 2132018847;
        public static int reservation_reservationSummary_listItem_participants_helperText = 2132018852;
        public static int reservation_reservationSummary_reservationInfoCardView_flight_helperText = 2132018867;
        public static int reservation_transport_listItem_airportWithId_label = 2132018923;
        public static int reservation_travel_documents_info_body = 2132018924;
        public static int special_requests_add_next_request = 2132019065;
        public static int special_requests_input_additional_info = 2132019066;
        public static int special_requests_input_description = 2132019067;
        public static int special_requests_request_group_label = 2132019068;
        public static int special_requests_request_label = 2132019069;
        public static int special_requests_select_label = 2132019070;
        public static int special_requests_select_remove_label = 2132019071;
        public static int special_requests_select_request_title_label = 2132019072;
        public static int special_requests_select_request_title_placeholder = 2132019073;
        public static int special_requests_select_required_validator_msg = 2132019074;
        public static int special_requests_selection_fragment_app_bar_title = 2132019075;
        public static int special_requests_send_request_button = 2132019076;
        public static int special_requests_title = 2132019077;
        public static int special_requests_toolbar = 2132019078;

        private string() {}
    }

    public static final class styleable {
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_airline;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_arrivalAirport = 1;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_arrivalDateTime = 2;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_departureAirport = 3;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_departureDateTime = 4;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_firstItem = 5;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_flightHoursInfo = 6;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_flightNumber = 7;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_flightTime = 8;
        public static int ReservationDetailsFlightSegment_reservationDetailsFlightSegment_lastItem = 9;
        public static int ReservationInactiveBookingCard_android_enabled;
        public static int ReservationInactiveBookingCard_reservationInactiveBookingCard_rightIconVisible = 1;
        public static int[] ReservationDetailsFlightSegment = new int[] {2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782};
        public static int[] ReservationInactiveBookingCard = new int[] {16842766, 2130969783};

        private styleable() {}
    }
}
