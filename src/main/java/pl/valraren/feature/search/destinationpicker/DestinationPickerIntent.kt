/*
 * User actions the picker screen can emit. DestinationSelected carries a row code and its new
 * checked state; the others carry no data.
 */
package pl.valraren.feature.search.destinationpicker

sealed class DestinationPickerIntent {
    data class DestinationSelected(val code: String, val isSelected: Boolean) : DestinationPickerIntent()

    data object SelectPressed : DestinationPickerIntent()

    data object ClearPressed : DestinationPickerIntent()

    data object AllDestinationsSelected : DestinationPickerIntent()

    data object NoPassportDestinationsSelected : DestinationPickerIntent()

    data object NavigateUpPressed : DestinationPickerIntent()
}
