/*
 * Lists the markets PL and CZ as enum constants.
 */
package pl.valraren.library.analytics.events.model

enum class MarketModel {
    PL,
    CZ
}
