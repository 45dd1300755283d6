/*
 * One country the profile form offers, with the same fields as SupportedCheckoutCountryResource
 * but not Parcelable.
 */
package pl.valraren.library.repositories.data.model.customer

data class SupportedCountryResponse(
    val default: Boolean? = null,
    val isoCode: String? = null,
    val name: String? = null,
    val phonePrefix: String? = null
)
