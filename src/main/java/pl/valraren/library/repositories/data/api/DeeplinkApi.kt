package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.DeepLinkRequest
import pl.valraren.library.repositories.data.model.DeepLinkResponse
import pl.valraren.library.repositories.data.model.deeplink.DeeplinkRequest
import pl.valraren.library.repositories.data.model.deeplink.DeeplinkResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Turns a web address of the site into the app link it stands for.
 */
interface DeeplinkApi {

    @POST("deeplink/convert")
    suspend fun convertDeeplink(@Body request: DeeplinkRequest): DeeplinkResponse

    @POST("deeplink/convert")
    fun convertRx(@Body request: DeepLinkRequest): Single<DeepLinkResponse>
}
