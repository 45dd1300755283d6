/*
 * Turns a locale language string into a market language, accepting either the bare language code
 * or the language joined with its country by an underscore.
 */
package pl.valraren.library.repositories.data.mapper.market

import pl.valraren.library.repositories.domain.model.market.MarketLanguage

private const val LOCALE_LANGUAGE_CS = "cs"
private const val LOCALE_LANGUAGE_CS_CZ = "cs_CZ"
private const val LOCALE_LANGUAGE_PL = "pl"
private const val LOCALE_LANGUAGE_PL_PL = "pl_PL"

fun String.toMarketLanguage(): MarketLanguage {
    // Matching is exact and case-sensitive, so any other value, such as a hyphenated tag or
    // different casing, falls back to PL.
    return when {
        (this == LOCALE_LANGUAGE_CS) || (this == LOCALE_LANGUAGE_CS_CZ) -> MarketLanguage.CS
        (this == LOCALE_LANGUAGE_PL) || (this == LOCALE_LANGUAGE_PL_PL) -> MarketLanguage.PL
        else -> MarketLanguage.PL
    }
}
