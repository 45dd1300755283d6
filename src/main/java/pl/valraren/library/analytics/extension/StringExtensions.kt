package pl.valraren.library.analytics.extension

private const val UNDEFINED = "undefined"

/**
 * The text, or "undefined" where there is none, as analytics reports a missing value.
 */
fun String?.orUndefined(): String = if (isNullOrEmpty()) UNDEFINED else this
