/*
 * Supplies GetSeatReservationAvailabilityUseCase objects to Dagger, built from a
 * CheckoutRepository and RxSchedulers fetched through providers. The static create returns a
 * factory holding the two providers, and get pulls one value from each and passes them to
 * newInstance. newInstance can also be used on its own to build the use case from dependencies
 * that are already resolved, with no provider involved.
 */
package pl.valraren.library.repositories.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.CheckoutRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetSeatReservationAvailabilityUseCase_Factory implements Factory<GetSeatReservationAvailabilityUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetSeatReservationAvailabilityUseCase_Factory(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetSeatReservationAvailabilityUseCase get() {
    // A fresh use case is constructed on every call, and nothing is stored between calls.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetSeatReservationAvailabilityUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new GetSeatReservationAvailabilityUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static GetSeatReservationAvailabilityUseCase newInstance(CheckoutRepository repository,
      RxSchedulers schedulers) {
    return new GetSeatReservationAvailabilityUseCase(repository, schedulers);
  }
}
