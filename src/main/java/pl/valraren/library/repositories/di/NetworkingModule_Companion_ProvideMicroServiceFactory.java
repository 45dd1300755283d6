/*
 * Builds a RestService, with the MicroService qualifier recorded for the binding, from three
 * inputs: an Environment, an ApiRestClient and a Retrofit Converter.Factory. get() resolves all
 * three from their providers and passes them to the static provideMicroService. That method
 * forwards to the NetworkingModule companion object and null-checks the result.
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

/**
 * The qualifier is recorded alongside the Singleton scope; the component, not this class, must
 * make sure the service is created only once.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_Companion_ProvideMicroServiceFactory implements Factory<RestService> {
  private final Provider<Environment> environmentProvider;

  private final Provider<ApiRestClient> apiRestClientProvider;

  // A Retrofit converter factory, which turns HTTP bodies into objects and back for the service.
  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkingModule_Companion_ProvideMicroServiceFactory(Provider<Environment> environmentProvider, Provider<ApiRestClient> apiRestClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.environmentProvider = environmentProvider;
    this.apiRestClientProvider = apiRestClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public RestService get() {
    // Java evaluates the arguments left to right, so the environment is resolved first, then the
    // client, then the converter factory.
    return provideMicroService(environmentProvider.get(), apiRestClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkingModule_Companion_ProvideMicroServiceFactory create(Provider<Environment> environmentProvider, Provider<ApiRestClient> apiRestClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkingModule_Companion_ProvideMicroServiceFactory(environmentProvider, apiRestClientProvider, converterFactoryProvider);
  }

  public static RestService provideMicroService(Environment environment, ApiRestClient apiRestClient, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideMicroService(environment, apiRestClient, converterFactory));
  }
}
