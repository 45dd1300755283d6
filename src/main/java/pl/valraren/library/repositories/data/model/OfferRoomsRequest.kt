/*
 * Parameters of a rooms request for one hotel; only offerCode, hours and childrenBirthdays may be
 * null, and roomIndex defaults to 1.
 */
package pl.valraren.library.repositories.data.model

data class OfferRoomsRequest(
    val offerCode: String?,
    val airportCode: String,
    val duration: Int,
    val hotelCode: String,
    val numberOfAdults: Int,
    val offerType: OfferType,
    val startDate: String,
    val hours: String? = null,
    val childrenBirthdays: List<String>? = null,
    val roomIndex: Int = 1

) {
    /**
     * Each constant's value string equals its own name.
     */
    enum class OfferType(val value: String) {
        BY_PLANE("BY_PLANE"),
        BY_CAR("BY_CAR"),
        SKI("SKI"),
        TOUR("TOUR"),
        CHARTER("CHARTER"),
    }
}
