/*
 * Market identifiers, one per country: Poland and Czechia.
 */
package pl.valraren.library.repositories.domain.model.market

enum class MarketType { PL, CZ }
