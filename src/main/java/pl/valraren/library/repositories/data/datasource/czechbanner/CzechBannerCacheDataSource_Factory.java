/*
 * Creates CzechBannerCacheDataSource objects for Dagger through a no-argument constructor, with
 * one factory shared across all callers because it holds no state.
 */
package pl.valraren.library.repositories.data.datasource.czechbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CzechBannerCacheDataSource_Factory implements Factory<CzechBannerCacheDataSource> {
  @Override
  public CzechBannerCacheDataSource get() {
    // Returns a fresh cache data source on each call. Nothing here keeps one that was built
    // earlier.
    return newInstance();
  }

  public static CzechBannerCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CzechBannerCacheDataSource newInstance() {
    return new CzechBannerCacheDataSource();
  }

  /**
   * Initialized on the first create() call under JVM class-loading rules, so exactly one factory
   * exists.
   */
  private static final class InstanceHolder {
    private static final CzechBannerCacheDataSource_Factory INSTANCE = new CzechBannerCacheDataSource_Factory();
  }
}
