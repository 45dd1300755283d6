/*
 * Creates PlaceOrderUseCase objects from a CheckoutRepository and a CheckoutUserCartRepository,
 * each drawn from a Provider. create wraps the two providers in a factory. get asks each provider
 * once per call and forwards the results to newInstance, which invokes the constructor.
 */
package pl.valraren.library.repositories.domain.usecase.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.CheckoutRepository;
import pl.valraren.library.repositories.CheckoutUserCartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaceOrderUseCase_Factory implements Factory<PlaceOrderUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  // Neither provider is checked for null here. A null provider fails with a NullPointerException
  // only on the first get call, not when the factory is built.
  public PlaceOrderUseCase_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
  }

  @Override
  public PlaceOrderUseCase get() {
    // This factory always builds a new PlaceOrderUseCase per call. Whether the two repositories
    // are shared between use cases or fresh each time depends only on how their providers are
    // bound.
    return newInstance(checkoutRepositoryProvider.get(), checkoutUserCartRepositoryProvider.get());
  }

  public static PlaceOrderUseCase_Factory create(Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    return new PlaceOrderUseCase_Factory(checkoutRepositoryProvider, checkoutUserCartRepositoryProvider);
  }

  // Lets callers with ready repositories skip the providers. The checkout repository comes first,
  // matching the constructor.
  public static PlaceOrderUseCase newInstance(CheckoutRepository checkoutRepository,
      CheckoutUserCartRepository checkoutUserCartRepository) {
    return new PlaceOrderUseCase(checkoutRepository, checkoutUserCartRepository);
  }
}
