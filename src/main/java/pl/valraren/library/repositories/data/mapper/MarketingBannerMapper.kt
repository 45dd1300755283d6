/*
 * Translates banner filter data into the marketing-banner request and maps the returned banners
 * back into domain banners. Outgoing filters and incoming responses go through separate functions.
 * The list mapper hands each element to the single-banner mapper and keeps the response order.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.marketingbanner.MarketingBannerResponse
import pl.valraren.library.repositories.data.model.marketingbanner.MarketingBannersRequest
import pl.valraren.library.repositories.data.model.marketingbanner.PageTypeRequest
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBanner
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBannersFilterData
import pl.valraren.library.repositories.domain.model.marketingbanners.PageType

fun List<MarketingBannerResponse>.toDomain(): List<MarketingBanner> =
    this.map { it.toDomain() }

/**
 * travelType is sent as its value, or as null when no travel type is set. The other filters are
 * copied unchanged.
 */
fun MarketingBannersFilterData.toRequest(): MarketingBannersRequest {
    return MarketingBannersRequest(
        availableUpsellGroups = this.availableUpsellGroups,
        destinationCode = this.destinationCode,
        pageType = when (this.pageType) {
            PageType.HOMEPAGE -> PageTypeRequest.HOMEPAGE
            PageType.LISTING -> PageTypeRequest.LISTING
            PageType.HOTELCARD -> PageTypeRequest.HOTELCARD
            // The domain name CHECKOUT_RESERVATION maps to the request constant
            // CHECKOUTRESERVATION, which has no underscore.
            PageType.CHECKOUT_RESERVATION -> PageTypeRequest.CHECKOUTRESERVATION
        },
        season = this.season,
        travelType = this.travelType?.value
    )
}

fun MarketingBannerResponse.toDomain(): MarketingBanner {
    return MarketingBanner(
        backgroundColor = this.backgroundColor,
        prefixIconUrl = this.prefixIconUrl,
        suffixIconUrl = this.suffixIconUrl,
        text = this.text,
        url = this.url
    )
}
