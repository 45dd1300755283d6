/*
 * Gathers app-wide fixed values in one static holder, so nothing here needs an instance. These
 * include Joda date formatters, durations in milliseconds, keys for intents, bundles and local
 * storage, request codes, and the exact string codes that other code compares with equals. Many
 * values are built from earlier constants, such as the duration chain SECOND to DAY and
 * ALLOWED_PAYMENT_METHODS. The single method reports whether the device runs API level 16 or
 * newer.
 */
package pl.valraren.app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Constants {

    /**
     * Built from a language code alone with no country. FULL_MONTH_DATE_FORMATTER uses it to spell
     * month names.
     */
    public static final Locale POLISH_LOCALE = new Locale("pl");

    /**
     * A simple date formatter used for presenting app dates in a common format.
     */
    public static final DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormat.forPattern("dd.MM.yyyy");
    /**
     * The single H prints hours without padding, so one hour five minutes shows as "1:05" where
     * HH:mm gives "01:05". As a time-of-day field, H only spans 0–23.
     */
    public static final DateTimeFormatter CHARTER_CHECKOUT_FLIGHT_DURATION_FORMATTER = DateTimeFormat.forPattern("H:mm");
    /**
     * Joda formatters are immutable, so one static instance can be shared across threads. Parsing
     * with this pattern requires the seconds part to be present.
     */
    public static final DateTimeFormatter MYTUI_DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter MYTUI_SHORT_DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");
    /**
     * Same pattern as MYTUI_SHORT_DATE_FORMATTER but a separate object, so changing one pattern
     * leaves the other as it is.
     */
    public static final DateTimeFormatter RESIDENT_SCHEDULE_DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");
    public static final DateTimeFormatter CHARTER_CHECKOUT_DATE_FORMATTER = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm");
    /**
     * Differs from CHARTER_CHECKOUT_DATE_FORMATTER only by the comma and space between date and
     * time.
     */
    public static final DateTimeFormatter MYTUI_CACHE_DATE_FORMATTER = DateTimeFormat.forPattern("dd.MM.yyyy, HH:mm");
    /**
     * withLocale returns a new formatter bound to Polish, so MMMM prints the Polish month name.
     * The other formatters here contain only numeric fields, so they carry no explicit locale.
     */
    public static final DateTimeFormatter FULL_MONTH_DATE_FORMATTER = DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(POLISH_LOCALE);
    /**
     * Session expiration time in milliseconds.
     */
    public static final long MYTUI_EXPIRATION_TIME = 15 * 60 * 1000;
    /**
     * 5 * 60 * 1000 gives 300000, a third of the non-debug value.
     */
    public static final long MYTUI_EXPIRATION_TIME_DEBUG = 5 * 60 * 1000;
    /**
     * The same 5 * 60 * 1000 product, 300000.
     */
    public static final long CACHED_OFFERS_COUNT_VALIDITY_TIME = 5 * 60 * 1000;
    /**
     * 42 days is exactly six weeks.
     */
    public static final int CALENDAR_DAYS_DISPLAYED_COUNT = 42;
    /**
     * 547 is 1.5 × 365 = 547.5 rounded down, roughly a year and a half of days.
     */
    public static final int CALENDAR_VALID_DAYS_FROM_NOW_COUNT = 547;
    public static final String DEFAULT_SORT_CODE = "price";
    public static final String DEFAULT_DOC_FILE_NAME = "dokument.pdf";
    /**
     * Duration times in milliseconds.
     */
    public static final int SECOND = 1000;
    /**
     * Each unit multiplies the previous one in int arithmetic. DAY is 86,400,000, which fits below
     * the int limit of 2,147,483,647, but 25 * DAY (2,160,000,000) would overflow unless one
     * operand is first cast to long.
     */
    public static final int MINUTE = 60 * SECOND;
    public static final int HOUR = 60 * MINUTE;
    public static final int DAY = 24 * HOUR;
    public static final int BUTTON_TRANSITION_DURATION_MILLIS = 200;
    public static final double KEYBOARD_OPEN_PERCENT_THRESHOLD = 0.1;
    public static final long DEFAULT_UI_POST_DELAY = 100;
    public static final int DEFAULT_REGION_RADIUS = 200;
    public static final int PAYMENT_FORMS_COUNT = 5;
    public static final int REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION = 1411;
    public static final int DEFAULT_ADULTS_MAX_COUNT = 7;
    public static final int DEFAULT_CHILDREN_MAX_COUNT = 6;
    /**
     * Same text as the DEFAULT_DATE_FORMATTER pattern but kept as a raw string for APIs that take
     * a pattern. The two are independent literals.
     */
    public static final String DATE_PATTERN = "dd.MM.yyyy";
    public static final String HOUR_PATTERN = "HH:mm";
    /**
     * Anchored at both ends: an optional leading plus, then one or more digits and nothing else.
     * "+1" and "48" match, while "+", "+4 8" and "48a" do not.
     */
    public static final String COUNTRY_CODE_PATTERN = "^\\+?\\d+$";
    public static final String TIMER_CLOCK = "TIMER_CLOCK";
    public static final String TIMER_SUCCESS_CLOCK = "TIMER_SUCCESS_CLOCK";
    public static final String TIMER_SESSION_EXPIRATION = "TIMER_SESSION_EXPIRATION";
    public static final String SHARE_IMAGES_DIR = "share_images";
    /**
     * Uppercase values, whereas the payment codes further down are lowercase. Because
     * String.equals is case-sensitive, the two sets cannot stand in for each other.
     */
    public static final String PAYMENT_STATUS_ADVANCE = "ADVANCE";
    public static final String PAYMENT_STATUS_FULL_PAYMENT = "FULL_PAYMENT";
    public static final String PAYMENT_STATUS_SURCHARGE = "SURCHARGE";
    public static final String PRIORITY_CRITICAL = "CRITICAL";
    public static final String PRIORITY_ATTENTION = "ATTENTION";
    public static final String PRIORITY_NORMAL = "NORMAL";

    /**
     * Intent keys.
     */
    public static final String KEY_OPTIONS = "KEY_OPTIONS";
    public static final String KEY_ADULTS_COUNT = "KEY_ADULTS_COUNT";
    public static final String KEY_CHILDREN_COUNT = "KEY_CHILDREN_COUNT";
    public static final String KEY_INFANT_COUNT = "KEY_INFANT_COUNT";
    public static final String KEY_DEPARTURE_CITY = "KEY_DEPARTURE_CITY";
    public static final String KEY_DEPARTURE_TIME = "KEY_DEPARTURE_DATE";
    public static final String KEY_SEASON = "KEY_SEASON";

    /**
     * Response code that is sent when offer is no longer valid.
     */
    public static final int OFFER_EXPIRED_STATUS_CODE = 422;

    /**
     * Local storage keys.
     */
    public static final String HAWK_CURRENT_OFFER = "HAWK_CURRENT_OFFER";
    public static final String HAWK_RESERVATION_CHAT_POPUP = "HAWK_CHAT_POPUP_SHOWED";
    public static final String HAWK_PRICE_FOR_ALL_ENABLED = "IS_PRICE_FOR_ALL_ENABLED";
    public static final String HAWK_UNCOMPLETED_RESERVATION_CODE = "HAWK_UNCOMPLETED_RESERVATION_CODE";
    public static final String HAWK_UNCOMPLETED_RESERVATION_PRICE = "HAWK_UNCOMPLETED_RESERVATION_PRICE";
    public static final String HAWK_UNCOMPLETED_RESERVATION_UPSELL_CODE = "HAWK_UNCOMPLETED_RESERVATION_UPSELL_CODE";
    public static final String HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP = "HAWK_UNCOMPLETED_RESERVATION_CHECK_TIMESTAMP";
    public static final String HAWK_WRITE_EXTERNAL_ASKED = "HAWK_WRITE_EXTERNAL_ASKED";
    public static final String HAWK_BEST_OFFERS_LAST_SYNC_DATE = "BEST_OFFERS_LAST_SYNC_DATE";

    public static final String KEY_SUPPORTED_COUNTRIES = "KEY_SUPPORTED_COUNTRIES";
    public static final String KEY_CHOOSE_SEAT_MODEL = "KEY_CHOOSE_SEAT_MODEL";

    /**
     * Settings keys.
     */
    public static final String SETTINGS_BLOCK_SCREENSHOTS_OPTION = "SETTINGS_BLOCK_SCREENSHOTS_OPTION";
    public static final boolean SETTINGS_BLOCK_SCREENSHOTS_VALUE = false;

    /**
     * Other keys.
     */
    public static final String KEY_IS_REQUIRED = "KEY_IS_REQUIRED";
    public static final String GUEST_USER = "GUEST_USER";

    /**
     * Webview keys.
     */
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_IMAGE_URL = "KEY_IMAGE_URL";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_DOWNLOAD_URL = "KEY_DOWNLOAD_URL";
    public static final String KEY_SHOW_SETTINGS = "KEY_SHOW_SETTINGS";
    public static final String KEY_SHOW_OPEN_IN_BROWSER = "KEY_SHOW_OPEN_IN_BROWSER";
    public static final String KEY_REFRESH_ON_START = "KEY_REFRESH_ON_START";
    public static final String KEY_INITIAL_FRAGMENT = "KEY_INITIAL_FRAGMENT";
    public static final String KEY_INITIAL_FRAGMENT_BUNDLE = "KEY_INITIAL_FRAGMENT_BUNDLE";
    public static final String KEY_SCREEN_TO_OPEN = "KEY_SCREEN_TO_OPEN";
    public static final String KEY_DEEP_LINK = "EXTRA_DEEP_LINK";
    public static final String KEY_SHOULD_SHOW_NAVIGATION = "KEY_SHOULD_SHOW_NAVIGATION";

    /**
     * Document view keys.
     */
    public static final String KEY_SOURCE = "KEY_SOURCE";
    public static final String KEY_OFFER_CODE = "KEY_OFFER_CODE";

    /**
     * Request codes
     */
    public static final int REQUEST_CHECKOUT = 3000;
    public static final int REQUEST_RESERVATION_CHANGE_OWNER = 5651;
    public static final int REQUEST_RESERVATION_CHANGE_ATTENDANTS = 5652;
    public static final int REQUEST_ADD_RESERVATION = 5600;
    public static final int REQUEST_ADD_SEAT_UPSELL = 9000;
    public static final int REQUEST_FACULTATIVE_TRIP = 6100;
    public static final int REQUEST_SHOW_FLIGHT = 6000;
    public static final int REQUEST_PAYU_PAYMENT = 6100;
    public static final int REQUEST_SELECT_PAYMENT_MODE = 6200;
    /*
     * My TUI gallery image height ratio for all gallery images in MyTUI app.
     */
    public static final String MY_TUI_IMAGE_HEIGHT_RATIO = "2:1";

    public static final String SCHEME = "tui://";
    public static final String HOST_HOMEPAGE = "homepage";
    public static final String HOST_CHECKOUT = "checkout";
    public static final String TEL_LINK_PREFIX = "tel:";

    /**
     * Holds the same three strings as COLOR_GREEN, COLOR_RED and COLOR_ORANGE, but written as
     * separate literals, so editing one set does not update the other.
     */
    public static final String[] APP_ENABLED_POI_MARKERS = {
            "green", "red", "orange"
    };

    public static final String COLOR_GREEN = "green";
    public static final String COLOR_RED = "red";
    public static final String COLOR_ORANGE = "orange";

    public static final String GRAPH_TYPE_CHART = "CHART";

    public static final String DASH_WITH_SPACES_SEPARATOR = " - ";
    /**
     * Deprecated, so every use raises a deprecation warning. The value is a bare line feed, not
     * the platform line separator.
     */
    @Deprecated
    public static final String NEW_LINE = "\n";
    public static final String EMPTY_STRING = "";
    @Deprecated
    public static final String SPACE = " ";
    public static final String ZERO = "0";
    public static final String COLON = ":";
    @Deprecated
    public static final String COMMA_SEPARATOR = ", ";
    public static final String LINK_SEPARATOR = "/";

    @Deprecated
    public static final String POLISH_CURRENCY_CODE = "PLN";

    /**
     * Filter keys.
     */
    public static final String FILTER_CODE_MAX_VALUE = "maxValue";
    public static final String FILTER_CODE_MIN_VALUE = "minValue";

    /**
     * Deep link keys.
     */
    public static final String KEY_PARTICIPANT_DOCUMENTS_STATUS = "KEY_PARTICIPANT_DOCUMENTS_STATUS";
    public static final String KEY_OPEN_DOCUMENTS_TAB = "KEY_OPEN_DOCUMENTS_TAB";
    public static final String KEY_ORDER_NUMBER = "KEY_ORDER_NUMBER";

    /**
     * Legacy configuration settings
     */
    @Deprecated
    public static final String LEGACY_PINNING_CERTIFICATE_HASH = "sha256/yVmHv3kR8wMZ+WVIkTRpaYW9+MY5lZxHFHGpACqVAOI=";

    /**
     * Listed in ALLOWED_PAYMENT_METHODS along with CREDIT_CARD_TRANSFER_ID and
     * ELECTRONIC_FUNDS_TRANSFER_ID.
     */
    public static final String SOFORT_CARD_TRANSFER_ID = "sofort";
    public static final String CREDIT_CARD_TRANSFER_ID = "creditcard";

    /**
     * These include the leading dot, unlike the IMAGE_EXTENSIONS entries. For example, "dokument"
     * + FILE_EXTENSION_PDF equals DEFAULT_DOC_FILE_NAME.
     */
    public static final String FILE_EXTENSION_PDF = ".pdf";
    public static final String FILE_EXTENSION_PNG = ".png";

    public static final int PLANE_SEAT_MAP_NON_SEAT_ELEMENTS_IN_ROW = 2;

    public static final int DEFAULT_BITMAP_QUALITY = 90;

    /**
     * Chat check intervals.
     */
    public static final long CHAT_CHECK_INTERVAL_SHORT = (long) (1.0 * MINUTE);
    public static final long CHAT_CHECK_INTERVAL_LONG = (long) (15.0 * MINUTE);

    /**
     * Fixed result values that callers match with equals, so their exact case and spelling matter.
     */
    public static final String PLACE_ORDER_OK = "OK";
    public static final String PLACE_ORDER_PRICE_CHANGED = "PRICE_CHANGED";
    public static final String PLACE_ORDER_SOLD_OUT = "SOLD_OUT";
    public static final String PLACE_ORDER_LEAD = "LEAD";
    public static final String PLACE_ORDER_ERROR = "ERROR";


    /**
     * Lowercase codes. "sold_and_available" is a value of its own, so an equality test against
     * UPSELL_SOLD_STATUS or UPSELL_AVAILABLE_STATUS does not match it.
     */
    public static final String UPSELL_AVAILABLE_STATUS = "available";
    public static final String UPSELL_CALLCENTER_STATUS = "callcenter";
    public static final String UPSELL_UNAVAILABLE_STATUS = "notavailable";
    public static final String UPSELL_ORDERED_STATUS = "ordered";
    public static final String UPSELL_SOLD_STATUS = "sold";
    public static final String UPSELL_SOLD_AND_AVAILABLE_STATUS = "sold_and_available";

    public static final String ADVANCE_PAYMENT_PAYMENT_CODE = "advance_payment";
    public static final String FULL_PAYMENT_CODE = "full_payment";
    public static final String ORDER_OPTION_CODE = "order_option";
    /**
     * The trailing underscore narrows the prefix, so ALL_INCLUSIVE_INSURANCE_GROUP_CODE, which
     * starts with "ALL_", does not begin with it. The annotation is metadata only and changes
     * nothing at run time.
     */
    @NotNull
    public static final String INSURANCE_GROUP_TYPE_PREFIX = "INSURANCE_";


    public static final String BAGGAGE_UPSELL_CODE = "BAGGAGE_CHECKED";
    public static final String DIGITAL_CARE_UPSELL_CODE = "DIGITAL_CARE";
    public static final String GTZW_UPSELL = "GTZW";
    public static final String FLEXIBLE_GUARANTEE_UPSELL = "FLEXIBLE_GUARANTEE";
    public static final String FACULTATIVE_TRIPS = "FACULTATIVE_TRIPS";
    public static final String FLIGHT_CLASS_UPSELL_GROUP = "FLIGHT_CLASS";
    public static final String ALL_INCLUSIVE_INSURANCE_GROUP_CODE = "ALL_INCLUSIVE_INSURANCE";
    public static final String PLANE_SEAT_RESERVATION_GROUP_CODE = "PLANE_SEATS_RESERVATION";


    public static final String KEY_UPSELLS_SUMMARY = "KEY_UPSELLS_SUMMARY";
    public static final String KEY_LOW_COST_FLIGHT_INFORMATION = "KEY_LOW_COST_FLIGHT_INFORMATION";
    public static final String KEY_UNCONFIRMED_FLIGHT_INFORMATION = "KEY_UNCONFIRMED_FLIGHT_INFORMATION";
    public static final String KEY_SELECTED_PAYMENT_METHOD = "KEY_SELECTED_PAYMENT_METHOD";
    public static final String KEY_UPSELLS_PAYMENT_MODEL = "KEY_UPSELLS_PAYMENT_MODEL";
    public static final String KEY_PAYMENT_METHOD_MODEL = "KEY_PAYMENT_METHOD_MODEL";
    public static final String KEY_CHOOSE_SEAT_FRAG_MODEL = "KEY_CHOOSE_SEAT_FRAG_MODEL";
    public static final String KEY_INCREASE_FLIGHT_CLASS_RMWS_ID = "KEY_INCREASE_FLIGHT_CLASS_RMWS_ID";
    public static final String KEY_INCREASE_FLIGHT_CLASS_AVAILABLE = "KEY_INCREASE_FLIGHT_CLASS_AVAILABLE";
    public static final String KEY_FLIGHT_TYPE = "KEY_FLIGHT_TYPE";
    public static final String KEY_CHECKOUT_DATA = "KEY_CHECKOUT_DATA";
    public static final String KEY_FACULTATIVE_TRIP_DAY = "KEY_FACULTATIVE_TRIP_DAY";
    public static final String KEY_FACULTATIVE_TRIP = "KEY_FACULTATIVE_TRIP";
    public static final String KEY_PRICE_SUMMARY_DIALOG_MODEL = "KEY_PRICE_SUMMARY_DIALOG_MODEL";
    public static final String KEY_IS_OFFER_EXPIRED = "KEY_IS_OFFER_EXPIRED";
    public static final String KEY_CHECKOUT_VIEW_DATA_RESPONSE = "KEY_CHECKOUT_VIEW_DATA_RESPONSE";
    public static final String KEY_CHECKOUT_VIEW_FLIGHT_DATA_RESPONSE = "KEY_CHECKOUT_VIEW_FLIGHT_DATA_RESPONSE";
    public static final String KEY_PLANE_MAP_MODEL = "KEY_PLANE_MAP_MODEL";
    public static final String KEY_TIMERS_END_VALUES = "KEY_TIMERS_END_VALUES";
    public static final String KEY_IS_PRICE_LOADED = "KEY_IS_PRICE_LOADED";
    public static final String KEY_UPSELL_PRICE = "KEY_UPSELL_PRICE";
    public static final String KEY_UPSELL_STATUS = "KEY_UPSELL_STATUS";
    public static final String KEY_UPSELL_CODE = "KEY_UPSELL_CODE";
    public static final String KEY_INCREASE_FLIGHT_CLASS_UPSELL_GROUP = "KEY_INCREASE_FLIGHT_CLASS_UPSELL_GROUP";
    public static final String KEY_ARRIVAL_CITY = "KEY_ARRIVAL_CITY";
    /**
     * Its string equals KEY_ADULTS_COUNT, so in one Bundle or Intent both names address the same
     * entry and a put through one overwrites the other.
     */
    public static final String KEY_RESERVATION_ADULTS_COUNT = "KEY_ADULTS_COUNT";
    /**
     * Its value lacks the RESERVATION part of the constant name, and it is the string that reaches
     * a Bundle.
     */
    public static final String KEY_RESERVATION_CHILDREN_BIRTHDAYS = "KEY_CHILDREN_BIRTHDAYS";
    public static final String KEY_IS_RESERVATION_DETAILS = "KEY_IS_RESERVATION_DETAILS";
    public static final String KEY_ANALYTICS_CONTACT = "KEY_ANALYTICS_CONTACT";

    public static final String KEY_RESERVATION_DOCUMENTS = "KEY_RESERVATION_DOCUMENTS";
    public static final String KEY_SHOW_NEARBY_PLACES = "KEY_SHOW_NEARBY_PLACES";
    public static final String KEY_NEARBY_PLACES = "KEY_NEARBY_PLACES";
    public static final String KEY_LAT = "KEY_LAT";
    public static final String KEY_LNG = "KEY_LNG";
    public static final String KEY_DIALOG_TITLE = "KEY_DIALOG_TITLE";
    public static final String KEY_DIALOG_TEXT = "KEY_DIALOG_TEXT";
    public static final String KEY_DIALOG_URL_TEXT = "KEY_DIALOG_URL_TEXT";
    public static final String KEY_DIALOG_URL = "KEY_DIALOG_URL";
    public static final String KEY_OFFICE_DATA = "KEY_OFFICE_DATA";
    public static final String KEY_VIEW_ID = "KEY_VIEW_ID";
    public static final String KEY_SCROLL_VIEW_ID = "KEY_SCROLL_VIEW_ID";

    public static final String KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER";
    public static final String KEY_DOCUMENT_URL = "KEY_DOCUMENT_URL";
    public static final String KEY_DOCUMENT_TITLE = "KEY_DOCUMENT_TITLE";
    public static final String KEY_DOCUMENT_DOWNLOAD = "KEY_DOCUMENT_DOWNLOAD";
    public static final String KEY_DOCUMENT_DESCRIPTION = "KEY_DOCUMENT_DESCRIPTION";

    public static final String KEY_EMAIL = "KEY_EMAIL";
    public static final String KEY_IS_INSURANCE_PRESELECTED = "IS_INSURANCE_PRESELECTED";
    public static final String KEY_RESERVATION_CHANGE_CONFIRM_MODEL = "KEY_RESERVATION_CHANGE_CONFIRM_MODEL";
    public static final String KEY_IS_BASIC_AUTH_ENABLED = "KEY_IS_BASIC_AUTH_ENABLED";

    public static final String KEY_WEB_VIEW_URL = "KEY_WEB_VIEW_URL";
    public static final String KEY_ALLOW_SAVE_LINK = "KEY_ALLOW_SAVE_LINK";
    public static final String KEY_LINK = "KEY_LINK";
    public static final String KEY_IS_RESULT_SUCCESS = "KEY_IS_RESULT_SUCCESS";
    public static final String KEY_FLIGHT_DIALOG_TYPE = "KEY_FLIGHT_DIALOG_TYPE";

    public static final String DOCUMENT_TERMS = "reservationTerms";
    public static final String DOCUMENT_BAGGAGE_CLAIM = "baggageClaimForm";
    public static final String DOCUMENT_OC_CLAIM = "OcClaimForm";
    public static final String DOCUMENT_NNW_CLAIM = "NnwClaimForm";
    public static final String DOCUMENT_ALLIANZ_CLAIM_FORM = "allianzFormOnline";
    public static final String DOCUMENT_HEALTH_CARE_CLAIM = "healthcareClaimForm";
    public static final String DOCUMENT_INVOICE = "invoice";
    public static final String DOCUMENT_RESIGNATION_CLAIM = "resignationClaimForm";

    public static final String PERSON_TYPE_CHILD = "CHILD";
    public static final String PERSON_TYPE_INFANT = "INFANT";

    public static final String MIME_TYPE_PDF = "application/pdf";
    public static final String MIME_TYPE_TEXT_PLAIN = "text/plain";

    public static final String PARTICIPANT_ADULT = "ADULT";

    public static final String ELECTRONIC_FUNDS_TRANSFER_ID = "electronicFundsTransfer";

    /**
     * 25 * 1024 * 1024 is 26,214,400 bytes, computed in int and widened to long.
     */
    public static final long OFFLINE_IMAGE_CACHE_SIZE = 25 * 1024 * 1024; //25MB

    /**
     * Arrays.asList gives a fixed-size list backed by an array: set works, but add or remove
     * throws UnsupportedOperationException. Entries keep the order written.
     */
    public static final List<String> ALLOWED_PAYMENT_METHODS = Arrays.asList(ELECTRONIC_FUNDS_TRANSFER_ID, CREDIT_CARD_TRANSFER_ID, SOFORT_CARD_TRANSFER_ID);
    /**
     * Lowercase and without a dot, so a List.contains check fails for "JPG" or ".jpg" unless the
     * caller normalises them first.
     */
    public static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png");

    public static final int HISTORY_CRITERIA_VISIBLE_COUNT = 3;

    public static final int MAX_FAVOURITE_CRITERIA_COUNT = 100;

    /**
     * Same value as FLIGHT_CLASS_UPSELL_GROUP but a separate literal, so the two names compare
     * equal only while both texts stay identical.
     */
    public static final String PLANE_FLIGHT_CLASS_GROUP_CODE = "FLIGHT_CLASS";

    public static final String TRANSFER_UPSELL_CODE = "TRANSFER";

    public static final String STATUS_LOAD_PRICE = "loadprice";

    /**
     * An IANA time-zone ID, the form Joda's DateTimeZone.forID accepts.
     */
    public static final String TIME_ZONE_PL = "Europe/Warsaw";

    /**
     * JELLY_BEAN is API level 16, so this returns true on level 16 and every later release and
     * false below it.
     */
    public static boolean isSdkVersionAtLest16() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN;
    }

}
