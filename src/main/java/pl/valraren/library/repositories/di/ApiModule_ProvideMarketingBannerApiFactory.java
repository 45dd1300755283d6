/*
 * Provides MarketingBannersApi to Dagger by passing the RestService from its provider into
 * ApiModule.provideMarketingBannerApi and null-checking the returned instance.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MarketingBannersApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * No qualifier is recorded, so the unqualified RestService binding feeds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMarketingBannerApiFactory implements Factory<MarketingBannersApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideMarketingBannerApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call resolves the provider and calls the module afresh; the Singleton scope noted above
  // is applied outside this class.
  @Override
  public MarketingBannersApi get() {
    return provideMarketingBannerApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideMarketingBannerApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideMarketingBannerApiFactory(restServiceProvider);
  }

  public static MarketingBannersApi provideMarketingBannerApi(RestService restService) {
    // A null returned by the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMarketingBannerApi(restService));
  }
}
