/*
 * Pairs an optional popup with an optional status for a marketing agreement; either may be null.
 */
package pl.valraren.library.repositories.data.model.marketingagreement

data class MarketingAgreementResponse(
    val popup: MarketingAgreementPopupResponse?,
    val status: MarketingAgreementStatusResponse?
)
