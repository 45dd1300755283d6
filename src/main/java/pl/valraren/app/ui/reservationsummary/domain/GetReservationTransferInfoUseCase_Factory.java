/*
 * Produces GetReservationTransferInfoUseCase objects. On each get() it resolves an RxSchedulers
 * and a NewMyTuiRepository from its two providers and passes them to newInstance, which invokes
 * the constructor. The static create() builds the factory from providers, while newInstance serves
 * callers that already hold both dependencies.
 */
package pl.valraren.app.ui.reservationsummary.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.NewMyTuiRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReservationTransferInfoUseCase_Factory implements Factory<GetReservationTransferInfoUseCase> {
  /**
   * Provider fields are stored unresolved, so building the factory never touches schedulers or the
   * repository.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<NewMyTuiRepository> newMyTuiRepositoryProvider;

  public GetReservationTransferInfoUseCase_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewMyTuiRepository> newMyTuiRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.newMyTuiRepositoryProvider = newMyTuiRepositoryProvider;
  }

  @Override
  public GetReservationTransferInfoUseCase get() {
    // The schedulers are resolved before the repository, and each call yields a new use case.
    return newInstance(rxSchedulersProvider.get(), newMyTuiRepositoryProvider.get());
  }

  public static GetReservationTransferInfoUseCase_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewMyTuiRepository> newMyTuiRepositoryProvider) {
    return new GetReservationTransferInfoUseCase_Factory(rxSchedulersProvider, newMyTuiRepositoryProvider);
  }

  /**
   * Argument order is fixed to the constructor's: schedulers first, then the repository.
   */
  public static GetReservationTransferInfoUseCase newInstance(RxSchedulers rxSchedulers,
      NewMyTuiRepository newMyTuiRepository) {
    return new GetReservationTransferInfoUseCase(rxSchedulers, newMyTuiRepository);
  }
}
