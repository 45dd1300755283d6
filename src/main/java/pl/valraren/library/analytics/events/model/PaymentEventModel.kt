package pl.valraren.library.analytics.events.model

import pl.valraren.library.analytics.internal.toBundle

/**
 * Analytics event model of a payment.
 *
 * @param adultsCount Number of adult guests
 * @param airlineName Name of airline.
 * @param childrenCount Number of child guests
 * @param destinationCode Offer city destination code.
 * @param duration Length of the offer.
 * @param endDate Offer end date.
 * @param flightType Type of flight (return, one-way)
 * @param food Chosen type of food.
 * @param hotelCode Hotel code.
 * @param hotelName Hotel name.
 * @param infantsCount Number of infants guests
 * @param isCityBreak Is hotel for city breaks?
 * @param isLowCost Is a low cost flight?
 * @param offerCode1 Short offer URL.
 * @param offerCode2 Offer code.
 * @param participants Number of people to offer.
 * @param paymentId Payment identifier.
 * @param paymentType Type of payment.
 * @param paymentOption Type of user's payment option from payment screen.
 * @param promotion Marketing action name.
 * @param rankingStars Hotel rating.
 * @param roomCode Room code.
 * @param roomsCount Number of rooms
 * @param season Season.
 * @param startDate Offer start date.
 * @param transactionId Payment number.
 * @param type Type of stay.
 * @param value Value of booking.
 */
public data class PaymentEventModel(
    val adultsCount: Int,
    val airlineName: String,
    val childrenCount: Int,
    val currency: String,
    val destinationCode: String,
    val duration: Int,
    val endDate: String,
    val flightType: String?,
    val food: String,
    val hotelCode: String,
    val hotelName: String,
    val infantsCount: Int,
    val isCityBreak: Boolean?,
    val isLowCost: Boolean,
    val items: List<ProductItemEventModel>,
    val offerCode: String,
    val offerCode1: String,
    val offerCode2: String?,
    val participants: Int,
    val paymentId: String?,
    val paymentType: String?,
    val paymentOption: String?,
    val promotion: String?,
    val rankingStars: String,
    val roomCode: String,
    val roomsCount: Int,
    val season: String,
    val startDate: String,
    val transactionId: String?,
    val tripAdvisor: String,
    val type: String,
    val value: Double,
) {
        /**
         * Builds the flat key/value payload for this event; keys are the analytics parameter
         * names, so renaming one changes what is reported. Nullable fields map to null values
         * rather than being dropped, so every key is always present and consumers must handle null
         * entries. The items list becomes an array of bundles, one per product, built from each
         * item's own map; an empty list yields an empty array. The payment option is sent under
         * the shipping_tier key, not a payment-named one, so reports read it from there. The
         * currency, items, offer code and trip advisor values have no entry in the class KDoc
         * above, yet they are sent like the rest. Value is passed as a Double without rounding.
         */
        internal fun toMap(): Map<String, Any?> = mapOf(
        "adults" to adultsCount,
        "airline_name" to airlineName,
        "children" to childrenCount,
        "currency" to currency,
        "destination_code" to destinationCode,
        "duration" to duration,
        "end_date" to endDate,
        "flight_type" to flightType,
        "food" to food,
        "hotel_code" to hotelCode,
        "hotel_name" to hotelName,
        "infants" to infantsCount,
        "is_city_break" to isCityBreak,
        "is_low_cost" to isLowCost,
        "items" to items.map { it.toMap().toBundle() }.toTypedArray(),
        "offer_code" to offerCode,
        "offer_code1" to offerCode1,
        "offer_code2" to offerCode2,
        "participants" to participants,
        "payment_id" to paymentId,
        "payment_type" to paymentType,
        "shipping_tier" to paymentOption,
        "promotion" to promotion,
        "ranking_stars" to rankingStars,
        "room" to roomCode,
        "rooms_count" to roomsCount,
        "season" to season,
        "start_date" to startDate,
        "transaction_id" to transactionId,
        "trip_advisor" to tripAdvisor,
        "type" to type,
        "value" to value
    )
}
