/*
 * Lists the period picker's exits: plain back, or back carrying two nullable ISO date strings.
 */
package pl.valraren.feature.search.periodpicker.navigation

sealed class PeriodPickerDirection {
    data object NavigateUp : PeriodPickerDirection()
    data class NavigateUpWithResult(
        val startDateIso: String?,
        val endDateIso: String?,
    ) : PeriodPickerDirection()
}
