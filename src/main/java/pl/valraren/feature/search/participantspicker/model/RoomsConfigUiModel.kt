/*
 * Per-room minimum and maximum adult counts, a minimum child count and a switch for adding people,
 * each defaulting to zero or false.
 */
package pl.valraren.feature.search.participantspicker.model

data class RoomsConfigUiModel(
    val adultsMinCountInRoom: Int = 0,
    val adultsMaxCountInRoom: Int = 0,
    val childrenMinCountInRoom: Int = 0,
    val addPeopleEnabled: Boolean = false
)
