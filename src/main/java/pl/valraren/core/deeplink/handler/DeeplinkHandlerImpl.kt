/*
 * Both methods first ask DeeplinkIntentProvider whether the link is already in the app's scheme
 * and, if so, build its intent without calling a use case. Otherwise the suspend path folds the
 * result of GetConvertedDeepLinkUseCase, and the Rx path maps the Result of
 * GetConvertedDeepLinkRxUrlUseCase. Each path logs a link that is not converted.
 */
package pl.valraren.core.deeplink.handler

import android.content.Intent
import android.net.Uri
import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.core.deeplink.intentprovider.DeeplinkIntentProvider
import pl.valraren.core.platform.http.UrlScheme
import pl.valraren.library.repositories.domain.usecase.deeplink.GetConvertedDeepLinkRxUrlUseCase
import pl.valraren.library.repositories.domain.usecase.deeplink.GetConvertedDeepLinkUseCase
import timber.log.Timber

/**
 * A link in the app's own scheme opens as it is; any other is converted by the deep link service,
 * and when the service has no app deep link for it, it opens as a web page (over https).
 */
class DeeplinkHandlerImpl @Inject constructor(
    private val deeplinkIntentProvider: DeeplinkIntentProvider,
    private val getConvertedDeepLinkRxUrlUseCase: GetConvertedDeepLinkRxUrlUseCase,
    private val getConvertedDeepLinkUseCase: GetConvertedDeepLinkUseCase,
) : DeeplinkHandler {

    override suspend fun handleDeeplink(url: String): LinkConvertedType {
        if (deeplinkIntentProvider.isAppDeeplink(url)) {
            return LinkConvertedType.ConvertedAppDeeplink(deeplinkIntentProvider.getIntent(url))
        }
        // A converted link is an app deep link, so getIntent builds the intent from it; on failure
        // the original url goes through toWebUrl rather than being dropped.
        return getConvertedDeepLinkUseCase(url).fold(
            onSuccess = { deeplink -> LinkConvertedType.ConvertedAppDeeplink(deeplinkIntentProvider.getIntent(deeplink)) },
            onFailure = { throwable ->
                Timber.e(throwable, "Deeplink not converted: $url")
                LinkConvertedType.ConvertedWebUrlLink(toWebUrl(url))
            },
        )
    }

    override fun handleDeeplinkRx(url: String): Observable<Intent> {
        if (deeplinkIntentProvider.isAppDeeplink(url)) {
            return Observable.just(deeplinkIntentProvider.getIntent(url))
        }
        return getConvertedDeepLinkRxUrlUseCase.run(url).flatMap { result ->
            when (result) {
                is GetConvertedDeepLinkRxUrlUseCase.Result.DeeplinkConverted ->
                    Observable.just(deeplinkIntentProvider.getIntent(result.deeplink))
                is GetConvertedDeepLinkRxUrlUseCase.Result.DeeplinkNotConverted -> {
                    Timber.e(result.message)
                    // Completing empty gives the subscriber neither an intent nor an error for a
                    // link the service could not convert.
                    Observable.empty()
                }
            }
        }
    }

    /**
     * Only a link that UrlScheme reports as having the http scheme is rewritten with its https
     * replacement; any other link is returned unchanged.
     */
    private fun toWebUrl(url: String): String =
        if (with(UrlScheme) { Uri.parse(url).hasHTTPScheme() }) UrlScheme.replaceHttpWithHttpsProtocol(url) else url
}
