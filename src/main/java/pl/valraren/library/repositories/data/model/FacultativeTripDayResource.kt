/*
 * Describes one facultative trip day: prices, discount details, time, languages, products and a
 * five-value Status, all nullable with null defaults.
 */
package pl.valraren.library.repositories.data.model

/**
 * Unlike FacultativeTripDateResource, it is not Parcelable, so it cannot go into a Bundle as is.
 */
@Deprecated(message = "See FacultativeTripsResponse and its classes")
data class FacultativeTripDayResource(
    val day: String? = null,
    val price: Double? = null,
    val topPrice: Double? = null,
    val topPriceLabel: String? = null,
    val discountCode: String? = null,
    val discountLabel: String? = null,
    val discountMessage: String? = null,
    val discountedPrice: Double? = null,
    val products: List<FacultativeTripProductResource>? = null,
    val time: String? = null,
    val languages: List<String>? = null,
    val status: Status? = null,
    val language: String? = null,
) {
    enum class Status {
        SUCCESS,
        OVERWRITTEN,
        NOT_FOUND,
        INVALID_REQUEST_DATA,
        ERROR,
    }
}
