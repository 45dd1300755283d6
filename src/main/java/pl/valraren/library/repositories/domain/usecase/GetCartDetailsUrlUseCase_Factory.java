/*
 * Supplies GetCartDetailsUrlUseCase instances through Dagger's Factory interface, holding
 * providers for CheckoutRepository and RxSchedulers rather than the objects themselves. Callers
 * get a factory from create. Each get call resolves both providers in that order and passes the
 * results to newInstance, the single place where the use case constructor is invoked.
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
public final class GetCartDetailsUrlUseCase_Factory implements Factory<GetCartDetailsUrlUseCase> {
  /**
   * Set once in the constructor and read again on every get call.
   */
  private final Provider<CheckoutRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetCartDetailsUrlUseCase_Factory(Provider<CheckoutRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetCartDetailsUrlUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetCartDetailsUrlUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new GetCartDetailsUrlUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  public static GetCartDetailsUrlUseCase newInstance(CheckoutRepository repository,
      RxSchedulers schedulers) {
    return new GetCartDetailsUrlUseCase(repository, schedulers);
  }
}
