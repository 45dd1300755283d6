/*
 * Flattens an offer rooms response into one RoomItemModel per room. Each room copies its room
 * standard's name and description, while null names and descriptions become empty strings.
 */
package pl.valraren.library.repositories.domain.model

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.OfferRoomsResourceResponse
import pl.valraren.library.repositories.data.model.RoomStandard

data class RoomItemModel(
    val roomName: String,
    val roomCode: String,
    val roomDescriptions: String,
    val maxGuests: Int,
    val area: String?,
    val additionalInfo: String,
    val options: List<RoomOptions>
) {
    companion object {
        private fun createAdditionalInfo(specification: List<String>): String {
            // Puts a bullet before every entry and a space before each one after the first, so
            // ["Wi-Fi", "Balcony"] gives "• Wi-Fi • Balcony". An empty list gives an empty string.
            return specification.mapIndexed { i, s -> if (i > 0) " • $s" else "• $s" }.joinToString("")
        }

        fun from(model: OfferRoomsResourceResponse): List<RoomItemModel> {
            // A null roomStandards list gives an empty result, and a standard whose rooms are null
            // adds nothing.
            model.roomStandards?.let {
                return it.flatMap { roomStandard -> from(roomStandard) }
            }
            return listOf()
        }

        private fun from(roomStandard: RoomStandard): List<RoomItemModel> =
            roomStandard.rooms?.map {
                RoomItemModel(
                    roomName = roomStandard.name.orEmpty(),
                    roomCode = it.name.orEmpty(),
                    roomDescriptions = roomStandard.description.orEmpty(),
                    maxGuests = it.maxGuests.orZero(),
                    area = it.area,
                    additionalInfo = createAdditionalInfo(it.specification.orEmpty()),
                    options = RoomOptions.from(it.roomBoardingOffers.orEmpty())
                )
            } ?: listOf()
    }
}
