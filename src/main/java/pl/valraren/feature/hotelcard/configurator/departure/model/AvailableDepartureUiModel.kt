/*
 * One selectable departure row, holding its offer code, label and selection flag.
 */
package pl.valraren.feature.hotelcard.configurator.departure.model

data class AvailableDepartureUiModel(
    val offerCode: String = "",
    val label: String = "",
    val isSelected: Boolean = false,
)
