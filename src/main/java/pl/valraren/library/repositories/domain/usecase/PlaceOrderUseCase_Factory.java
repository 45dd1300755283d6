/*
 * Supplies PlaceOrderUseCase objects to Dagger from providers of CheckoutRepository and
 * RxSchedulers. create and the public constructor do the same thing, storing the two providers in
 * final fields. get resolves the repository and then the schedulers and delegates to newInstance,
 * which builds a new PlaceOrderUseCase on each call.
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
public final class PlaceOrderUseCase_Factory implements Factory<PlaceOrderUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public PlaceOrderUseCase_Factory(Provider<CheckoutRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PlaceOrderUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static PlaceOrderUseCase_Factory create(Provider<CheckoutRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new PlaceOrderUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Usable without Dagger to build the use case from dependencies the caller already holds.
   */
  public static PlaceOrderUseCase newInstance(CheckoutRepository repository, RxSchedulers schedulers) {
    return new PlaceOrderUseCase(repository, schedulers);
  }
}
