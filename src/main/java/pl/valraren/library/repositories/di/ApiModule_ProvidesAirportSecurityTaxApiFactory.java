/*
 * Builds an AirportSecurityTaxApi on demand: get() resolves a RestService from the stored
 * provider, and the static method passes it to ApiModule.providesAirportSecurityTaxApi and refuses
 * a null result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.AirportSecurityTaxApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesAirportSecurityTaxApiFactory implements Factory<AirportSecurityTaxApi> {
  // Held without being called, so the RestService is created no earlier than the first get().
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesAirportSecurityTaxApiFactory(
      Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public AirportSecurityTaxApi get() {
    // No caching happens here; every call fetches a RestService and invokes the module method
    // again.
    return providesAirportSecurityTaxApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesAirportSecurityTaxApiFactory create(
      Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesAirportSecurityTaxApiFactory(restServiceProvider);
  }

  // Usable without a provider when a RestService is at hand; a null from the module is turned into
  // a NullPointerException by checkNotNullFromProvides.
  public static AirportSecurityTaxApi providesAirportSecurityTaxApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesAirportSecurityTaxApi(restService));
  }
}
