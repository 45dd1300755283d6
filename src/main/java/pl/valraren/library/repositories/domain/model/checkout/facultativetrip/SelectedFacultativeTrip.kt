/*
 * Holds one facultative trip picked at checkout: the activity's uuid, lists of booking-person and
 * participant entries, and chosen products keyed by string, each part empty by default.
 */
package pl.valraren.library.repositories.domain.model.checkout.facultativetrip

data class SelectedFacultativeTrip(
    val activityUuid: String,
    val bookingPerson: List<BookingPersonInfo> = emptyList(),
    val participants: List<ParticipantInfo> = emptyList(),
    val selectedProducts: Map<String, SelectedProducts> = emptyMap()
) {
    data class BookingPersonInfo(
        val id: String,
        val value: String
    )

    data class ParticipantInfo(
        val id: String,
        val personRef: String,
        val value: String
    )

    /**
     * Keeps three price figures and a quantity side by side; no total is computed from them here.
     */
    data class SelectedProducts(
        val topPrice: Double,
        val discountedPrice: Double,
        val originalPrice: Double,
        val quantity: Int
    )
}
