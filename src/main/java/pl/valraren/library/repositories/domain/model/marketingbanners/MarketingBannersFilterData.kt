/*
 * Bundles the criteria for choosing which marketing banners to show.
 */
package pl.valraren.library.repositories.domain.model.marketingbanners

import pl.valraren.library.repositories.domain.model.upsell.UpsellGroupType

/**
 * Only pageType must be given; every other criterion defaults to null when omitted.
 */
data class MarketingBannersFilterData(
    val availableUpsellGroups: List<UpsellGroupType>? = null,
    val destinationCode: List<String>? = null,
    val pageType: PageType,
    val season: String? = null,
    val travelType: TravelType? = null
)
