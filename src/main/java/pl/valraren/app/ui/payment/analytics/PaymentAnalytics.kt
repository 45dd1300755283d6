/*
 * Builds hotel-ads analytics events for checkout: one when checkout begins and one for a completed
 * purchase. Both methods count adults and children from the price participants and read city,
 * country and region from the offer breadcrumb. They build a content ID from the hotel code,
 * season and departure airport, and reformat the start and end dates. Neither method sends
 * anything when the season string is empty.
 */
package pl.valraren.app.ui.payment.analytics

import com.syveza.tui.utils.countAdults
import com.syveza.tui.utils.countChildren
import javax.inject.Inject
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.utils.AnalyticsUtils
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.analytics.events.facebook.FbHotelAdsEvents
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

class PaymentAnalytics @Inject constructor(
        private val analytics: Analytics
) {

    fun sendCheckoutBeginAnalytics(checkoutViewData: CheckoutViewData, season: String) {
        val offerInfoData = checkoutViewData.offerInfoData
        // Missing price info counts as an empty participant list, so both counts become 0. The
        // count result is narrowed to Int for the event.
        val adultsCount = (checkoutViewData.priceInfoData?.participants ?: emptyList()).countAdults().toInt()
        val childrenCount = (checkoutViewData.priceInfoData?.participants ?: emptyList()).countChildren().toInt()

        // An empty season skips the whole event, not just the content ID field.
        if (season.isNotEmpty()) {
            val city = AnalyticsUtils.getCityFromBreadcrumb(offerInfoData?.breadcrumb)
            val country = AnalyticsUtils.getCountryFromBreadcrumb(offerInfoData?.breadcrumb)
            val region = AnalyticsUtils.getRegionFromBreadcrumb(offerInfoData?.breadcrumb)
            // A missing hotel code becomes an empty string, while the departure airport may stay
            // null.
            val contentId = FbHotelAdsEvents.HotelContentId(
                    hotelCode = offerInfoData?.hotelCode ?: "",
                    season = season,
                    departureAirport = checkoutViewData.departureFlightData?.departureAirportCode)

            // A date stays null when the offer lacks it. Otherwise it passes through
            // AnalyticsUtils.changeDateFormat.
            val startDate = offerInfoData?.startDate?.let {
                AnalyticsUtils.changeDateFormat(it)
            }
            val endDate = offerInfoData?.endDate?.let {
                AnalyticsUtils.changeDateFormat(it)
            }

            val checkoutEvent = FbHotelAdsEvents.InitCheckout(
                    city = city,
                    country = country,
                    region = region,
                    contentId = contentId,
                    checkInDate = startDate,
                    checkOutDate = endDate,
                    numOfAdults = adultsCount,
                    numOfChildren = childrenCount,
            )
            analytics.sendEvent(checkoutEvent)
        }
    }

     /**
      * Follows the same derivation as sendCheckoutBeginAnalytics, but both inputs may be null. It
      * reports the total price through logPurchase instead of sendEvent.
      */
     fun sendLegacyPurchaseAnalytics(checkoutSummary: LegacyCheckoutSummary?,
                               checkoutViewData: CheckoutViewData?, season: String) {
         val offerInfoData = checkoutViewData?.offerInfoData
         val adultsCount = (checkoutViewData?.priceInfoData?.participants ?: emptyList()).countAdults().toInt()
         val childrenCount = (checkoutViewData?.priceInfoData?.participants ?: emptyList()).countChildren()
                 .toInt()

         if (season.isNotEmpty()) {
             // A null summary or null total price reports a purchase value of zero.
             val value = checkoutSummary?.totalPrice.orZero()
             val city = AnalyticsUtils.getCityFromBreadcrumb(offerInfoData?.breadcrumb)
             val country = AnalyticsUtils.getCountryFromBreadcrumb(offerInfoData?.breadcrumb)
             val region = AnalyticsUtils.getRegionFromBreadcrumb(offerInfoData?.breadcrumb)
             val contentId = FbHotelAdsEvents.HotelContentId(
                     hotelCode = offerInfoData?.hotelCode ?: "",
                     season = season,
                     departureAirport = checkoutViewData?.departureFlightData?.departureAirportCode)
             val startDate = offerInfoData?.startDate?.let {
                 AnalyticsUtils.changeDateFormat(it)
             }
             val endDate = offerInfoData?.endDate?.let {
                 AnalyticsUtils.changeDateFormat(it)
             }
             // The currency is always sent as PLN, whatever the offer.
             analytics.logPurchase(FbHotelAdsEvents.Payment(value, "PLN", city, country, region, contentId,
                     startDate, endDate, adultsCount, childrenCount))
         }
    }
}
