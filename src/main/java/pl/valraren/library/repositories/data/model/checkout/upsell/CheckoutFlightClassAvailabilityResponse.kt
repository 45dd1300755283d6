/*
 * Reports whether a travel class is available; every field is nullable.
 */
package pl.valraren.library.repositories.data.model.checkout.upsell

data class CheckoutFlightClassAvailabilityResponse(val available: Boolean?, val travelClassTypeCode: String?, val travelClassTypeName: String?)
