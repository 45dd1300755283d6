/*
 * Creates UpdateUpsellStatusAndRemoveSeatReservationUseCase objects from a
 * CheckoutUpsellRepository provider and an RxSchedulers provider. Each get() asks both providers
 * for a value and passes them to newInstance, so a new use case is built per call with no caching
 * here. The repository it receives may still be shared if that repository's own binding is scoped.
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
public final class UpdateUpsellStatusAndRemoveSeatReservationUseCase_Factory implements Factory<UpdateUpsellStatusAndRemoveSeatReservationUseCase> {
  private final Provider<CheckoutUpsellRepository> upsellRepositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public UpdateUpsellStatusAndRemoveSeatReservationUseCase_Factory(
      Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.upsellRepositoryProvider = upsellRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UpdateUpsellStatusAndRemoveSeatReservationUseCase get() {
    // The repository is resolved before the schedulers, and both are required constructor
    // arguments.
    return newInstance(upsellRepositoryProvider.get(), schedulersProvider.get());
  }

  public static UpdateUpsellStatusAndRemoveSeatReservationUseCase_Factory create(
      Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new UpdateUpsellStatusAndRemoveSeatReservationUseCase_Factory(upsellRepositoryProvider, schedulersProvider);
  }

  // Direct construction path for callers that already hold both dependencies, bypassing the
  // providers.
  public static UpdateUpsellStatusAndRemoveSeatReservationUseCase newInstance(
      CheckoutUpsellRepository upsellRepository, RxSchedulers schedulers) {
    return new UpdateUpsellStatusAndRemoveSeatReservationUseCase(upsellRepository, schedulers);
  }
}
