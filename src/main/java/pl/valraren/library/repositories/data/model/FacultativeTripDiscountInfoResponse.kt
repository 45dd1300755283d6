/*
 * Carries an optional discount counter label, validity text and integer value, all null by
 * default, as a plain non-Parcelable class.
 */
package pl.valraren.library.repositories.data.model

@Deprecated("See FacultativeTripsResponse and its classes")
data class FacultativeTripDiscountInfoResponse(
    val discountCounterLabel: String? = null,
    val discountValidUntil: String? = null,
    val discountValue: Int? = null
)
