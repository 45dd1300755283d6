/*
 * Entries of the more menu, with separate Polish and Czech contact items.
 */
package pl.valraren.library.repositories.domain.model.moremenu

enum class MoreMenuSection { MY_TUI, LOGIN, INBOX, ACCOUNT_SETTINGS, APP_SETTINGS, CURRENCY_CONVERTER, RATE_APP, FAQ, CONTACT_PL, CONTACT_CZ, LOGOUT }
