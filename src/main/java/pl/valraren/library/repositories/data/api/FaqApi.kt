package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.faq.FaqResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * CMS collection on the MicroService address, filtered by the lowercase market name.
 */
interface FaqApi {

    @GET("tui-cms/api/faq")
    suspend fun getFaq(@Query("market") marketType: String): FaqResponse
}
