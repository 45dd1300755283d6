/*
 * Supplies GetEsadundReservationUseCase objects, each built from the EsadundRepository that the
 * stored provider returns when get() is called.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.esadund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.EsadundRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEsadundReservationUseCase_Factory implements Factory<GetEsadundReservationUseCase> {
  private final Provider<EsadundRepository> esadundRepositoryProvider;

  public GetEsadundReservationUseCase_Factory(
      Provider<EsadundRepository> esadundRepositoryProvider) {
    this.esadundRepositoryProvider = esadundRepositoryProvider;
  }

  @Override
  public GetEsadundReservationUseCase get() {
    // A fresh use case is created on every call, and the factory keeps no reference to it.
    return newInstance(esadundRepositoryProvider.get());
  }

  public static GetEsadundReservationUseCase_Factory create(
      Provider<EsadundRepository> esadundRepositoryProvider) {
    return new GetEsadundReservationUseCase_Factory(esadundRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, with no provider
   * lookup.
   */
  public static GetEsadundReservationUseCase newInstance(EsadundRepository esadundRepository) {
    return new GetEsadundReservationUseCase(esadundRepository);
  }
}
