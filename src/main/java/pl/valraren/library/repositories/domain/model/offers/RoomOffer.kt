/*
 * One boarding option of a room, with full and discounted prices, offer code, rooms left and a
 * selection flag.
 */
package pl.valraren.library.repositories.domain.model.offers

data class RoomOffer(
    val boarding: String,
    val discountFullPrice: Double,
    val fullPrice: Double,
    val offerCode: String,
    val roomsLeft: Int,
    val selected: Boolean
)
