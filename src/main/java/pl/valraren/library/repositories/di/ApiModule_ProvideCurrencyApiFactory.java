/*
 * Provides CurrencyApi to Dagger: the constructor keeps a RestService provider, and get() resolves
 * it and forwards to the static provideCurrencyApi, which asks ApiModule for the instance and
 * checks it is non-null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.CurrencyApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideCurrencyApiFactory implements Factory<CurrencyApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideCurrencyApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No instance is kept between calls; the Singleton scope noted in the metadata is enforced
  // outside this class.
  @Override
  public CurrencyApi get() {
    return provideCurrencyApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideCurrencyApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideCurrencyApiFactory(restServiceProvider);
  }

  // A null from the module throws NullPointerException.
  public static CurrencyApi provideCurrencyApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCurrencyApi(restService));
  }
}
