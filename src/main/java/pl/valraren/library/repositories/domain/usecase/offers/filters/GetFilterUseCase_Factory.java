/*
 * Supplies GetFilterUseCase from a GlobalSearchRepository and an OffersRepository, with the same
 * dependencies as GetFiltersUseCase_Factory in this package. The two providers are stored once.
 * Each get resolves them in declaration order and passes them to newInstance.
 */
package pl.valraren.library.repositories.domain.usecase.offers.filters;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFilterUseCase_Factory implements Factory<GetFilterUseCase> {
  // Final and assigned only in the constructor, so the factory's wiring cannot change after
  // creation.
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  public GetFilterUseCase_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public GetFilterUseCase get() {
    // Builds a new use case on each call rather than caching one, so two calls give two distinct
    // objects.
    return newInstance(globalSearchRepositoryProvider.get(), offersRepositoryProvider.get());
  }

  public static GetFilterUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new GetFilterUseCase_Factory(globalSearchRepositoryProvider, offersRepositoryProvider);
  }

  public static GetFilterUseCase newInstance(GlobalSearchRepository globalSearchRepository,
      OffersRepository offersRepository) {
    return new GetFilterUseCase(globalSearchRepository, offersRepository);
  }
}
