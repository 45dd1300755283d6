/*
 * Reports whether multiroom booking is on, with its person and children-per-adult limits.
 */
package pl.valraren.library.repositories.data.model

data class MultiRoomResponse(
    val multiroomEnabled: Boolean,
    val multiroomPersonMaxCount: Int,
    val multiroomChildrenPerAdultMaxCount: Int
)
