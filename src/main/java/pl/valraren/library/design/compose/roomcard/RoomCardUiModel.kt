/*
 * Holds the display data for one room card; every field has a default value.
 */
package pl.valraren.library.design.compose.roomcard

/**
 * A bare RoomCardUiModel() has empty text and lists, info visible, and is not selected or
 * bordered.
 */
data class RoomCardUiModel(
    val roomName: String = "",
    val roomCode: String = "",
    val roomArea: String = "",
    val roomCapacity: String = "",
    val isRoomCardInfoVisible: Boolean = true,
    val roomEquipment: String = "",
    val images: List<String> = emptyList(),
    val isSelected: Boolean = false,
    val isBorderVisible: Boolean = false,
    val foodOptions: List<FoodOptionUiModel> = emptyList(),
    val buttonLabel: String = "",
    val roomAssets: String = ""
)
