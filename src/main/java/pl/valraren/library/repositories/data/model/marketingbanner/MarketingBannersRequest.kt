/*
 * Describes which marketing banners to fetch: only pageType is required, while upsell groups,
 * destinations, season and travel type default to null.
 */
package pl.valraren.library.repositories.data.model.marketingbanner

import pl.valraren.library.repositories.domain.model.upsell.UpsellGroupType

data class MarketingBannersRequest(
    val availableUpsellGroups: List<UpsellGroupType>? = null,
    val destinationCode: List<String>? = null,
    val pageType: PageTypeRequest,
    val season: String? = null,
    val travelType: String? = null
)
