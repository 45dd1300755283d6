/*
 * Supplies CurrencyRepositoryImpl instances to the Dagger graph. It holds three providers, for the
 * remote, preferences and database currency sources, and pulls one value from each whenever a
 * repository is requested. The constructor or create stores the providers. get then passes their
 * values to newInstance, which calls the repository constructor directly. No repository is kept
 * between calls, so each get builds a new one, and whether the three sources are shared depends
 * only on the providers passed in.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.currency.CurrencyDbDataSource;
import pl.valraren.library.repositories.data.datasource.currency.CurrencyPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.currency.CurrencyRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CurrencyRepositoryImpl_Factory implements Factory<CurrencyRepositoryImpl> {
  private final Provider<CurrencyRemoteDataSource> currencyRemoteDataSourceProvider;

  private final Provider<CurrencyPreferencesDataSource> currencyPreferencesDataSourceProvider;

  private final Provider<CurrencyDbDataSource> currencyDbDataSourceProvider;

  public CurrencyRepositoryImpl_Factory(
      Provider<CurrencyRemoteDataSource> currencyRemoteDataSourceProvider,
      Provider<CurrencyPreferencesDataSource> currencyPreferencesDataSourceProvider,
      Provider<CurrencyDbDataSource> currencyDbDataSourceProvider) {
    this.currencyRemoteDataSourceProvider = currencyRemoteDataSourceProvider;
    this.currencyPreferencesDataSourceProvider = currencyPreferencesDataSourceProvider;
    this.currencyDbDataSourceProvider = currencyDbDataSourceProvider;
  }

  @Override
  public CurrencyRepositoryImpl get() {
    // The providers are read left to right (remote, preferences, database), which matches the
    // repository constructor's parameter order. If any provider throws, nothing is constructed.
    return newInstance(currencyRemoteDataSourceProvider.get(), currencyPreferencesDataSourceProvider.get(), currencyDbDataSourceProvider.get());
  }

  public static CurrencyRepositoryImpl_Factory create(
      Provider<CurrencyRemoteDataSource> currencyRemoteDataSourceProvider,
      Provider<CurrencyPreferencesDataSource> currencyPreferencesDataSourceProvider,
      Provider<CurrencyDbDataSource> currencyDbDataSourceProvider) {
    return new CurrencyRepositoryImpl_Factory(currencyRemoteDataSourceProvider, currencyPreferencesDataSourceProvider, currencyDbDataSourceProvider);
  }

  // Works without providers when the three sources are already at hand, which is what get does
  // after resolving them.
  public static CurrencyRepositoryImpl newInstance(CurrencyRemoteDataSource currencyRemoteDataSource,
      CurrencyPreferencesDataSource currencyPreferencesDataSource,
      CurrencyDbDataSource currencyDbDataSource) {
    return new CurrencyRepositoryImpl(currencyRemoteDataSource, currencyPreferencesDataSource, currencyDbDataSource);
  }
}
