/*
 * Holds one reservation's home page data as immutable values: an optional tile per section,
 * counters, identifiers and upsell groups, with only status and upsellsGroups required.
 */
package pl.valraren.library.repositories.domain.model.mytui

import pl.valraren.library.repositories.domain.model.ReservationStatus
import pl.valraren.library.repositories.domain.model.chat.ChatConfiguration
import pl.valraren.library.repositories.domain.model.upsell.UpsellGroup

data class HomePageModel(
    val chatBeforeStart: Item?,
    val chat: Item?,
    val documents: Item?,
    val facultativeTrips: Item?,
    val flight: Item?,
    val payment: Item?,
    val transfer: Item?,
    val chatConfiguration: ChatConfiguration?,
    val notificationsCount: Int?,
    val unreadMessagesCount: Int?,
    val status: ReservationStatus,
    val reservationNumber: String?,
    val pnrCode: String?,
    val reservationDetails: String?,
    val otherReservations: String?,
    val destination: String?,
    val upsellsGroups: List<UpsellGroup>,
    val pendingTransaction: Boolean?
) {
    /**
     * One section tile; its type is not tied by the constructor to the HomePageModel property that
     * holds it.
     */
    data class Item(
        val type: Type,
        val active: Boolean?,
        val name: String?,
        val status: Status,
        val value: String?,
        val newLabel: String?
    ) {
        /**
         * The severity of a tile; status is non-null, so every item takes one of these three.
         */
        enum class Status {
            NORMAL,
            ATTENTION,
            CRITICAL
        }

        /**
         * There is one constant for each of the seven Item-typed properties of HomePageModel.
         */
        enum class Type {
            FLIGHT,
            CHAT_BEFORE_START,
            CHAT,
            DOCUMENTS,
            PAYMENT,
            TRANSFER,
            FACULTATIVE_TRIPS
        }
    }
}
