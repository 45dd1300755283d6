package pl.valraren.navigation;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int bottom_down = 0x7f01000c;
        public static int bottom_up = 0x7f01000d;
        public static int fade_in = 0x7f010024;
        public static int fade_out = 0x7f010025;
        public static int slide_left_in = 0x7f010045;
        public static int slide_left_out = 0x7f010046;
        public static int slide_right_in = 0x7f010047;
        public static int slide_right_out = 0x7f010048;
        public static int wait = 0x7f010049;
    }

    public static final class string {
        private string() {}

        public static int app_deeplink_checkout = 0x7f140092;
        public static int app_deeplink_hotel = 0x7f140093;
        public static int app_deeplink_listing = 0x7f140094;
        public static int app_deeplink_my_tui = 0x7f140095;
        public static int app_deeplink_offer = 0x7f140096;
        public static int app_deeplink_predefined_listing = 0x7f140097;
        public static int app_deeplink_reservation_details = 0x7f140098;
        public static int app_deeplink_reservation_details_chat = 0x7f140099;
        public static int app_deeplink_reservation_details_documents = 0x7f14009a;
        public static int app_deeplink_reservation_details_upsells = 0x7f14009b;
        public static int app_deeplink_start = 0x7f14009c;
        public static int deeplink_account_registration_fragment = 0x7f1401ce;
        public static int deeplink_account_settings_fragment = 0x7f1401cf;
        public static int deeplink_add_reservation = 0x7f1401d0;
        public static int deeplink_app_settings_fragment = 0x7f1401d1;
        public static int deeplink_best_offers = 0x7f1401d2;
        public static int deeplink_checkout_fragment = 0x7f1401d3;
        public static int deeplink_complaint_form = 0x7f1401d4;
        public static int deeplink_complaint_history = 0x7f1401d5;
        public static int deeplink_currency_converter_fragment = 0x7f1401d6;
        public static int deeplink_departure_configuration_fragment = 0x7f1401d7;
        public static int deeplink_faq_category_fragment = 0x7f1401d8;
        public static int deeplink_hotel_card_hotel_code_fragment = 0x7f1401d9;
        public static int deeplink_hotel_card_offer_code_fragment = 0x7f1401da;
        public static int deeplink_inbox_threads_fragment = 0x7f1401db;
        public static int deeplink_launch_fragment = 0x7f1401dc;
        public static int deeplink_login_start_fragment = 0x7f1401dd;
        public static int deeplink_market_fragment = 0x7f1401de;
        public static int deeplink_market_selection_fragment = 0x7f1401df;
        public static int deeplink_mfa_picker_fragment = 0x7f1401e0;
        public static int deeplink_my_tui_fragment = 0x7f1401e1;
        public static int deeplink_offers_list_fragment = 0x7f1401e2;
        public static int deeplink_rate_app_dialog_fragment = 0x7f1401e3;
        public static int deeplink_reservation_details = 0x7f1401e4;
        public static int deeplink_reservation_list = 0x7f1401e5;
        public static int deeplink_search_airport_picker = 0x7f1401e6;
        public static int deeplink_search_airports_picker = 0x7f1401e7;
        public static int deeplink_search_destination_picker = 0x7f1401e8;
        public static int deeplink_search_hotel_search = 0x7f1401e9;
        public static int deeplink_search_participants_picker = 0x7f1401ea;
        public static int deeplink_search_period_picker = 0x7f1401eb;
        public static int deeplink_search_stay_length_picker = 0x7f1401ec;
        public static int deeplink_start_fragment = 0x7f1401ed;
        public static int deeplink_webview = 0x7f1401ee;
    }
}
