/*
 * Creates GetHotelOfferParticipantsFiltersUseCase objects that need an OfferDetailsRepository and
 * a GlobalSearchRepository. The constructor and create() only keep the two providers. get() asks
 * each provider for a value at call time, offer details first, then passes both to newInstance to
 * construct a fresh use case. newInstance can also be called directly with repositories already in
 * hand, skipping the providers.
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
public final class GetHotelOfferParticipantsFiltersUseCase_Factory implements Factory<GetHotelOfferParticipantsFiltersUseCase> {
  private final Provider<OfferDetailsRepository> offerDetailsRepositoryProvider;

  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public GetHotelOfferParticipantsFiltersUseCase_Factory(
      Provider<OfferDetailsRepository> offerDetailsRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    this.offerDetailsRepositoryProvider = offerDetailsRepositoryProvider;
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
  }

  @Override
  public GetHotelOfferParticipantsFiltersUseCase get() {
    // Offer details comes first here, the reverse of the duration filter factory. Because the
    // parameter types differ, a mismatch with the constructor order is a compile error.
    return newInstance(offerDetailsRepositoryProvider.get(), globalSearchRepositoryProvider.get());
  }

  public static GetHotelOfferParticipantsFiltersUseCase_Factory create(
      Provider<OfferDetailsRepository> offerDetailsRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    return new GetHotelOfferParticipantsFiltersUseCase_Factory(offerDetailsRepositoryProvider, globalSearchRepositoryProvider);
  }

  public static GetHotelOfferParticipantsFiltersUseCase newInstance(
      OfferDetailsRepository offerDetailsRepository,
      GlobalSearchRepository globalSearchRepository) {
    return new GetHotelOfferParticipantsFiltersUseCase(offerDetailsRepository, globalSearchRepository);
  }
}
