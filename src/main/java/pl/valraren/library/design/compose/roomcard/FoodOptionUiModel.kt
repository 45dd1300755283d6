package pl.valraren.library.design.compose.roomcard

/**
 * UI model representing a single food/meal option for a room.
 *
 * @param offerCode - The offer code for the food option
 * @param name - The name of the food option
 * @param price - The price of the food option
 * @param isSelected - Whether the food option is selected
 */
data class FoodOptionUiModel(
    val offerCode: String = "",
    val name: String = "",
    val price: String = "",
    val isSelected: Boolean = false
)
