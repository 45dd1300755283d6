/*
 * One airport row shown in the picker, with its selection and enabled flags.
 */
package pl.valraren.feature.search.airportspicker.model

data class AirportUiModel(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
)
