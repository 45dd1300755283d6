/*
 * Builds AddSelectedSeatsToCartUseCase objects for Dagger from a CheckoutUserCartRepository
 * provider and a CheckoutRepository provider. Unlike the facultative trip and upsell factories,
 * this one puts the user cart repository first in the fields, create, get and newInstance. get
 * resolves both providers, and newInstance forwards the repositories to the use case constructor.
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
public final class AddSelectedSeatsToCartUseCase_Factory implements Factory<AddSelectedSeatsToCartUseCase> {
  private final Provider<CheckoutUserCartRepository> userCartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public AddSelectedSeatsToCartUseCase_Factory(
      Provider<CheckoutUserCartRepository> userCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.userCartRepositoryProvider = userCartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public AddSelectedSeatsToCartUseCase get() {
    // The user cart provider is resolved before the checkout provider, matching the constructor's
    // parameter order. Each call returns a new use case.
    return newInstance(userCartRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static AddSelectedSeatsToCartUseCase_Factory create(
      Provider<CheckoutUserCartRepository> userCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new AddSelectedSeatsToCartUseCase_Factory(userCartRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case without Dagger.
   */
  public static AddSelectedSeatsToCartUseCase newInstance(CheckoutUserCartRepository userCartRepository,
      CheckoutRepository checkoutRepository) {
    return new AddSelectedSeatsToCartUseCase(userCartRepository, checkoutRepository);
  }
}
