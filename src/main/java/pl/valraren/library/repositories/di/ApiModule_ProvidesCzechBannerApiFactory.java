/*
 * Produces a CzechBannerApi by resolving a RestService and passing it to
 * ApiModule.providesCzechBannerApi, rejecting null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.CzechBannerApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesCzechBannerApiFactory implements Factory<CzechBannerApi> {
  // Resolved lazily inside get(), so constructing the factory triggers no RestService creation.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesCzechBannerApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public CzechBannerApi get() {
    // Nothing is stored between calls: two calls mean two provider lookups and two module calls.
    return providesCzechBannerApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesCzechBannerApiFactory create(
      Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesCzechBannerApiFactory(restServiceProvider);
  }

  // A null returned by the module makes checkNotNullFromProvides throw NullPointerException
  // instead of handing null to the injected class.
  public static CzechBannerApi providesCzechBannerApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesCzechBannerApi(restService));
  }
}
