package pl.valraren.library.analytics.events.model

import pl.valraren.library.analytics.internal.toBundle

/**
 * Analytics event model of a payment.
 *
 * @param numberOfAdults Number of adult guests
 * @param airlineNames Name of airline.
 * @param numberOfChildren Number of child guests
 * @param destinationId Offer city destination code.
 * @param duration Length of the offer.
 * @param endDate Offer end date.
 * @param flightType Type of flight (return, one-way)
 * @param mealBasis Chosen type of food.
 * @param hotelId Hotel code.
 * @param hotelName Hotel name.
 * @param numberOfInfants Number of infants guests
 * @param isCityBreak Is hotel for city breaks?
 * @param isLowCost Is a low cost flight?
 * @param offerCodeFirst100 Short offer URL.
 * @param offerCodeLast100 Offer code.
 * @param pax Number of people to offer.
 * @param holidayNumber Payment identifier.
 * @param selectedPayment Type of payment.
 * @param selectedMethod Type of user's payment option from payment screen.
 * @param selectedOffer Marketing action name.
 * @param starRating Hotel rating.
 * @param roomCode Room code.
 * @param numberOfRooms Number of rooms
 * @param season Season.
 * @param startDate Offer start date.
 * @param transactionId Payment number.
 * @param offerType Type of stay.
 * @param totalPrice Value of booking.
 */
public data class PaymentEventModel(
    val numberOfAdults: Int,
    val airlineNames: String,
    val numberOfChildren: Int,
    val currencyCode: String,
    val destinationId: String,
    val duration: Int,
    val endDate: String,
    val flightType: String?,
    val mealBasis: String,
    val hotelId: String,
    val hotelName: String,
    val numberOfInfants: Int,
    val isCityBreak: Boolean?,
    val isLowCost: Boolean,
    val productItem: List<ProductItemEventModel>,
    val offerCode: String,
    val offerCodeFirst100: String,
    val offerCodeLast100: String?,
    val pax: Int,
    val holidayNumber: String?,
    val selectedPayment: String?,
    val selectedMethod: String?,
    val selectedOffer: String?,
    val starRating: String,
    val roomCode: String,
    val numberOfRooms: Int,
    val season: String,
    val startDate: String,
    val transactionId: String?,
    val tripAdvisorRating: String,
    val offerType: String,
    val totalPrice: Double,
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
        "adults" to numberOfAdults,
        "airline_name" to airlineNames,
        "children" to numberOfChildren,
        "currency" to currencyCode,
        "destination_code" to destinationId,
        "duration" to duration,
        "end_date" to endDate,
        "flight_type" to flightType,
        "food" to mealBasis,
        "hotel_code" to hotelId,
        "hotel_name" to hotelName,
        "infants" to numberOfInfants,
        "is_city_break" to isCityBreak,
        "is_low_cost" to isLowCost,
        "items" to productItem.map { it.toMap().toBundle() }.toTypedArray(),
        "offer_code" to offerCode,
        "offer_code1" to offerCodeFirst100,
        "offer_code2" to offerCodeLast100,
        "participants" to pax,
        "payment_id" to holidayNumber,
        "payment_type" to selectedPayment,
        "shipping_tier" to selectedMethod,
        "promotion" to selectedOffer,
        "ranking_stars" to starRating,
        "room" to roomCode,
        "rooms_count" to numberOfRooms,
        "season" to season,
        "start_date" to startDate,
        "transaction_id" to transactionId,
        "trip_advisor" to tripAdvisorRating,
        "type" to offerType,
        "value" to totalPrice
    )
}
