package pl.valraren.library.repositories.domain.model.offers

/**
 * One hotel offer of a listing page, as the offers map places it.
 */
data class OffersHotelModel(
    val price: Double,
    val location: OfferLocation
)
