/*
 * Makes RemoveUpsellFromCartUseCase objects from a checkout repository and a user cart repository.
 * create stores one Provider for each. Each get call resolves both and lets newInstance call the
 * constructor with them in that order.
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
public final class RemoveUpsellFromCartUseCase_Factory implements Factory<RemoveUpsellFromCartUseCase> {
  // The provider is resolved on every get call, never in the constructor, so creating the factory
  // does not touch the repository.
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  public RemoveUpsellFromCartUseCase_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
  }

  @Override
  public RemoveUpsellFromCartUseCase get() {
    // A new use case is created per call. If the cart repository provider throws, the checkout
    // repository has already been resolved but the use case is not built.
    return newInstance(checkoutRepositoryProvider.get(), checkoutUserCartRepositoryProvider.get());
  }

  // Takes the same providers as the constructor in the same order. It differs only in being a
  // static entry point.
  public static RemoveUpsellFromCartUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    return new RemoveUpsellFromCartUseCase_Factory(checkoutRepositoryProvider, checkoutUserCartRepositoryProvider);
  }

  // This static path needs no factory instance. It suits code that constructs the use case by hand
  // with repositories it already owns.
  public static RemoveUpsellFromCartUseCase newInstance(CheckoutRepository checkoutRepository,
      CheckoutUserCartRepository checkoutUserCartRepository) {
    return new RemoveUpsellFromCartUseCase(checkoutRepository, checkoutUserCartRepository);
  }
}
