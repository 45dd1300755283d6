/*
 * Builds hotel-ad analytics events that are sent only to the Facebook provider, all with the same
 * parameters under the private Keys names. ViewContent, InitCheckout and SearchEvent pass a fixed
 * event name to AnalyticsEvent. Payment passes price and currency to AnalyticsPurchaseEvent
 * instead. Every event turns a HotelContentId into one content ID string by joining hotel code,
 * season and departure airport. Optional dates and guest counts default to null but are still put
 * into the map under their keys.
 */
package pl.valraren.library.analytics.events.facebook

import pl.valraren.library.analytics.AnalyticsProvider
import pl.valraren.library.analytics.events.AnalyticsEvent
import pl.valraren.library.analytics.events.AnalyticsPurchaseEvent

object FbHotelAdsEvents {

    /**
     * The three parts of a content ID; when departureAirport is omitted the private default
     * constant is used, so the ID still ends with an airport part.
     */
    data class HotelContentId(
        val hotelCode: String,
        val season: String,
        val departureAirport: String? = FB_DEFAULT_DEPARTURE_AIRPORT_VALUE
    )

    class ViewContent(
        city: String,
        country: String,
        region: String,
        contentId: HotelContentId,
        checkInDate: String? = null,
        checkOutDate : String? = null,
        numOfAdults: Int? = null,
        numOfChildren: Int? = null
    ) : AnalyticsEvent(
        VIEW_CONTENT_HOTEL_EVENT,
        mapOf(
            Keys.FB_CONTENT_TYPE to FB_CONTENT_TYPE_HOTEL,
            Keys.FB_CONTENT_ID to contentId.hotelCode + contentId.season + contentId.departureAirport,
            Keys.FB_CITY to city,
            Keys.FB_COUNTRY to country,
            Keys.FB_REGION to region,
            Keys.FB_CHECKIN_DATE to checkInDate,
            Keys.FB_CHECKOUT_DATE to checkOutDate,
            Keys.FB_NUM_OF_ADULTS to numOfAdults,
            Keys.FB_NUM_OF_CHILDREN to numOfChildren,
        ),
        listOf(AnalyticsProvider.Facebook)
    )

    /**
     * Takes the same arguments and builds the same map as ViewContent; only the event name
     * differs.
     */
    class InitCheckout(
        city: String,
        country: String,
        region: String,
        contentId: HotelContentId,
        checkInDate: String? = null,
        checkOutDate : String? = null,
        numOfAdults: Int? = null,
        numOfChildren: Int? = null
    ) : AnalyticsEvent(
        INIT_CHECKOUT_HOTEL_EVENT,
        mapOf(
            Keys.FB_CONTENT_TYPE to FB_CONTENT_TYPE_HOTEL,
            Keys.FB_CONTENT_ID to contentId.hotelCode + contentId.season + contentId.departureAirport,
            Keys.FB_CITY to city,
            Keys.FB_COUNTRY to country,
            Keys.FB_REGION to region,
            Keys.FB_CHECKIN_DATE to checkInDate,
            Keys.FB_CHECKOUT_DATE to checkOutDate,
            Keys.FB_NUM_OF_ADULTS to numOfAdults,
            Keys.FB_NUM_OF_CHILDREN to numOfChildren,
        ),
        listOf(AnalyticsProvider.Facebook)
    )

    /**
     * No event name is passed here; price and currency go to AnalyticsPurchaseEvent ahead of the
     * same parameter map the other events build.
     */
    class Payment(
        price: Double, currency: String,
        city: String,
        country: String,
        region: String,
        contentId: HotelContentId,
        checkInDate: String? = null,
        checkOutDate : String? = null,
        numOfAdults: Int? = null,
        numOfChildren: Int? = null
    ) : AnalyticsPurchaseEvent(
        price,
        currency,
        mapOf(
            Keys.FB_CONTENT_TYPE to FB_CONTENT_TYPE_HOTEL,
            Keys.FB_CONTENT_ID to contentId.hotelCode + contentId.season + contentId.departureAirport,
            Keys.FB_CITY to city,
            Keys.FB_COUNTRY to country,
            Keys.FB_REGION to region,
            Keys.FB_CHECKIN_DATE to checkInDate,
            Keys.FB_CHECKOUT_DATE to checkOutDate,
            Keys.FB_NUM_OF_ADULTS to numOfAdults,
            Keys.FB_NUM_OF_CHILDREN to numOfChildren,
        ),
        listOf(AnalyticsProvider.Facebook)
    )

    /**
     * Unlike the single-hotel events, takes a list of content IDs.
     */
    class SearchEvent(
        city: String,
        country: String,
        region: String,
        contentIds: List<HotelContentId>,
        checkInDate: String? = null,
        checkOutDate : String? = null,
        numOfAdults: Int? = null,
        numOfChildren: Int? = null
    ) : AnalyticsEvent(
        SEARCH_HOTEL_EVENT,
        mapOf(
            Keys.FB_CONTENT_TYPE to FB_CONTENT_TYPE_HOTEL,
            Keys.FB_CONTENT_ID to contentIds.map { it.hotelCode + it.season + it.departureAirport },
            Keys.FB_CITY to city,
            Keys.FB_COUNTRY to country,
            Keys.FB_REGION to region,
            Keys.FB_CHECKIN_DATE to checkInDate,
            Keys.FB_CHECKOUT_DATE to checkOutDate,
            Keys.FB_NUM_OF_ADULTS to numOfAdults,
            Keys.FB_NUM_OF_CHILDREN to numOfChildren,
        ),
        listOf(AnalyticsProvider.Facebook)
    )

    /**
     * Parameter names used by all four events; because the object is private, the maps can only be
     * built by classes inside FbHotelAdsEvents.
     */
    private object Keys {
        const val FB_CONTENT_TYPE = "fb_content_type"
        const val FB_CONTENT_ID = "fb_content_id"
        const val FB_CITY = "fb_city"
        const val FB_COUNTRY = "fb_country"
        const val FB_REGION = "fb_region"
        const val FB_CHECKIN_DATE = "fb_checkin_date"
        const val FB_CHECKOUT_DATE = "fb_checkout_date"
        const val FB_NUM_OF_ADULTS = "fb_num_adults"
        const val FB_NUM_OF_CHILDREN = "fb_num_children"
    }

    private const val FB_CONTENT_TYPE_HOTEL = "hotel"

    /**
     * Event names passed to AnalyticsEvent; Payment uses none of them.
     */
    private const val VIEW_CONTENT_HOTEL_EVENT = "fb_mobile_content_view"
    private const val INIT_CHECKOUT_HOTEL_EVENT = "fb_mobile_initiated_checkout"
    private const val SEARCH_HOTEL_EVENT = "fb_mobile_search"

    /**
     * Default for HotelContentId.departureAirport, which becomes the last part of any content ID
     * whose airport was not given.
     */
    private const val FB_DEFAULT_DEPARTURE_AIRPORT_VALUE = "PKW"
}
