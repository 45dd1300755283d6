/*
 * Supplies CzechBannerRemoteDataSource objects to Dagger by reading a CzechBannerApi from its
 * provider and passing it to the constructor. The provider is stored once and consulted on every
 * get(), so each call produces a separate data source.
 */
package pl.valraren.library.repositories.data.datasource.czechbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.CzechBannerApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CzechBannerRemoteDataSource_Factory implements Factory<CzechBannerRemoteDataSource> {
  private final Provider<CzechBannerApi> czechBannerApiProvider;

  public CzechBannerRemoteDataSource_Factory(Provider<CzechBannerApi> czechBannerApiProvider) {
    this.czechBannerApiProvider = czechBannerApiProvider;
  }

  @Override
  public CzechBannerRemoteDataSource get() {
    return newInstance(czechBannerApiProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does no caching and does not check the provider, so
   * a null only fails later inside get().
   */
  public static CzechBannerRemoteDataSource_Factory create(
      Provider<CzechBannerApi> czechBannerApiProvider) {
    return new CzechBannerRemoteDataSource_Factory(czechBannerApiProvider);
  }

  public static CzechBannerRemoteDataSource newInstance(CzechBannerApi czechBannerApi) {
    return new CzechBannerRemoteDataSource(czechBannerApi);
  }
}
