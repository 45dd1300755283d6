package pl.valraren.library.format.date.model

/**
 * Text put before the formatted date.
 */
enum class PrefixType {
    NONE,

    /** The full weekday name and a comma, e.g. "Tuesday, ". */
    WEEKDAY_WITH_COMMA,

    /** The short weekday name, e.g. "Tue ". */
    SHORT_WEEKDAY,

    /** The month name, e.g. "March ". */
    MONTH,
}
