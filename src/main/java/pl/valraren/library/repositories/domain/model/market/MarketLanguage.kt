/*
 * Market languages as two-letter codes: Polish and Czech.
 */
package pl.valraren.library.repositories.domain.model.market

enum class MarketLanguage { PL, CS }
