/*
 * Supplies GetFiltersUseCase, with the same two repository providers and the same flow as
 * GetFilterUseCase_Factory. The providers are kept from construction. Each get resolves the search
 * repository, then the offers repository, and newInstance calls the constructor.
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
public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  // Takes the providers as given and resolves nothing until get, so a failing provider only fails
  // then.
  public GetFiltersUseCase_Factory(Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public GetFiltersUseCase get() {
    return newInstance(globalSearchRepositoryProvider.get(), offersRepositoryProvider.get());
  }

  public static GetFiltersUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new GetFiltersUseCase_Factory(globalSearchRepositoryProvider, offersRepositoryProvider);
  }

  // Static and stateless, so it can be used without a factory when both repositories are already
  // at hand; it returns a new object each time.
  public static GetFiltersUseCase newInstance(GlobalSearchRepository globalSearchRepository,
      OffersRepository offersRepository) {
    return new GetFiltersUseCase(globalSearchRepository, offersRepository);
  }
}
