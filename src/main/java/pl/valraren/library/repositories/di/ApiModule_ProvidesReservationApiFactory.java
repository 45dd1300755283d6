/*
 * Produces a ReservationApi: get() obtains a RestService from the stored provider and passes it
 * through ApiModule.providesReservationApi, rejecting a null result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.ReservationApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesReservationApiFactory implements Factory<ReservationApi> {
  // Only queried inside get(), so the RestService is not built when this factory is constructed.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesReservationApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ReservationApi get() {
    // The provider is asked first; an exception there stops the call before the module method
    // runs, and repeated calls repeat both steps.
    return providesReservationApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesReservationApiFactory create(
      Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesReservationApiFactory(restServiceProvider);
  }

  // Also callable directly with an existing RestService; checkNotNullFromProvides converts a null
  // from the module into NullPointerException.
  public static ReservationApi providesReservationApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesReservationApi(restService));
  }
}
