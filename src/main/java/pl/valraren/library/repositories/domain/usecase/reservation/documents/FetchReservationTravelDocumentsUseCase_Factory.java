/*
 * Supplies FetchReservationTravelDocumentsUseCase objects whose only dependency is another use
 * case, FetchReservationDetailsUseCase. get() asks the stored provider for that details use case
 * and passes it to the travel documents constructor. As a result, this use case depends on the
 * reservation details use case rather than directly on a repository.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchReservationTravelDocumentsUseCase_Factory implements Factory<FetchReservationTravelDocumentsUseCase> {
  /**
   * Stored unresolved; the details use case is requested only when get() runs.
   */
  private final Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider;

  public FetchReservationTravelDocumentsUseCase_Factory(
      Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider) {
    this.fetchReservationDetailsUseCaseProvider = fetchReservationDetailsUseCaseProvider;
  }

  @Override
  public FetchReservationTravelDocumentsUseCase get() {
    return newInstance(fetchReservationDetailsUseCaseProvider.get());
  }

  public static FetchReservationTravelDocumentsUseCase_Factory create(
      Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider) {
    return new FetchReservationTravelDocumentsUseCase_Factory(fetchReservationDetailsUseCaseProvider);
  }

  /**
   * Takes an already built details use case and bypasses the provider.
   */
  public static FetchReservationTravelDocumentsUseCase newInstance(
      FetchReservationDetailsUseCase fetchReservationDetailsUseCase) {
    return new FetchReservationTravelDocumentsUseCase(fetchReservationDetailsUseCase);
  }
}
