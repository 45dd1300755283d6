/*
 * Sends a URL to the deeplink API for conversion, with a suspend path returning a String and a
 * deprecated RxJava path returning a DeepLinkModel.
 */
package pl.valraren.library.repositories.data.datasource.deeplink

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.DeeplinkApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.DeepLinkRequest
import pl.valraren.library.repositories.data.model.deeplink.DeeplinkRequest
import pl.valraren.library.repositories.domain.model.DeepLinkModel

@Singleton
internal class DeeplinkRemoteDataSource @Inject constructor(
    private val deeplinkApi: DeeplinkApi
) {
    suspend fun convertDeeplink(url: String): String =
        deeplinkApi.convertDeeplink(DeeplinkRequest(url)).toDomain()

    /**
     * Builds the separate DeepLinkRequest model and returns a Single, whose mapping runs only when
     * the Single emits.
     */
    @Deprecated(message = "Use convert instead")
    fun convertRx(url: String): Single<DeepLinkModel> =
        deeplinkApi.convertRx(DeepLinkRequest(url))
            .map { it.toDomain() }
}
