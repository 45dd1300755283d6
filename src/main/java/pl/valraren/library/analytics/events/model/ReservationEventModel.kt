/*
 * Describes a hotel reservation and turns it into a key-value map for analytics events through the
 * module-internal toMap.
 */
package pl.valraren.library.analytics.events.model

data class ReservationEventModel(
    val reservationNo: String,
    val type: String,
    val destination: String,
    val hotelCode: String,
    val hotelName: String,
    val startDate: String,
    val endDate: String,
    val duration: Long,
    val numberOfAdults: Long,
    val numberOfChildren: Long,
    val value: String,
    val currency: String = "PLN"
) {

    /**
     * Some keys differ from the property names: reservationNo is emitted as reservation_number,
     * numberOfAdults as adults and numberOfChildren as children, and currency, which defaults to
     * PLN, is always included.
     */
    internal fun toMap(): Map<String, Any?> = mapOf(
        "reservation_number" to reservationNo,
        "type" to type,
        "destination" to destination,
        "hotel_code" to hotelCode,
        "hotel_name" to hotelName,
        "start_date" to startDate,
        "end_date" to endDate,
        "duration" to duration,
        "adults" to numberOfAdults,
        "children" to numberOfChildren,
        "value" to value,
        "currency" to currency
    )
}
