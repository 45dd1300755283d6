/*
 * Groups offers with optional links; because these are Arrays, the generated equals compares them
 * by reference.
 */
package pl.valraren.library.repositories.data.model

data class PriceCalendarHotelOfferResourceResponse(
    val offers: Array<PriceCalendarHotelOfferResource>,
    val links: Array<LinkResource>? = null
)
