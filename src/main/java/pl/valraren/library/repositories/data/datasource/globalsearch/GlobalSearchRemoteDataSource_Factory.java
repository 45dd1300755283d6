/*
 * Supplies GlobalSearchRemoteDataSource objects to Dagger, combining a GlobalSearchApi and a
 * SearchSuggestionsApi drawn from two providers. Both providers are captured at construction and
 * read on each get() call in the order the data source constructor expects. The results are passed
 * through newInstance, which can also be called directly with ready API objects.
 */
package pl.valraren.library.repositories.data.datasource.globalsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.GlobalSearchApi;
import pl.valraren.library.repositories.data.api.SearchSuggestionsApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchRemoteDataSource_Factory implements Factory<GlobalSearchRemoteDataSource> {
  private final Provider<GlobalSearchApi> globalSearchApiProvider;

  private final Provider<SearchSuggestionsApi> searchSuggestionsApiProvider;

  public GlobalSearchRemoteDataSource_Factory(Provider<GlobalSearchApi> globalSearchApiProvider,
      Provider<SearchSuggestionsApi> searchSuggestionsApiProvider) {
    this.globalSearchApiProvider = globalSearchApiProvider;
    this.searchSuggestionsApiProvider = searchSuggestionsApiProvider;
  }

  @Override
  public GlobalSearchRemoteDataSource get() {
    // The global search API is fetched before the suggestions API, and each call returns a
    // distinct data source.
    return newInstance(globalSearchApiProvider.get(), searchSuggestionsApiProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the two providers without checking them.
   */
  public static GlobalSearchRemoteDataSource_Factory create(
      Provider<GlobalSearchApi> globalSearchApiProvider,
      Provider<SearchSuggestionsApi> searchSuggestionsApiProvider) {
    return new GlobalSearchRemoteDataSource_Factory(globalSearchApiProvider, searchSuggestionsApiProvider);
  }

  public static GlobalSearchRemoteDataSource newInstance(GlobalSearchApi globalSearchApi,
      SearchSuggestionsApi searchSuggestionsApi) {
    return new GlobalSearchRemoteDataSource(globalSearchApi, searchSuggestionsApi);
  }
}
