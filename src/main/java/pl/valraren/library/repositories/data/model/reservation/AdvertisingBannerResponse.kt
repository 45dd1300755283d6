/*
 * Holds one banner; all fields default to null and may be omitted.
 */
package pl.valraren.library.repositories.data.model.reservation

data class AdvertisingBannerResponse(
    val mobileBannerUrl: String? = null,
    val order: Int? = null,
    val linkUrl: String? = null
)
