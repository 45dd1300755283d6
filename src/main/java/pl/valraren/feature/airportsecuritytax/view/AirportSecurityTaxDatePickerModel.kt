/*
 * Immutable settings for one participant's date picker: field label, the library's input date
 * type, age bounds and a future-years value.
 */
package pl.valraren.feature.airportsecuritytax.view

import pl.valraren.library.design.datepicker.DatePickerDialogFragment

data class AirportSecurityTaxDatePickerModel(
    val participantName: String,
    val label: String,
    val inputDateType: DatePickerDialogFragment.InputDateType,
    val minimumAge: Int,
    val maximumAge: Int,
    val plusFutureYears: Int,
)
