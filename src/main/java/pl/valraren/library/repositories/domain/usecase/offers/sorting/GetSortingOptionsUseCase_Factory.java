/*
 * Supplies GetSortingOptionsUseCase objects to Dagger's object graph from two repository
 * providers. get() asks each provider for its current repository, global search first and offers
 * second. It hands both to newInstance, which passes them to the use case constructor in that same
 * order.
 */
package pl.valraren.library.repositories.domain.usecase.offers.sorting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.GlobalSearchRepository;
import pl.valraren.library.repositories.OffersRepository;

/**
 * The scope annotation carries no scope name, and this class keeps no built instance, so every
 * get() returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSortingOptionsUseCase_Factory implements Factory<GetSortingOptionsUseCase> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  public GetSortingOptionsUseCase_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public GetSortingOptionsUseCase get() {
    return newInstance(globalSearchRepositoryProvider.get(), offersRepositoryProvider.get());
  }

  public static GetSortingOptionsUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new GetSortingOptionsUseCase_Factory(globalSearchRepositoryProvider, offersRepositoryProvider);
  }

  /**
   * Builds the use case directly from repositories the caller already holds and skips the
   * providers; the argument order must match the use case constructor.
   */
  public static GetSortingOptionsUseCase newInstance(
      GlobalSearchRepository globalSearchRepository, OffersRepository offersRepository) {
    return new GetSortingOptionsUseCase(globalSearchRepository, offersRepository);
  }
}
