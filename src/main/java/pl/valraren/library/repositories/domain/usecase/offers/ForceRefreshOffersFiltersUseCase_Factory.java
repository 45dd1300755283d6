/*
 * Supplies ForceRefreshOffersFiltersUseCase instances to Dagger from a GlobalSearchRepository
 * provider and an OffersRepository provider. Each get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor. The factory itself stores only the two
 * providers, so every get() builds a fresh use case.
 */
package pl.valraren.library.repositories.domain.usecase.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.GlobalSearchRepository;
import pl.valraren.library.repositories.OffersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceRefreshOffersFiltersUseCase_Factory implements Factory<ForceRefreshOffersFiltersUseCase> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  public ForceRefreshOffersFiltersUseCase_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public ForceRefreshOffersFiltersUseCase get() {
    // The global search repository comes first here, whereas the offers count factory takes the
    // offers repository first. Each factory's order follows its own constructor.
    return newInstance(globalSearchRepositoryProvider.get(), offersRepositoryProvider.get());
  }

  public static ForceRefreshOffersFiltersUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new ForceRefreshOffersFiltersUseCase_Factory(globalSearchRepositoryProvider, offersRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup. Because the two parameters have
   * different types, swapping them would not compile.
   */
  public static ForceRefreshOffersFiltersUseCase newInstance(
      GlobalSearchRepository globalSearchRepository, OffersRepository offersRepository) {
    return new ForceRefreshOffersFiltersUseCase(globalSearchRepository, offersRepository);
  }
}
