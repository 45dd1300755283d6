/*
 * Builds the ApiRestClient from three inputs: an Environment, an InterceptorProvider and an
 * AuthenticatorProvider, each taken from its own provider and passed to NetworkingModule's
 * companion. The result must not be null. The RestService factory in this package takes an
 * ApiRestClient as one of its inputs.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_Companion_ProvideRestClientFactory implements Factory<ApiRestClient> {
  // The three providers are stored without being called, so none of the inputs is built until
  // get() runs.
  private final Provider<Environment> environmentProvider;

  private final Provider<InterceptorProvider> interceptorProvider;

  private final Provider<AuthenticatorProvider> authenticatorProvider;

  public NetworkingModule_Companion_ProvideRestClientFactory(
      Provider<Environment> environmentProvider, Provider<InterceptorProvider> interceptorProvider,
      Provider<AuthenticatorProvider> authenticatorProvider) {
    this.environmentProvider = environmentProvider;
    this.interceptorProvider = interceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ApiRestClient get() {
    // Java evaluates the arguments from left to right, so the providers are asked in the order
    // environment, interceptor, authenticator. If one of them throws, the later ones are never
    // asked and the companion is not called. A second call repeats all three lookups.
    return provideRestClient(environmentProvider.get(), interceptorProvider.get(), authenticatorProvider.get());
  }

  // Only wraps the three providers in a new factory; nothing is resolved at this point.
  public static NetworkingModule_Companion_ProvideRestClientFactory create(
      Provider<Environment> environmentProvider, Provider<InterceptorProvider> interceptorProvider,
      Provider<AuthenticatorProvider> authenticatorProvider) {
    return new NetworkingModule_Companion_ProvideRestClientFactory(environmentProvider, interceptorProvider, authenticatorProvider);
  }

  // Lets a caller that already holds the three inputs build the client without providers; a null
  // from the companion makes checkNotNullFromProvides throw NullPointerException.
  public static ApiRestClient provideRestClient(Environment environment,
      InterceptorProvider interceptorProvider, AuthenticatorProvider authenticatorProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideRestClient(environment, interceptorProvider, authenticatorProvider));
  }
}
