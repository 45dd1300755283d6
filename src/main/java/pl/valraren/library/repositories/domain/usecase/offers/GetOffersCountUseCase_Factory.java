/*
 * Supplies GetOffersCountUseCase instances to Dagger, taking the same two repositories as the
 * filters refresh factory but in the order offers, then global search. create stores both
 * providers. Each get() resolves them in that order and forwards the values to newInstance, so
 * every call yields a separate use case.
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
public final class GetOffersCountUseCase_Factory implements Factory<GetOffersCountUseCase> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public GetOffersCountUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
  }

  @Override
  public GetOffersCountUseCase get() {
    // Arguments are evaluated left to right, so the offers repository is requested before the
    // global search repository.
    return newInstance(offersRepositoryProvider.get(), globalSearchRepositoryProvider.get());
  }

  public static GetOffersCountUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    return new GetOffersCountUseCase_Factory(offersRepositoryProvider, globalSearchRepositoryProvider);
  }

  /**
   * Lets a caller that already has both repositories build the use case without providers. No
   * checks are added before the constructor runs.
   */
  public static GetOffersCountUseCase newInstance(OffersRepository offersRepository,
      GlobalSearchRepository globalSearchRepository) {
    return new GetOffersCountUseCase(offersRepository, globalSearchRepository);
  }
}
