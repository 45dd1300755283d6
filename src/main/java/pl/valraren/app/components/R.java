package pl.valraren.app.components;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int autv_displayTime = 2130968660;
        public static int bought_txt_selected = 2130968729;
        public static int bulletDrawable = 2130968742;
        public static int label = 2130969353;
        public static int separator = 2130969838;
        public static int usb_txt_selected = 2130970164;
        public static int withSeparator = 2130970201;

        private attr() {
        }
    }

    public static final class color {
        public static int checkbox_blue_text_color = 2131099719;
        public static int navy_blue_text_selector = 2131100585;
        public static int spinner_text_color = 2131100673;

        private color() {
        }
    }

    public static final class dimen {
        public static int favourites_count_icon_size = 2131165517;
        public static int favourites_counter_text_size = 2131165518;
        public static int favourites_icon_padding = 2131165519;
        public static int favourites_title_vertical_margin = 2131165521;
        public static int h_default_arrow_btn = 2131165536;
        public static int height_layout_zero_value = 2131165550;
        public static int m_tb_upsell_unavailable = 2131165985;
        public static int my_tui_cart_summary_common_margin_value = 2131166242;
        public static int my_tui_cart_summary_progress_view_width_height = 2131166243;
        public static int my_tui_payment_container_horizontal_padding = 2131166244;
        public static int my_tui_payment_failure_header_padding = 2131166245;
        public static int my_tui_payment_result_header_height = 2131166246;
        public static int my_tui_upsell_container_vertical_padding = 2131166248;
        public static int my_tui_upsells_summary_view_height = 2131166251;
        public static int offer_detail_padding = 2131166273;
        public static int offer_details_padding_small = 2131166277;
        public static int padding_upsell_error = 2131166307;
        public static int picker_list_item_margin = 2131166324;
        public static int price_details_new_currency_size = 2131166328;
        public static int price_details_old_currency_size = 2131166330;
        public static int price_details_old_price_size = 2131166332;
        public static int return_transfer_route_margin = 2131166362;
        public static int ribbon_text_size = 2131166363;
        public static int row_bullet_horizntal_padding = 2131166365;
        public static int row_bullet_vertical_padding = 2131166366;
        public static int summary_row_view_min_height = 2131166402;
        public static int summary_view_padding_bottom = 2131166403;
        public static int summary_view_padding_horizontal = 2131166404;
        public static int summary_view_padding_top = 2131166405;
        public static int ts_upsel_group_attachements = 2131166457;
        public static int upsell_add_button_height = 2131166458;
        public static int upsell_add_button_margin = 2131166459;
        public static int upsell_add_button_margin_narrow = 2131166460;
        public static int upsell_add_button_width = 2131166461;
        public static int upsell_checkbox_price_padding = 2131166462;
        public static int upsell_container_bottom_margin = 2131166463;
        public static int upsell_container_horizontal_margin = 2131166464;
        public static int upsell_container_subtitle_text_size = 2131166465;
        public static int upsell_container_subtitle_text_size_big = 2131166466;
        public static int upsell_container_title_text_size = 2131166467;
        public static int upsell_content_container_height = 2131166468;
        public static int upsell_content_margin_left = 2131166469;
        public static int upsell_description_text_size = 2131166471;
        public static int upsell_header_height = 2131166472;
        public static int upsell_radio_button_margin = 2131166473;
        public static int upsell_ribbon_container_margin_top = 2131166474;
        public static int upsell_summary_view_margin_bottom = 2131166477;
        public static int view_hotel_urgentinfo_view_icon_margin = 2131166481;
        public static int view_hotel_urgentinfo_view_padding = 2131166482;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int allianz_blue_rectangle_button_small = 2131230929;
        public static int allianz_logo = 2131230930;
        public static int arrow_button_background = 2131230934;
        public static int background_hotel_urgentinfo_view = 2131230937;
        public static int chat_message_incoming_bubble = 2131231026;
        public static int chat_message_outcoming_bubble = 2131231027;
        public static int drawable_upsell_error_background = 2131231121;
        public static int favourites_count_tab_view = 2131231123;
        public static int gray_bordered_gray = 2131231153;
        public static int gray_bordered_yellow = 2131231154;
        public static int green_bordered_gray = 2131231155;
        public static int green_bordered_green = 2131231156;
        public static int green_button_selector = 2131231157;
        public static int ic_active_transfer = 2131231163;
        public static int ic_adults_picker = 2131231173;
        public static int ic_api_unavailable = 2131231177;
        public static int ic_baggage = 2131231193;
        public static int ic_bus = 2131231201;
        public static int ic_cancelled = 2131231221;
        public static int ic_chat_blue = 2131231230;
        public static int ic_chat_gray = 2131231231;
        public static int ic_check_blue = 2131231233;
        public static int ic_check_green = 2131231234;
        public static int ic_close = 2131231242;
        public static int ic_done_small = 2131231271;
        public static int ic_error_old = 2131231277;
        public static int ic_flex_price = 2131231288;
        public static int ic_flex_price_slim = 2131231289;
        public static int ic_flight_class = 2131231290;
        public static int ic_home_old = 2131231317;
        public static int ic_inactive_transfer = 2131231326;
        public static int ic_insurance_all_inclusive = 2131231329;
        public static int ic_lightining = 2131231337;
        public static int ic_plus_white = 2131231408;
        public static int ic_share_white = 2131231451;
        public static int ic_shopping_cart = 2131231452;
        public static int ic_sms = 2131231460;
        public static int ic_summary_not_added = 2131231474;
        public static int ic_summary_pending = 2131231475;
        public static int ic_summary_succes = 2131231476;
        public static int ic_thick_blue = 2131231487;
        public static int ic_thick_dark = 2131231488;
        public static int ic_thick_white = 2131231489;
        public static int ic_tick_blue = 2131231491;
        public static int ic_triangle_right = 2131231496;
        public static int ic_upsell_facultative_trips_available = 2131231516;
        public static int ic_upsell_facultative_trips_sold = 2131231517;
        public static int ic_upsell_flight_class_available = 2131231518;
        public static int ic_upsell_flight_class_header = 2131231519;
        public static int ic_upsell_flight_class_sold = 2131231520;
        public static int ic_upsell_insurance_available = 2131231521;
        public static int ic_upsell_insurance_extended_header = 2131231522;
        public static int ic_upsell_insurance_header = 2131231523;
        public static int ic_upsell_insurance_sold = 2131231524;
        public static int ic_upsell_seat_reservation_header = 2131231525;
        public static int ic_upsell_seats_available = 2131231526;
        public static int ic_upsell_seats_sold = 2131231527;
        public static int onboarding_step_1 = 2131231635;
        public static int onboarding_step_2 = 2131231636;
        public static int onboarding_step_3 = 2131231637;
        public static int orange_bordered_white = 2131231638;
        public static int poi_marker_green = 2131231645;
        public static int poi_marker_green_big = 2131231646;
        public static int poi_marker_orange = 2131231647;
        public static int poi_marker_orange_big = 2131231648;
        public static int poi_marker_red = 2131231649;
        public static int poi_marker_red_big = 2131231650;
        public static int red_bordered_red = 2131231657;
        public static int red_bordered_white = 2131231658;
        public static int reservation_facultative_summary_background = 2131231659;
        public static int reservation_upsell_summary_background = 2131231661;
        public static int spinner_text_background = 2131231671;
        public static int transparent_button_selector = 2131231687;
        public static int trip_advisor = 2131231690;
        public static int trip_advisor_white = 2131231695;
        public static int upsell_button_background = 2131231701;
        public static int upsell_button_transition = 2131231702;

        private drawable() {
        }
    }

    public static final class id {
        public static int addButtonTextView = 2131361878;
        public static int buttonAdd = 2131362071;
        public static int buttonTextView = 2131362077;
        public static int categoryLabelTextView = 2131362107;
        public static int closeImageButton = 2131362172;
        public static int container = 2131362221;
        public static int contentContainer = 2131362225;
        public static int counterTextView = 2131362250;
        public static int descriptionTextView = 2131362360;
        public static int dialogHeader = 2131362398;
        public static int distanceTextView = 2131362423;
        public static int dividerView = 2131362431;
        public static int errorMessage = 2131362499;
        public static int excludedServicesBulletsLinearLayout = 2131362508;
        public static int excludedServicesContainerLinearLayout = 2131362509;
        public static int headerGroup = 2131362648;
        public static int headerTextView = 2131362651;
        public static int headlineTextView = 2131362656;
        public static int iconContainerFrameLayout = 2131362712;
        public static int iconImageView = 2131362713;
        public static int imageView = 2131362722;
        public static int inProgressStatusTextView = 2131362733;
        public static int includedServicesBulletsLinearLayout = 2131362740;
        public static int includedServicesContainerLinearLayout = 2131362741;
        public static int infoMessage = 2131362747;
        public static int infoText = 2131362748;
        public static int ivBulletDrawable = 2131362796;
        public static int labelTextView = 2131362814;
        public static int leftHeaderIcon = 2131362824;
        public static int newTextView = 2131363032;
        public static int optionView = 2131363112;
        public static int optionsRecyclerView = 2131363113;
        public static int otherOptions = 2131363124;
        public static int placeNameTextView = 2131363205;
        public static int price = 2131363224;
        public static int priceContainer = 2131363227;
        public static int priceTextView = 2131363238;
        public static int priceView = 2131363240;
        public static int proceedArrowButton = 2131363248;
        public static int progressView = 2131363252;
        public static int radioButton = 2131363266;
        public static int radioGroup = 2131363269;
        public static int rateTextView = 2131363270;
        public static int reservationNumberTextView = 2131363320;
        public static int ribbonContainer = 2131363399;
        public static int rightHeaderIcon = 2131363403;
        public static int rowsContainerLinearLayout = 2131363429;
        public static int sectionLabelTextView = 2131363478;
        public static int sectionTextView = 2131363480;
        public static int statusIcon = 2131363585;
        public static int statusImageView = 2131363586;
        public static int subtitle = 2131363601;
        public static int summaryProgressView = 2131363604;
        public static int summaryRowTextView = 2131363605;
        public static int switchArrowButton = 2131363610;
        public static int switchedTextView = 2131363614;
        public static int textContainerLinearLayout = 2131363644;
        public static int title = 2131363688;
        public static int titleContainer = 2131363689;
        public static int titleSwitchTextView = 2131363692;
        public static int titleTextView = 2131363693;
        public static int toggleButtonSwitchCompat = 2131363765;
        public static int tooltipImageButton = 2131363774;
        public static int tripAdvisorImageView = 2131363819;
        public static int tryAgain = 2131363829;
        public static int unavailableOfferInfo = 2131363852;
        public static int upsellContainer = 2131363877;
        public static int upsell_increase_flight_class_header = 2131363880;
        public static int upsell_item = 2131363881;
        public static int upsell_item_spacing = 2131363882;
        public static int upsell_item_trip = 2131363883;
        public static int upsell_item_trips = 2131363884;
        public static int upsell_marketing_banners_view = 2131363885;
        public static int upsell_summary_item = 2131363886;
        public static int upsell_summary_row_item = 2131363887;
        public static int upsell_variant_item = 2131363889;
        public static int upsell_variant_item_extra_action = 2131363890;
        public static int upsell_variant_item_extra_section = 2131363891;
        public static int upsell_variant_item_option = 2131363892;
        public static int upsell_variant_radio_item = 2131363893;
        public static int upsellsContainer = 2131363894;
        public static int valueArrowButton = 2131363905;
        public static int valueTextView = 2131363906;
        public static int warningTextView = 2131363932;

        private id() {
        }
    }

    public static final class integer {
        public static int activity_calendar_configuration_airport_spinner_weight = 2131427330;
        public static int activity_calendar_configuration_attendant_spinner_weight = 2131427331;
        public static int activity_calendar_configuration_period_spinner_weight = 2131427332;
        public static int arrow_button_rotation = 2131427335;
        public static int common_max_lines = 2131427338;
        public static int common_weight = 2131427339;
        public static int departure_clock_view_default_modulo = 2131427346;
        public static int departure_clock_view_hours_modulo = 2131427347;
        public static int expandable_form_container_card_elevation = 2131427350;
        public static int text_view_max_lines = 2131427415;
        public static int triangle_default_point_value = 2131427416;

        private integer() {
        }
    }

    public static final class layout {
        public static int dialog_fragment_api_unavailable = 2131558549;
        public static int dialog_progress_full = 2131558553;
        public static int dialog_reservation_selection = 2131558554;
        public static int dialog_reservation_selection_item = 2131558555;
        public static int view_change_participants_price = 2131558826;
        public static int view_contact_option = 2131558832;
        public static int view_details_text = 2131558839;
        public static int view_facultative_trip_details_section = 2131558843;
        public static int view_facultative_trip_services_section = 2131558844;
        public static int view_hotel_urgent_info = 2131558859;
        public static int view_map_nearby_place_details = 2131558866;
        public static int view_my_tui_cart_summary = 2131558870;
        public static int view_nearby_list_header = 2131558871;
        public static int view_nearby_list_item = 2131558872;
        public static int view_offer_rating = 2131558875;
        public static int view_refresh_reservation_row = 2131558899;
        public static int view_row_upsell_option = 2131558936;
        public static int view_same_airport_group_info = 2131558937;
        public static int view_summary_row = 2131558947;
        public static int view_switch_reservation = 2131558948;
        public static int view_titled_switch_button = 2131558954;
        public static int view_upsell_check_box = 2131558957;
        public static int view_upsell_check_group = 2131558958;
        public static int view_upsell_group_summary = 2131558960;
        public static int view_upsell_summary = 2131558961;
        public static int view_warning_text = 2131558966;

        private layout() {
        }
    }

    public static final class string {
        public static int add = 2132017258;
        public static int api_unavailable_info_text = 2132017282;
        public static int bought = 2132017329;
        public static int cancelled_upsell_text = 2132017351;
        public static int change_reservation_number = 2132017389;
        public static int change_text = 2132017390;
        public static int chat_message_send_error = 2132017406;
        public static int check_details = 2132017414;
        public static int choose = 2132017420;
        public static int choose_reservation = 2132017424;
        public static int choosen_option = 2132017426;
        public static int collapse = 2132017432;
        public static int from = 2132017801;
        public static int guide_carousel_content = 2132017815;
        public static int guide_carousel_title = 2132017816;
        public static int guide_section_content = 2132017817;
        public static int hyperlink_text_template = 2132017933;
        public static int included_in_price = 2132017953;
        public static int multiroom_room_number = 2132018264;
        public static int nearby_list_item_distance = 2132018278;
        public static int nearby_list_item_title = 2132018279;
        public static int offer_currency = 2132018318;
        public static int offer_person_label_for_all = 2132018329;
        public static int offer_person_label_per_person = 2132018330;
        public static int offers_same_airport_group_info_text = 2132018369;
        public static int other_offers_your_choice = 2132018397;
        public static int poi_distance_label = 2132018652;
        public static int price_free = 2132018660;
        public static int price_included = 2132018662;
        public static int price_not_included = 2132018663;
        public static int price_with_currency = 2132018672;
        public static int radio_button_duration = 2132018677;
        public static int read_more = 2132018696;
        public static int reservation_attendant_label = 2132018718;
        public static int reservation_name_placeholder = 2132018787;
        public static int row_summary_pending_status = 2132018963;
        public static int services = 2132019024;
        public static int total_price = 2132019142;
        public static int trip_buy_button = 2132019163;
        public static int trip_buy_online_button = 2132019164;
        public static int try_again = 2132019173;
        public static int upsell_payment_agreements = 2132019185;
        public static int upsell_payment_notification = 2132019186;
        public static int upsell_select_error = 2132019187;
        public static int upsell_summary_button_proceed = 2132019188;
        public static int upsell_summary_view_label = 2132019189;
        public static int upsell_summary_view_title = 2132019190;
        public static int upsell_unavailable = 2132019191;
        public static int validated_form_error = 2132019197;
        public static int validated_title = 2132019198;

        private string() {
        }
    }

    public static final class style {
        public static int ArrowButton_Orange = 2132082712;
        public static int ArrowButton_TopNotification = 2132082714;
        public static int ArrowButton_TransparentWithBorder_Small = 2132082719;
        public static int ArrowButton_Transparent_Change = 2132082716;
        public static int CheckBoxViewBlue = 2132083031;
        public static int CheckoutButton = 2132083032;
        public static int DiscountTimer = 2132083049;
        public static int FacultativeSectionTextView = 2132083060;
        public static int FullScreenDialog = 2132083088;
        public static int Match = 2132083109;
        public static int OfferDetailsView = 2132083148;
        public static int OfferDetailsViewNarrow = 2132083152;
        public static int OfferDetailsView_Header = 2132083149;
        public static int OfferNameTextView = 2132083154;
        public static int ReservationSummaryRowText = 2132083190;
        public static int ReservationSummaryRowText_Button = 2132083191;
        public static int RoomDetails = 2132083194;
        public static int RoomDetailsDescription = 2132083196;
        public static int RoomDetailsWithDrawable = 2132083197;
        public static int RoomDetails_Header = 2132083195;
        public static int Switch = 2132083291;
        public static int TextBold = 2132083437;
        public static int TextLight = 2132083438;
        public static int TextView = 2132083439;
        public static int UpsellUnavailable = 2132083677;
        public static int WebViewCheckoutButton = 2132083681;
        public static int Wrap = 2132084060;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AutoHideTextView = {2130968660};
        public static int AutoHideTextView_autv_displayTime = 0;
        public static int[] BulletRowView = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text, 2130968742};
        public static int BulletRowView_android_text = 2;
        public static int BulletRowView_android_textColor = 1;
        public static int BulletRowView_android_textSize = 0;
        public static int BulletRowView_bulletDrawable = 3;
        public static int[] DetailsTextView = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text, 2130969353, 2130969838, 2130970201};
        public static int DetailsTextView_android_text = 2;
        public static int DetailsTextView_android_textColor = 1;
        public static int DetailsTextView_android_textSize = 0;
        public static int DetailsTextView_label = 3;
        public static int DetailsTextView_separator = 4;
        public static int DetailsTextView_withSeparator = 5;
        public static int[] UpsellSelectionButton = {2130968729, 2130970164};
        public static int UpsellSelectionButton_bought_txt_selected = 0;
        public static int UpsellSelectionButton_usb_txt_selected = 1;

        private styleable() {
        }
    }
}
