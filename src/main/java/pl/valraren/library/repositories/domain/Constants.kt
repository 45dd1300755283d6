/*
 * Holds one shared constant: the default currency symbol string.
 */
package pl.valraren.library.repositories.domain

object Constants {
    const val DEFAULT_CURRENCY = "zł"
}
