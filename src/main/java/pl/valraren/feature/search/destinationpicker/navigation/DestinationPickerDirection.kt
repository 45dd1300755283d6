/*
 * Navigation actions the destination picker requests: plain back, or back with chosen destination
 * codes.
 */
package pl.valraren.feature.search.destinationpicker.navigation

sealed class DestinationPickerDirection {

    data object NavigateUp : DestinationPickerDirection()

    data class NavigateUpWithResult(
        val selectedDestinationCodes: List<String>,
    ) : DestinationPickerDirection()
}
