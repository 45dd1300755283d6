/*
 * Dagger factory for OffersServiceApi. get() takes a RestService from its provider and hands it to
 * ApiModule's provides method through the static providesOffersServiceApi, which can also be
 * called directly.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.OffersServiceApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesOffersServiceApiFactory implements Factory<OffersServiceApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesOffersServiceApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public OffersServiceApi get() {
    return providesOffersServiceApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesOffersServiceApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesOffersServiceApiFactory(restServiceProvider);
  }

  public static OffersServiceApi providesOffersServiceApi(RestService restService) {
    // A null from ApiModule is rejected here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesOffersServiceApi(restService));
  }
}
