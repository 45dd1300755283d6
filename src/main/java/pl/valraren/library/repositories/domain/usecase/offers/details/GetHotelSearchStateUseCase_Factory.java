/*
 * Supplies GetHotelSearchStateUseCase from a GlobalSearchRepository and an OfferDetailsRepository;
 * it is the only factory here that takes the details repository. Both providers are kept in final
 * fields. Each get resolves them, search repository first, and hands them to newInstance, which
 * calls the constructor directly.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHotelSearchStateUseCase_Factory implements Factory<GetHotelSearchStateUseCase> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  // Resolved again on every get call, not once at construction.
  private final Provider<OfferDetailsRepository> offerDetailsRepositoryProvider;

  public GetHotelSearchStateUseCase_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferDetailsRepository> offerDetailsRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offerDetailsRepositoryProvider = offerDetailsRepositoryProvider;
  }

  @Override
  public GetHotelSearchStateUseCase get() {
    // Returns a fresh GetHotelSearchStateUseCase per call, and the factory keeps no reference to
    // it, so the caller decides on any sharing.
    return newInstance(globalSearchRepositoryProvider.get(), offerDetailsRepositoryProvider.get());
  }

  public static GetHotelSearchStateUseCase_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferDetailsRepository> offerDetailsRepositoryProvider) {
    return new GetHotelSearchStateUseCase_Factory(globalSearchRepositoryProvider, offerDetailsRepositoryProvider);
  }

  // Bypasses both providers for callers that already hold the repositories.
  public static GetHotelSearchStateUseCase newInstance(
      GlobalSearchRepository globalSearchRepository,
      OfferDetailsRepository offerDetailsRepository) {
    return new GetHotelSearchStateUseCase(globalSearchRepository, offerDetailsRepository);
  }
}
