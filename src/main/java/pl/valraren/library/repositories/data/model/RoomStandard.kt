/*
 * Groups rooms under a named standard with a description; every field is optional.
 */
package pl.valraren.library.repositories.data.model

data class RoomStandard(
    val description: String? = null,
    val name: String? = null,
    val rooms: List<RoomResource>? = null,
)
