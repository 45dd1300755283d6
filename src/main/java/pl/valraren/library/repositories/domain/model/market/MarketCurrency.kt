/*
 * Currencies of the two markets as ISO codes: Polish złoty and Czech koruna.
 */
package pl.valraren.library.repositories.domain.model.market

enum class MarketCurrency { PLN, CZK }
