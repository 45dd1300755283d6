/*
 * Reads and grants the signed-in user's marketing agreement on one path, GET to read and POST to
 * grant.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.marketingagreement.MarketingAgreementResponse

import retrofit2.http.GET
import retrofit2.http.POST

interface MarketingAgreementApi {

    @GET("mytui/secured/marketing-agreement")
    suspend fun getMarketingAgreement(): MarketingAgreementResponse

    /**
     * Grants the agreement for the signed-in user.
     */
    @POST("mytui/secured/marketing-agreement")
    suspend fun sendMarketingAgreement()
}
