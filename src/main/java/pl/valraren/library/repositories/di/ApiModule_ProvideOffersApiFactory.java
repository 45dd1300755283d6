/*
 * Provides OffersApi to Dagger: create() wraps a RestService provider, and get() resolves it and
 * calls the static provideOffersApi, which obtains the instance from ApiModule and rejects null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.OffersApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOffersApiFactory implements Factory<OffersApi> {
  // Resolved in get(), not at construction, so building the factory does not build a RestService.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideOffersApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No caching: each call runs the provider lookup and the module method again.
  @Override
  public OffersApi get() {
    return provideOffersApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideOffersApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideOffersApiFactory(restServiceProvider);
  }

  public static OffersApi provideOffersApi(RestService restService) {
    // A NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOffersApi(restService));
  }
}
