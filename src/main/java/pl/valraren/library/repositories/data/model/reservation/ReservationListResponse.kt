/*
 * Wraps reservations with info and advertising banners; each list may be null, which is its
 * default.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationListResponse(
    val infoBanners: List<InfoBannerResponse>? = null,
    val reservations: List<ReservationResponse>? = null,
    val advertisingBanners: List<AdvertisingBannerResponse>? = null
)
