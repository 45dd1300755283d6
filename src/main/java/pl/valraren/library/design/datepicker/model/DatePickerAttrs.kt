/*
 * Holds an age range in years, defaulting to the shared constants.
 */
package pl.valraren.library.design.datepicker.model

data class DatePickerAttrs(
    val minYearsAge: Int = DEFAULT_MIN_AGE,
    val maxYearsAge: Int = DEFAULT_MAX_AGE
)
