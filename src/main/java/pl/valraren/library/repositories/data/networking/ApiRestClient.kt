package pl.valraren.library.repositories.data.networking

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import pl.valraren.library.environment.config.RestServiceConfig
import pl.valraren.library.repositories.data.networking.authenticator.AuthenticatorProvider
import pl.valraren.library.repositories.data.networking.interceptor.InterceptorProvider

/**
 * Builds the OkHttp clients of the app: the provider's interceptors, the authenticator when one is
 * given, and the certificate pins of the config.
 */
class ApiRestClient(
    private val restServiceConfig: RestServiceConfig,
    private val interceptorProvider: InterceptorProvider,
    private val authenticatorProvider: AuthenticatorProvider?,
) {

    /**
     * A new builder on every call, so callers may add to it without touching other clients.
     */
    fun getBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        interceptorProvider.interceptors.forEach { builder.addInterceptor(it) }
        authenticatorProvider?.let { builder.authenticator(it.authenticator) }
        if (restServiceConfig.certificatePins.isNotEmpty()) {
            val pinner = CertificatePinner.Builder()
            restServiceConfig.certificatePins.forEach { pin ->
                pinner.add(pin.pattern, *pin.pins.toTypedArray())
            }
            builder.certificatePinner(pinner.build())
        }
        return builder
    }
}
