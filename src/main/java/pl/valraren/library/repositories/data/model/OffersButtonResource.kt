/*
 * Holds one offer button's data; every property is nullable and defaults to null, so an instance
 * can be built with any subset of fields.
 */
package pl.valraren.library.repositories.data.model

data class OffersButtonResource(
    val buttonName: String? = null,
    val destinationCode: String? = null,
    val durationFrom: Int? = null,
    val durationTo: Int? = null,
    val hotelCode: String? = null,
    val links: Array<LinkResource>? = null,
    val offerButtonType: OfferButtonType? = null,
    val offerType: OfferType? = null
) {

    /**
     * The allowed values of offerButtonType.
     */
    enum class OfferButtonType {
        HOTEL, LISTING
    }

    /**
     * The allowed values of offerType.
     */
    enum class OfferType {
        BY_PLANE, BY_CAR, SKI, TOUR, CHARTER
    }

}
