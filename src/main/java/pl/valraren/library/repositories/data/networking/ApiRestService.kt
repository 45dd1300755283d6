/*
 * Every service is created with an RxJava 2 call adapter and the given converter factory, and its
 * calls resolve against serverUrl.
 */
package pl.valraren.library.repositories.data.networking

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * One Retrofit instance for serverUrl over apiClient's HTTP client; every service created here
 * shares it.
 */
class ApiRestService(
    private val serverUrl: String,
    private val apiClient: ApiRestClient,
    private val converterFactory: Converter.Factory,
) : RestService() {

    /**
     * The instance is built on first use, so the HTTP client is created only when the first
     * service is requested. Retrofit's baseUrl throws if serverUrl's path does not end in a slash.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(apiClient.getBuilder().build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Each call makes a new proxy of the interface, but all the proxies share the same Retrofit
     * instance and client.
     */
    override fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)
}
