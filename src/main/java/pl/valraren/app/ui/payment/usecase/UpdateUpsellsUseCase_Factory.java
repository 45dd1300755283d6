/*
 * Builds UpdateUpsellsUseCase objects: get() pulls a CheckoutUpsellRepository and an RxSchedulers
 * from their providers and passes them to newInstance, which calls the two-argument constructor.
 */
package pl.valraren.app.ui.payment.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateUpsellsUseCase_Factory implements Factory<UpdateUpsellsUseCase> {
  // Consulted on every get(); the factory stores providers, never the resolved repository.
  private final Provider<CheckoutUpsellRepository> upsellRepositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public UpdateUpsellsUseCase_Factory(Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.upsellRepositoryProvider = upsellRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UpdateUpsellsUseCase get() {
    return newInstance(upsellRepositoryProvider.get(), schedulersProvider.get());
  }

  // Static shortcut equivalent to the constructor, letting wiring code build the factory from
  // providers.
  public static UpdateUpsellsUseCase_Factory create(
      Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new UpdateUpsellsUseCase_Factory(upsellRepositoryProvider, schedulersProvider);
  }

  // Takes resolved values, so it does no provider lookups and can be called directly.
  public static UpdateUpsellsUseCase newInstance(CheckoutUpsellRepository upsellRepository,
      RxSchedulers schedulers) {
    return new UpdateUpsellsUseCase(upsellRepository, schedulers);
  }
}
