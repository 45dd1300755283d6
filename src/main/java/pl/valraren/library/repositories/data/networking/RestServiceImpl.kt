/*
 * Creates Retrofit-backed implementations of service interfaces, all sharing one Retrofit built
 * from the injected Configuration's base URL and RestClient's HTTP client builder.
 */
package pl.valraren.library.repositories.data.networking

import javax.inject.Inject
import core.shared.base.data.config.Configuration
import core.shared.base.injection.scope.ServiceScope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ServiceScope
class RestServiceImpl @Inject constructor(
    private val configuration: Configuration,

    private val restClient: RestClient
) : RestService {

    // Built lazily on first service creation
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(configuration.baseUrl())
            .client(restClient.httpClientBuilder().build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call reuses that single Retrofit, so the base URL and HTTP client are read only once,
     * on the first call.
     */
    override fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)
}
