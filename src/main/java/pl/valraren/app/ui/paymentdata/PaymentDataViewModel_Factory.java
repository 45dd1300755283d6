/*
 * Produces PaymentDataViewModel objects from a CheckoutUpsellRepository provider: get() resolves
 * the repository and passes it to newInstance, which calls the one-argument constructor.
 */
package pl.valraren.app.ui.paymentdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class PaymentDataViewModel_Factory implements Factory<PaymentDataViewModel> {
  // Read on each get(), so every view model built here receives whatever the repository binding
  // currently supplies, shared or new depending on that binding's scope.
  private final Provider<CheckoutUpsellRepository> upsellRepositoryProvider;

  public PaymentDataViewModel_Factory(
      Provider<CheckoutUpsellRepository> upsellRepositoryProvider) {
    this.upsellRepositoryProvider = upsellRepositoryProvider;
  }

  @Override
  public PaymentDataViewModel get() {
    return newInstance(upsellRepositoryProvider.get());
  }

  public static PaymentDataViewModel_Factory create(
      Provider<CheckoutUpsellRepository> upsellRepositoryProvider) {
    return new PaymentDataViewModel_Factory(upsellRepositoryProvider);
  }

  // Builds the view model from an already resolved repository without touching the provider.
  public static PaymentDataViewModel newInstance(CheckoutUpsellRepository upsellRepository) {
    return new PaymentDataViewModel(upsellRepository);
  }
}
