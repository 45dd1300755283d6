/*
 * Assembles the RestService from an Environment, an ApiRestClient and a Converter.Factory, each
 * from its own provider, through NetworkingModule's companion. The client and converter inputs are
 * the types produced by the rest-client and converter-factory bindings in this package. The API
 * factories above each take a RestService as their one input.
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
import pl.valraren.library.repositories.data.networking.RestService;

import retrofit2.Converter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_Companion_ProvideRestServiceFactory implements Factory<RestService> {
  // None of the three providers is called during construction, so creating this factory does not
  // build the client or the converter.
  private final Provider<Environment> environmentProvider;

  private final Provider<ApiRestClient> apiRestClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkingModule_Companion_ProvideRestServiceFactory(
      Provider<Environment> environmentProvider, Provider<ApiRestClient> apiRestClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.environmentProvider = environmentProvider;
    this.apiRestClientProvider = apiRestClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public RestService get() {
    // Arguments are resolved from left to right: environment, then client, then converter factory.
    // If one of them throws, the rest are skipped and the companion is not called. This class
    // caches nothing, so every call repeats all three lookups.
    return provideRestService(environmentProvider.get(), apiRestClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkingModule_Companion_ProvideRestServiceFactory create(
      Provider<Environment> environmentProvider, Provider<ApiRestClient> apiRestClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkingModule_Companion_ProvideRestServiceFactory(environmentProvider, apiRestClientProvider, converterFactoryProvider);
  }

  // Static path for callers that already hold all three inputs; a null from the companion makes
  // checkNotNullFromProvides throw NullPointerException.
  public static RestService provideRestService(Environment environment, ApiRestClient apiRestClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideRestService(environment, apiRestClient, converterFactory));
  }
}
