/*
 * Declares loading the marketing agreement and sending it; the send call takes no arguments.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreement

interface MarketingAgreementRepository {

    suspend fun getMarketingAgreement(): MarketingAgreement

    suspend fun sendMarketingAgreement()
}
