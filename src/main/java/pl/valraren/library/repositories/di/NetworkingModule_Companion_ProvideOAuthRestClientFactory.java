/*
 * Produces an ApiRestClient from an Environment and an InterceptorProvider, with the
 * NoAuthorizationApiRestService qualifier recorded for the binding. get() pulls both from their
 * providers and hands them to provideOAuthRestClient. That method calls the NetworkingModule
 * companion object and throws NullPointerException if it returns null. Unlike the client factory
 * with the UnsafeApiRestService qualifier, it takes no AuthenticatorProvider.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.environment.Environment;
import pl.valraren.library.repositories.data.networking.ApiRestClient;
import pl.valraren.library.repositories.data.networking.interceptor.InterceptorProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.NoAuthorizationApiRestService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_Companion_ProvideOAuthRestClientFactory implements Factory<ApiRestClient> {
  private final Provider<Environment> environmentProvider;

  // The doubled name comes from wrapping the InterceptorProvider type in a Provider; it is still
  // resolved only when get() runs.
  private final Provider<InterceptorProvider> interceptorProviderProvider;

  public NetworkingModule_Companion_ProvideOAuthRestClientFactory(Provider<Environment> environmentProvider, Provider<InterceptorProvider> interceptorProviderProvider) {
    this.environmentProvider = environmentProvider;
    this.interceptorProviderProvider = interceptorProviderProvider;
  }

  @Override
  public ApiRestClient get() {
    return provideOAuthRestClient(environmentProvider.get(), interceptorProviderProvider.get());
  }

  // Static entry that takes the same two providers as the constructor, in the same order.
  public static NetworkingModule_Companion_ProvideOAuthRestClientFactory create(Provider<Environment> environmentProvider, Provider<InterceptorProvider> interceptorProviderProvider) {
    return new NetworkingModule_Companion_ProvideOAuthRestClientFactory(environmentProvider, interceptorProviderProvider);
  }

  public static ApiRestClient provideOAuthRestClient(Environment environment, InterceptorProvider interceptorProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideOAuthRestClient(environment, interceptorProvider));
  }
}
