/*
 * Supplies GetAdvertisingBannerListUseCase objects to the dependency-injection container, built
 * from a Provider of ReservationRepository. The container calls create once to wrap the provider,
 * then calls get whenever it needs a use case. get resolves the repository and passes it to
 * newInstance, which runs the constructor.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdvertisingBannerListUseCase_Factory implements Factory<GetAdvertisingBannerListUseCase> {
  /**
   * The constructor does not check this provider; a null one fails with a NullPointerException
   * only when get runs.
   */
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public GetAdvertisingBannerListUseCase_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public GetAdvertisingBannerListUseCase get() {
    return newInstance(reservationRepositoryProvider.get());
  }

  public static GetAdvertisingBannerListUseCase_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new GetAdvertisingBannerListUseCase_Factory(reservationRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, with no Provider involved; get
   * goes through here, so both paths share this one constructor call.
   */
  public static GetAdvertisingBannerListUseCase newInstance(
      ReservationRepository reservationRepository) {
    return new GetAdvertisingBannerListUseCase(reservationRepository);
  }
}
