/*
 * Builds the application-wide networking graph. One shared Gson, set up with LegacyLocalDate
 * adapters, feeds a single Retrofit converter factory that every RestService here reuses. Three
 * ApiRestClient variants are built from the environment's restServiceConfig: the default client
 * with the authenticator, an @UnsafeApiRestService client whose config copy has an empty
 * certificate pin list, and a @NoAuthorizationApiRestService client with no authenticator. Each
 * qualified RestService takes the client carrying the same qualifier. The unqualified and
 * @MicroService services both use the default client and differ only in base URL.
 */
package pl.valraren.library.repositories.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import pl.valraren.library.environment.Environment
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate
import pl.valraren.library.repositories.data.networking.ApiRestClient
import pl.valraren.library.repositories.data.networking.ApiRestService
import pl.valraren.library.repositories.data.networking.RestService
import pl.valraren.library.repositories.data.networking.adapter.LegacyLocalDateDeserializer
import pl.valraren.library.repositories.data.networking.adapter.LegacyLocalDateSerializer
import pl.valraren.library.repositories.data.networking.authenticator.AuthenticatorProvider
import pl.valraren.library.repositories.data.networking.authenticator.AuthenticatorProviderImpl
import pl.valraren.library.repositories.data.networking.interceptor.InterceptorProvider
import pl.valraren.library.repositories.data.networking.interceptor.InterceptorProviderImpl
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
interface NetworkingModule {

    /**
     * A request for AuthenticatorProvider yields AuthenticatorProviderImpl, and one instance is
     * shared by the default and unsafe clients.
     */
    @Binds
    @Singleton
    fun bindAuthenticatorProvider(impl: AuthenticatorProviderImpl): AuthenticatorProvider

    /**
     * One InterceptorProvider instance is passed to all three client variants.
     */
    @Binds
    @Singleton
    fun bindInterceptorProvider(impl: InterceptorProviderImpl): InterceptorProvider

    /**
     * These qualifiers separate same-typed variants of ApiRestClient and RestService. An injection
     * site must carry the matching annotation to get a variant; without one it gets the
     * unqualified binding.
     */
    @Qualifier
    @Singleton
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NoAuthorizationApiRestService

    @Qualifier
    @Singleton
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UnsafeApiRestService

    @Qualifier
    @Singleton
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MicroService

    companion object {

        /**
         * Served wherever RestService is injected without a qualifier, using baseUrl and the
         * client built from the unmodified config.
         */
        @Provides
        @Singleton
        fun provideRestService(
            environment: Environment,
            apiRestClient: ApiRestClient,
            converterFactory: Converter.Factory,
        ): RestService =
            ApiRestService(environment.restServiceConfig.baseUrl, apiRestClient, converterFactory)

        /**
         * Only the qualifier on the apiRestClient parameter makes this service differ from the
         * unqualified one. If it were dropped, Dagger would inject the default client.
         */
        @Provides
        @Singleton
        @UnsafeApiRestService
        fun provideUnsafeRestService(
            environment: Environment,
            @UnsafeApiRestService apiRestClient: ApiRestClient,
            converterFactory: Converter.Factory,
        ): RestService =
            ApiRestService(environment.restServiceConfig.baseUrl, apiRestClient, converterFactory)

        @Provides
        @Singleton
        @NoAuthorizationApiRestService
        fun provideOAuthRestService(
            environment: Environment,
            @NoAuthorizationApiRestService apiRestClient: ApiRestClient,
            converterFactory: Converter.Factory,
        ): RestService =
            ApiRestService(environment.restServiceConfig.baseUrl, apiRestClient, converterFactory)

        /**
         * Default client: the full restServiceConfig plus both providers.
         */
        @Provides
        @Singleton
        fun provideRestClient(
            environment: Environment,
            interceptorProvider: InterceptorProvider,
            authenticatorProvider: AuthenticatorProvider,
        ): ApiRestClient {
            return ApiRestClient(
                restServiceConfig = environment.restServiceConfig,
                interceptorProvider = interceptorProvider,
                authenticatorProvider = authenticatorProvider,
            )
        }
        @Provides
        @Singleton
        @UnsafeApiRestService
        fun provideUnsafeRestClient(
            environment: Environment,
            interceptorProvider: InterceptorProvider,
            authenticatorProvider: AuthenticatorProvider,
        ): ApiRestClient {
            // copy() keeps every other config field and replaces only certificatePins with an
            // empty list, so this client gets none of the pins the default config carries.
            return ApiRestClient(
                restServiceConfig = environment
                    .restServiceConfig
                    .copy(
                        certificatePins = emptyList(),
                    ),
                interceptorProvider = interceptorProvider,
                authenticatorProvider = authenticatorProvider,
            )
        }

        @Provides
        @Singleton
        @NoAuthorizationApiRestService
        fun provideOAuthRestClient(
            environment: Environment,
            interceptorProvider: InterceptorProvider,
        ): ApiRestClient {
            // Passing null for authenticatorProvider is what sets this client apart; config and
            // pins stay the same as the default client's.
            return ApiRestClient(
                restServiceConfig = environment.restServiceConfig,
                interceptorProvider = interceptorProvider,
                authenticatorProvider = null,
            )
        }

        /**
         * Differs from provideRestService only in reading baseServiceUrl instead of baseUrl.
         */
        @Provides
        @Singleton
        @MicroService
        fun provideMicroService(
            environment: Environment,
            apiRestClient: ApiRestClient,
            converterFactory: Converter.Factory,
        ): RestService = ApiRestService(
            serverUrl = environment.restServiceConfig.baseServiceUrl,
            apiClient = apiRestClient,
            converterFactory = converterFactory,
        )

        /**
         * A single converter instance serves all four RestService bindings, so they share one
         * serialization setup.
         */
        @Provides
        @Singleton
        fun provideConverterFactory(gson: Gson): Converter.Factory =
            GsonConverterFactory.create(gson)

        /**
         * The Gson built here reaches every request and response body through the converter
         * factory. Both registrations target LegacyLocalDate, so change them together.
         */
        @Provides
        @Singleton
        fun provideGson(): Gson = GsonBuilder()
            .registerTypeAdapter(LegacyLocalDate::class.java, LegacyLocalDateSerializer())
            .registerTypeAdapter(LegacyLocalDate::class.java, LegacyLocalDateDeserializer())
            .create()
    }
}
