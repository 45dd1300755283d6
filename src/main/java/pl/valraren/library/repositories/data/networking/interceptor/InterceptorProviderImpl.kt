/*
 * The three interceptors run in list order on each call: the connectivity check first, then the
 * header writer, then the response reader. Outgoing headers are read fresh from the preference and
 * cache data sources on every request. The cart id and cookies the server returns are written back
 * to those same caches, so the next request carries them. The last response that has a Web-Id
 * header is recorded in ResponseInfo.
 */
package pl.valraren.library.repositories.data.networking.interceptor

import java.net.ConnectException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import pl.valraren.core.platform.locale.LocaleResolver
import pl.valraren.core.platform.network.NetworkInfo
import pl.valraren.library.repositories.data.datasource.appinfo.AppInfoPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutCartIdCacheDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.market.MarketPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.webcookie.WebCookieCacheDataSource
import pl.valraren.library.repositories.data.networking.responseinfo.ResponseInfo
import pl.valraren.library.repositories.domain.encoder.BasicAuthEncoder

/**
 * The interceptors every client of the app runs: no call leaves without a network, each request
 * carries the session token (or the basic-auth credentials before sign-in), the app id, market,
 * country, cart id and cookies, and each response hands back its cart id, cookies and web id.
 */
class InterceptorProviderImpl @Inject internal constructor(
    private val loginSessionPreferencesDataSource: LoginSessionPreferencesDataSource,
    private val checkoutCartIdCacheDataSource: CheckoutCartIdCacheDataSource,
    private val appInfoPreferencesDataSource: AppInfoPreferencesDataSource,
    private val marketPreferencesDataSource: MarketPreferencesDataSource,
    private val webCookieCacheDataSource: WebCookieCacheDataSource,
    private val networkInfo: NetworkInfo,
    private val localeResolver: LocaleResolver,
    private val basicAuthEncoder: BasicAuthEncoder,
) : InterceptorProvider {

    /**
     * This is a getter, so each read builds new interceptor objects. The order matters: because
     * the connectivity check comes first, an offline call fails before any header is read or any
     * cache is written.
     */
    override val interceptors: List<Interceptor>
        get() = listOf(
            Interceptor { chain -> connectivity(chain) },
            Interceptor { chain -> headers(chain) },
            Interceptor { chain -> responseData(chain) },
        )

    /**
     * Fails the call at once when there is no network. ConnectException is an IOException, so
     * callers see an ordinary network error.
     */
    private fun connectivity(chain: Interceptor.Chain): Response {
        if (!networkInfo.isNetworkConnected()) {
            throw ConnectException("No network connection")
        }
        return chain.proceed(chain.request())
    }

    /**
     * header() replaces any value of the same name, so a header a caller already set on the
     * request with one of these names is overwritten.
     */
    private fun headers(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val accessToken = loginSessionPreferencesDataSource.getLoginData()?.accessToken
        val basicAuth = basicAuthEncoder.encode()
        // A session token takes precedence over basic auth, and with neither no Authorization
        // header is sent. For example, token abc gives "Bearer abc". encode() is called even when
        // a token exists.
        when {
            accessToken != null -> builder.header(AUTHORIZATION, "Bearer $accessToken")
            basicAuth != null -> builder.header(AUTHORIZATION, "Basic $basicAuth")
        }
        builder.header(APP_ID, appInfoPreferencesDataSource.getAppId())
        builder.header(COUNTRY_CODE, localeResolver.getUserCountryCode())
        // No market is chosen before the market screen, so the header is left out until then.
        runCatching { runBlocking { marketPreferencesDataSource.getMarketTypeName() } }
            .onSuccess { builder.header(MARKET, it) }
        // A cart id stored earlier, for example by responseData, goes back with every request.
        checkoutCartIdCacheDataSource.getCartId()?.let { builder.header(CART_ID, it) }
        // All cached cookies go into one Cookie header, joined by "; "; for example, a=1 and b=2
        // become "a=1; b=2". When no cookies are cached, the header is left off.
        webCookieCacheDataSource.getCookies().takeIf { it.isNotEmpty() }?.let {
            builder.header(COOKIE, it.joinToString("; "))
        }
        // The next interceptor, responseData, receives this rebuilt request.
        return chain.proceed(builder.build())
    }

    /**
     * Proceeds first, so it reads the response that comes back from the rest of the chain. It
     * stores what it finds and then returns the response unchanged.
     */
    private fun responseData(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A Cart-Id header overwrites the cached cart id, while a response without one leaves the
        // cache as it is.
        response.header(CART_ID)?.let { checkoutCartIdCacheDataSource.cache(it) }
        response.headers(SET_COOKIE).forEach { cookie ->
            val nameValue = cookie.substringBefore(';')
            // Each Set-Cookie value is cut to its name=value part, dropping its attributes, and
            // cached under its name. For example, "sid=42; Path=/" is stored as sid=42 under the
            // key sid.
            webCookieCacheDataSource.cache(nameValue.substringBefore('='), nameValue)
        }
        // Only responses with a Web-Id header are recorded. A 2xx code sets lastSuccessResponse
        // and any other code sets lastErrorResponse; for example, Web-Id w with code 404 becomes
        // lastErrorResponse (w, 404).
        response.header(WEB_ID)?.let { webId ->
            val info = ResponseInfo.Response(webId, response.code)
            if (response.isSuccessful) {
                ResponseInfo.lastSuccessResponse = info
            } else {
                ResponseInfo.lastErrorResponse = info
            }
        }
        return response
    }

    /**
     * Header names used in both directions; Cart-Id is both sent with requests and read back from
     * responses.
     */
    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val APP_ID = "App-Id"
        const val COUNTRY_CODE = "Country-Code"
        const val MARKET = "Market"
        const val CART_ID = "Cart-Id"
        const val COOKIE = "Cookie"
        const val SET_COOKIE = "Set-Cookie"
        const val WEB_ID = "Web-Id"
    }
}
