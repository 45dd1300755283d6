/*
 * Pairs an agreement status with popup details, which may be null.
 */
package pl.valraren.library.repositories.domain.model.marketingagreement

data class MarketingAgreement(
    val status: MarketingAgreementStatus,
    val popupInfo: MarketingAgreementPopup?
)
