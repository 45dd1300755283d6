/*
 * Builds AddUpsellToCartUseCase objects for Dagger from a CheckoutRepository provider and a
 * CheckoutUserCartRepository provider. create wraps the providers without resolving them. get asks
 * each provider for its repository, and newInstance passes the two repositories, checkout
 * repository first, to the use case constructor.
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
public final class AddUpsellToCartUseCase_Factory implements Factory<AddUpsellToCartUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  /**
   * The providers are stored unchecked, so a null one fails with a NullPointerException only when
   * get runs.
   */
  public AddUpsellToCartUseCase_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
  }

  @Override
  public AddUpsellToCartUseCase get() {
    // Resolves the checkout repository before the user cart repository and constructs a fresh use
    // case on every call.
    return newInstance(checkoutRepositoryProvider.get(), checkoutUserCartRepositoryProvider.get());
  }

  public static AddUpsellToCartUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    return new AddUpsellToCartUseCase_Factory(checkoutRepositoryProvider, checkoutUserCartRepositoryProvider);
  }

  public static AddUpsellToCartUseCase newInstance(CheckoutRepository checkoutRepository,
      CheckoutUserCartRepository checkoutUserCartRepository) {
    return new AddUpsellToCartUseCase(checkoutRepository, checkoutUserCartRepository);
  }
}
