/*
 * Creates StartCheckoutFlowUseCase objects from the checkout repository and the user cart
 * repository. Both arrive as Providers through create or the constructor. get resolves them one
 * after the other and feeds them to newInstance, which calls the use case constructor.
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
public final class StartCheckoutFlowUseCase_Factory implements Factory<StartCheckoutFlowUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  // Held lazily alongside the checkout repository provider. Both are read only inside get, so the
  // order of resolution is fixed there.
  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  public StartCheckoutFlowUseCase_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
  }

  @Override
  public StartCheckoutFlowUseCase get() {
    // Each call yields a new StartCheckoutFlowUseCase. For example, two calls give two objects
    // that may share repositories if their bindings are scoped, or hold separate ones if not.
    return newInstance(checkoutRepositoryProvider.get(), checkoutUserCartRepositoryProvider.get());
  }

  public static StartCheckoutFlowUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    return new StartCheckoutFlowUseCase_Factory(checkoutRepositoryProvider, checkoutUserCartRepositoryProvider);
  }

  // The constructor order is checkout repository then cart repository. Swapping the arguments is
  // impossible here because their types differ.
  public static StartCheckoutFlowUseCase newInstance(CheckoutRepository checkoutRepository,
      CheckoutUserCartRepository checkoutUserCartRepository) {
    return new StartCheckoutFlowUseCase(checkoutRepository, checkoutUserCartRepository);
  }
}
