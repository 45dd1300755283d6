/*
 * User actions the period picker can raise: picking a date given in epoch millis, clearing,
 * confirming and navigating up.
 */
package pl.valraren.feature.search.periodpicker

sealed class PeriodPickerIntent {
    data class DateSelected(val dateInMillis: Long) : PeriodPickerIntent()
    data object ClearPressed : PeriodPickerIntent()
    data object SelectPressed : PeriodPickerIntent()
    data object NavigateUpPressed : PeriodPickerIntent()
}
