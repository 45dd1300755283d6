/*
 * Produces FaqRepositoryImpl objects by combining a remote FAQ source with a market preferences
 * source. Each source is drawn from its own provider at the moment get is called. The two
 * providers are fixed at construction, and every get builds a new repository from whatever the
 * providers return at that moment.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.faq.FaqRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.market.MarketPreferencesDataSource;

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
public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
  private final Provider<FaqRemoteDataSource> faqRemoteDataSourceProvider;

  private final Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider;

  public FaqRepositoryImpl_Factory(Provider<FaqRemoteDataSource> faqRemoteDataSourceProvider,
      Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider) {
    this.faqRemoteDataSourceProvider = faqRemoteDataSourceProvider;
    this.marketPreferencesDataSourceProvider = marketPreferencesDataSourceProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    // The FAQ remote source is resolved first, then the market preferences source, the same order
    // the repository constructor takes them.
    return newInstance(faqRemoteDataSourceProvider.get(), marketPreferencesDataSourceProvider.get());
  }

  public static FaqRepositoryImpl_Factory create(
      Provider<FaqRemoteDataSource> faqRemoteDataSourceProvider,
      Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider) {
    return new FaqRepositoryImpl_Factory(faqRemoteDataSourceProvider, marketPreferencesDataSourceProvider);
  }

  // Takes already-resolved sources. get delegates here, so a change to how the repository is built
  // only has to happen in this method.
  public static FaqRepositoryImpl newInstance(FaqRemoteDataSource faqRemoteDataSource,
      MarketPreferencesDataSource marketPreferencesDataSource) {
    return new FaqRepositoryImpl(faqRemoteDataSource, marketPreferencesDataSource);
  }
}
