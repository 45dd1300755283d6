/*
 * Creates an ApiRestClient from an Environment, an InterceptorProvider and an
 * AuthenticatorProvider, with the UnsafeApiRestService qualifier recorded for the binding. get()
 * resolves them from their providers in that order and passes them to provideUnsafeRestClient.
 * That method delegates to the NetworkingModule companion object and throws NullPointerException
 * on a null result. It takes one more dependency than the NoAuthorizationApiRestService client
 * factory: the AuthenticatorProvider.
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
import pl.valraren.library.repositories.data.networking.authenticator.AuthenticatorProvider;
import pl.valraren.library.repositories.data.networking.interceptor.InterceptorProvider;

/**
 * The Singleton scope is recorded by this class, not applied by it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.UnsafeApiRestService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_Companion_ProvideUnsafeRestClientFactory implements Factory<ApiRestClient> {
  private final Provider<Environment> environmentProvider;

  private final Provider<InterceptorProvider> interceptorProviderProvider;

  // Of the client factories here, only this one takes an authenticator source; it is resolved last
  // in get().
  private final Provider<AuthenticatorProvider> authenticatorProviderProvider;

  // The parameter order must match create() and the static provides method, since all three pass
  // the values by position.
  public NetworkingModule_Companion_ProvideUnsafeRestClientFactory(Provider<Environment> environmentProvider, Provider<InterceptorProvider> interceptorProviderProvider, Provider<AuthenticatorProvider> authenticatorProviderProvider) {
    this.environmentProvider = environmentProvider;
    this.interceptorProviderProvider = interceptorProviderProvider;
    this.authenticatorProviderProvider = authenticatorProviderProvider;
  }

  @Override
  public ApiRestClient get() {
    return provideUnsafeRestClient(environmentProvider.get(), interceptorProviderProvider.get(), authenticatorProviderProvider.get());
  }

  public static NetworkingModule_Companion_ProvideUnsafeRestClientFactory create(Provider<Environment> environmentProvider, Provider<InterceptorProvider> interceptorProviderProvider, Provider<AuthenticatorProvider> authenticatorProviderProvider) {
    return new NetworkingModule_Companion_ProvideUnsafeRestClientFactory(environmentProvider, interceptorProviderProvider, authenticatorProviderProvider);
  }

  public static ApiRestClient provideUnsafeRestClient(Environment environment, InterceptorProvider interceptorProvider, AuthenticatorProvider authenticatorProvider) {
    // The result is null-checked before Dagger injects it anywhere.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideUnsafeRestClient(environment, interceptorProvider, authenticatorProvider));
  }
}
