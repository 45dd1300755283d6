/*
 * Default age limits in years, used when no XML attribute sets them.
 */
package pl.valraren.library.design.datepicker.model

internal const val DEFAULT_MIN_AGE = 0
internal const val DEFAULT_MAX_AGE = 18
