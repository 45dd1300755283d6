/*
 * Holds a return transfer hotel's name, links and pickup flag, each nullable.
 */
package pl.valraren.library.repositories.data.model

data class ReturnTransferHotelResource constructor(
    val hotelName: String? = null,
    val links: Array<LinkResource>? = null,
    val pickup: Boolean? = null
)
