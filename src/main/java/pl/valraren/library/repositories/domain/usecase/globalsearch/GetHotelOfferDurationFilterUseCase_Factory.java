/*
 * Builds GetHotelOfferDurationFilterUseCase objects from a GlobalSearchRepository and an
 * OfferDetailsRepository, each reached through its own provider. The constructor and create()
 * store the providers. get() pulls one repository from each, global search first, before calling
 * newInstance. Since only the providers are kept, every get() gives a new use case, and the
 * repositories' lifetime is decided by whoever supplies the providers.
 */
package pl.valraren.library.repositories.domain.usecase.globalsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.GlobalSearchRepository;
import pl.valraren.library.repositories.OfferDetailsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHotelOfferDurationFilterUseCase_Factory implements Factory<GetHotelOfferDurationFilterUseCase> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<OfferDetailsRepository> offerDetailsRepositoryProvider;

  public GetHotelOfferDurationFilterUseCase_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferDetailsRepository> offerDetailsRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offerDetailsRepositoryProvider = offerDetailsRepositoryProvider;
  }

  @Override
  public GetHotelOfferDurationFilterUseCase get() {
    // The global search repository goes first, matching newInstance and the use case constructor.
    // The participants filter factory in the same package uses the opposite order.
    return newInstance(globalSearchRepositoryProvider.get(), offerDetailsRepositoryProvider.get());
  }

  public static GetHotelOfferDurationFilterUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferDetailsRepository> offerDetailsRepositoryProvider) {
    return new GetHotelOfferDurationFilterUseCase_Factory(globalSearchRepositoryProvider, offerDetailsRepositoryProvider);
  }

  public static GetHotelOfferDurationFilterUseCase newInstance(
      GlobalSearchRepository globalSearchRepository,
      OfferDetailsRepository offerDetailsRepository) {
    return new GetHotelOfferDurationFilterUseCase(globalSearchRepository, offerDetailsRepository);
  }
}
