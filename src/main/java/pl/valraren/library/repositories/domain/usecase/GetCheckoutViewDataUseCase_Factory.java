/*
 * Produces GetCheckoutViewDataUseCase objects for Dagger from a CheckoutRepository provider and an
 * RxSchedulers provider. The providers are kept but not resolved at construction time, so
 * dependencies are fetched only when get runs. get then delegates to newInstance, which calls the
 * constructor with the repository first and the schedulers second.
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
public final class GetCheckoutViewDataUseCase_Factory implements Factory<GetCheckoutViewDataUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetCheckoutViewDataUseCase_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetCheckoutViewDataUseCase get() {
    // Nothing is cached, so two calls to get build two separate use case objects, even if the
    // providers hand back the same dependencies.
    return newInstance(checkoutRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetCheckoutViewDataUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new GetCheckoutViewDataUseCase_Factory(checkoutRepositoryProvider, schedulersProvider);
  }

  public static GetCheckoutViewDataUseCase newInstance(CheckoutRepository checkoutRepository,
      RxSchedulers schedulers) {
    return new GetCheckoutViewDataUseCase(checkoutRepository, schedulers);
  }
}
