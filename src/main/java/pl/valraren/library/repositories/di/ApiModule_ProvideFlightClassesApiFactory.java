/*
 * Provides FlightClassesApi to Dagger: get() resolves the injected RestService provider and passes
 * the service to ApiModule.provideFlightClassesApi, and the result is checked for null before it
 * is returned.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.FlightClassesApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The metadata records the NetworkingModule.MicroService qualifier, so the RestService supplied is
 * the one bound under that qualifier rather than the unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideFlightClassesApiFactory implements Factory<FlightClassesApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideFlightClassesApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call repeats the lookup and the module call; nothing is cached.
  @Override
  public FlightClassesApi get() {
    return provideFlightClassesApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideFlightClassesApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideFlightClassesApiFactory(restServiceProvider);
  }

  public static FlightClassesApi provideFlightClassesApi(RestService restService) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFlightClassesApi(restService));
  }
}
