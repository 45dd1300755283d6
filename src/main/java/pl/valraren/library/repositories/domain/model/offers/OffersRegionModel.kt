/*
 * Summarises offers for one region: its best price, offer count, optional location, radius and
 * resort codes.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OffersRegionModel(
    val regionCode: String,
    val bestPrice: Double,
    val regionLocation: RegionLocation?,
    val radius: Int?,
    val count: Int,
    val resortCodes: List<String>?,
)
