/*
 * Nullable texts for a marketing agreement popup: its title, body text, version and two labels.
 */
package pl.valraren.library.repositories.data.model.marketingagreement

data class MarketingAgreementPopupResponse(
    val labelConsent: String?,
    val labelDiscord: String?,
    val text: String?,
    val title: String?,
    val version: String?
)
