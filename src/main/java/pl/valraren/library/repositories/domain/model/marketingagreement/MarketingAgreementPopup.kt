/*
 * Holds the title, description and two button texts for a popup, along with a version string.
 */
package pl.valraren.library.repositories.domain.model.marketingagreement

data class MarketingAgreementPopup(
    val title: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val version: String
)
