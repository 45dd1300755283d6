/*
 * Creates CheckoutRepositoryImpl objects under Dagger's Factory contract. The repository is
 * composed from a remote checkout data source and five cache data sources: checkout data,
 * facultative trips, a single facultative trip, the required info for facultative trips, and the
 * checkout summary. The constructor or create() stores six providers without calling them. Each
 * get() resolves all six in declaration order and passes them to newInstance, which calls the
 * repository constructor with the same order. Because the factory keeps no instance, two get()
 * calls yield two repositories, which share only what the providers themselves share.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.checkout.CheckoutDataCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutSummaryCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.FacultativeTripCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.FacultativeTripsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.FacultativeTripsRequiredInfoCacheDataSource;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified. Matching that,
 * get() stores nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRepositoryImpl_Factory implements Factory<CheckoutRepositoryImpl> {
  /**
   * Providers are kept instead of values, so no data source is created until get() runs. A null
   * provider passes construction and fails there with a NullPointerException.
   */
  private final Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider;

  private final Provider<CheckoutDataCacheDataSource> checkoutDataCacheDataSourceProvider;

  /**
   * The facultative-trips and facultative-trip cache providers differ only by a plural in their
   * type names. When editing, keep each one paired with its own constructor parameter.
   */
  private final Provider<FacultativeTripsCacheDataSource> facultativeTripsCacheDataSourceProvider;

  private final Provider<FacultativeTripCacheDataSource> facultativeTripCacheDataSourceProvider;

  private final Provider<FacultativeTripsRequiredInfoCacheDataSource> facultativeTripsRequiredInfoCacheDataSourceProvider;

  private final Provider<CheckoutSummaryCacheDataSource> checkoutSummaryCacheDataSourceProvider;

  /**
   * Parameter order here mirrors create(), newInstance() and the repository constructor. All four
   * must change together if a dependency is added or moved.
   */
  public CheckoutRepositoryImpl_Factory(
      Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider,
      Provider<CheckoutDataCacheDataSource> checkoutDataCacheDataSourceProvider,
      Provider<FacultativeTripsCacheDataSource> facultativeTripsCacheDataSourceProvider,
      Provider<FacultativeTripCacheDataSource> facultativeTripCacheDataSourceProvider,
      Provider<FacultativeTripsRequiredInfoCacheDataSource> facultativeTripsRequiredInfoCacheDataSourceProvider,
      Provider<CheckoutSummaryCacheDataSource> checkoutSummaryCacheDataSourceProvider) {
    // These assignments only copy references. No provider is invoked, so building the factory
    // cannot trigger creation of any cache or remote data source.
    this.checkoutRemoteDataSourceProvider = checkoutRemoteDataSourceProvider;
    this.checkoutDataCacheDataSourceProvider = checkoutDataCacheDataSourceProvider;
    this.facultativeTripsCacheDataSourceProvider = facultativeTripsCacheDataSourceProvider;
    this.facultativeTripCacheDataSourceProvider = facultativeTripCacheDataSourceProvider;
    this.facultativeTripsRequiredInfoCacheDataSourceProvider = facultativeTripsRequiredInfoCacheDataSourceProvider;
    this.checkoutSummaryCacheDataSourceProvider = checkoutSummaryCacheDataSourceProvider;
  }

  @Override
  public CheckoutRepositoryImpl get() {
    // Six provider calls run left to right per get(): remote first and summary cache last. An
    // exception from any of them aborts the call before the repository is constructed.
    return newInstance(checkoutRemoteDataSourceProvider.get(), checkoutDataCacheDataSourceProvider.get(), facultativeTripsCacheDataSourceProvider.get(), facultativeTripCacheDataSourceProvider.get(), facultativeTripsRequiredInfoCacheDataSourceProvider.get(), checkoutSummaryCacheDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same six providers in the same order. It
   * resolves nothing.
   */
  public static CheckoutRepositoryImpl_Factory create(
      Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider,
      Provider<CheckoutDataCacheDataSource> checkoutDataCacheDataSourceProvider,
      Provider<FacultativeTripsCacheDataSource> facultativeTripsCacheDataSourceProvider,
      Provider<FacultativeTripCacheDataSource> facultativeTripCacheDataSourceProvider,
      Provider<FacultativeTripsRequiredInfoCacheDataSource> facultativeTripsRequiredInfoCacheDataSourceProvider,
      Provider<CheckoutSummaryCacheDataSource> checkoutSummaryCacheDataSourceProvider) {
    return new CheckoutRepositoryImpl_Factory(checkoutRemoteDataSourceProvider, checkoutDataCacheDataSourceProvider, facultativeTripsCacheDataSourceProvider, facultativeTripCacheDataSourceProvider, facultativeTripsRequiredInfoCacheDataSourceProvider, checkoutSummaryCacheDataSourceProvider);
  }

  /**
   * Builds the repository from already-resolved data sources, for callers that do not go through
   * providers.
   */
  public static CheckoutRepositoryImpl newInstance(
      CheckoutRemoteDataSource checkoutRemoteDataSource,
      CheckoutDataCacheDataSource checkoutDataCacheDataSource,
      FacultativeTripsCacheDataSource facultativeTripsCacheDataSource,
      FacultativeTripCacheDataSource facultativeTripCacheDataSource,
      FacultativeTripsRequiredInfoCacheDataSource facultativeTripsRequiredInfoCacheDataSource,
      CheckoutSummaryCacheDataSource checkoutSummaryCacheDataSource) {
    return new CheckoutRepositoryImpl(checkoutRemoteDataSource, checkoutDataCacheDataSource, facultativeTripsCacheDataSource, facultativeTripCacheDataSource, facultativeTripsRequiredInfoCacheDataSource, checkoutSummaryCacheDataSource);
  }
}
