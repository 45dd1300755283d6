/*
 * Lists the navigation targets the marketing agreement flow can request; closing is the only one.
 */
package pl.valraren.feature.marketingagreement.navigation

sealed class MarketingAgreementDirection {
    object Close : MarketingAgreementDirection()
}
