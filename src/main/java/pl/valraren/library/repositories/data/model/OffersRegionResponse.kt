/*
 * Region summary with best price and count; location, radius and resort codes are nullable.
 */
package pl.valraren.library.repositories.data.model

data class OffersRegionResponse(
    val regionCode: String,
    val bestPrice: Double,
    val offerRegionLocationResponse: RegionLocationResponse?,
    val radius: Int?,
    val count: Int,
    val resortCodes: List<String>?
)
