/*
 * Supplies RefreshGlobalSearchWithSearchCriteriaUseCase objects that combine a
 * SearchCriteriaRepository with a GlobalSearchRepository. Both arrive as providers and are held
 * unchanged. get() reads one instance from each, search criteria first, and forwards them through
 * newInstance to the use case constructor. No instance is cached, so each get() yields a separate
 * use case, and whether the repositories are shared between those use cases depends on the
 * providers passed in.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.GlobalSearchRepository;
import pl.valraren.library.repositories.SearchCriteriaRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshGlobalSearchWithSearchCriteriaUseCase_Factory implements Factory<RefreshGlobalSearchWithSearchCriteriaUseCase> {
  private final Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider;

  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public RefreshGlobalSearchWithSearchCriteriaUseCase_Factory(
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    this.searchCriteriaRepositoryProvider = searchCriteriaRepositoryProvider;
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
  }

  @Override
  public RefreshGlobalSearchWithSearchCriteriaUseCase get() {
    // Each provider is queried on every call rather than once in the constructor. This keeps
    // factory construction cheap and lets each provider decide, per call, which instance it
    // returns.
    return newInstance(searchCriteriaRepositoryProvider.get(), globalSearchRepositoryProvider.get());
  }

  public static RefreshGlobalSearchWithSearchCriteriaUseCase_Factory create(
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    return new RefreshGlobalSearchWithSearchCriteriaUseCase_Factory(searchCriteriaRepositoryProvider, globalSearchRepositoryProvider);
  }

  public static RefreshGlobalSearchWithSearchCriteriaUseCase newInstance(
      SearchCriteriaRepository searchCriteriaRepository,
      GlobalSearchRepository globalSearchRepository) {
    return new RefreshGlobalSearchWithSearchCriteriaUseCase(searchCriteriaRepository, globalSearchRepository);
  }
}
