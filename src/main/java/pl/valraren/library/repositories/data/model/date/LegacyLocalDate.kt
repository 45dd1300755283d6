package pl.valraren.library.repositories.data.model.date

/**
 * A date as the legacy API writes it (Format.LongDayMonthYear); it is sent and read as a plain
 * JSON string.
 */
data class LegacyLocalDate(val value: String)
