/*
 * Holds one accommodation room's data, and every field defaults to null, so any subset of fields
 * can be absent.
 */
package pl.valraren.library.repositories.data.model

data class AccommodationRoomResource (
    val _links: Array<LinkResource>? = null,
    val boarding: String? = null,
    val boardingDescription: String? = null,
    val description: String? = null,
    val duration: Int? = null,
    val roomCode: String? = null,
    val roomName: String? = null,
    val roomsLeft: Int? = null
)
