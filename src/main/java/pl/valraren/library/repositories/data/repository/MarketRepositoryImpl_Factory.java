/*
 * Builds MarketRepositoryImpl objects for Dagger from a MarketStaticDataSource and a
 * MarketPreferencesDataSource. The constructor and create() only store the two providers, so no
 * data source is resolved until get() runs. get() then passes both resolved sources to
 * newInstance(), which builds the repository.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.market.MarketPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.market.MarketStaticDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketRepositoryImpl_Factory implements Factory<MarketRepositoryImpl> {
  // Read on every get(); nothing is resolved or cached when the factory is built, and a null
  // provider surfaces only as a NullPointerException from get().
  private final Provider<MarketStaticDataSource> marketStaticDataSourceProvider;

  private final Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider;

  public MarketRepositoryImpl_Factory(Provider<MarketStaticDataSource> marketStaticDataSourceProvider,
      Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider) {
    this.marketStaticDataSourceProvider = marketStaticDataSourceProvider;
    this.marketPreferencesDataSourceProvider = marketPreferencesDataSourceProvider;
  }

  @Override
  public MarketRepositoryImpl get() {
    // Java evaluates arguments left to right, so the static source is requested before the
    // preferences source. Each call returns a new repository because newInstance uses new.
    return newInstance(marketStaticDataSourceProvider.get(), marketPreferencesDataSourceProvider.get());
  }

  // Static equivalent of the constructor, with the same parameter order.
  public static MarketRepositoryImpl_Factory create(
      Provider<MarketStaticDataSource> marketStaticDataSourceProvider,
      Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider) {
    return new MarketRepositoryImpl_Factory(marketStaticDataSourceProvider, marketPreferencesDataSourceProvider);
  }

  // Builds the repository from sources the caller has already resolved, bypassing the providers.
  public static MarketRepositoryImpl newInstance(MarketStaticDataSource marketStaticDataSource,
      MarketPreferencesDataSource marketPreferencesDataSource) {
    return new MarketRepositoryImpl(marketStaticDataSource, marketPreferencesDataSource);
  }
}
