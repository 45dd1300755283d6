/*
 * Fetches the currency rates in one suspend call that throws on a non-2xx reply.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.currency.RatesResponse

import retrofit2.http.GET

interface CurrencyApi {

    @GET("currency/rates")
    suspend fun getRates(): RatesResponse
}
