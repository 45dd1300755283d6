/*
 * Produces RemoveFacultativeTripFromCartUseCase objects that need both the checkout repository and
 * the user cart repository. Providers for each are held until get is called. get then resolves
 * them in declaration order and passes them to newInstance, which runs the constructor.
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
public final class RemoveFacultativeTripFromCartUseCase_Factory implements Factory<RemoveFacultativeTripFromCartUseCase> {
  // Kept as a Provider rather than a resolved repository, so every get call asks again. A scoped
  // binding behind it returns the same repository each time, and an unscoped one returns a new
  // one.
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  public RemoveFacultativeTripFromCartUseCase_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
  }

  @Override
  public RemoveFacultativeTripFromCartUseCase get() {
    // The checkout repository is resolved before the cart repository. Three get calls mean three
    // resolutions of each provider and three separate use case objects.
    return newInstance(checkoutRepositoryProvider.get(), checkoutUserCartRepositoryProvider.get());
  }

  // This method only wraps the providers and resolves nothing. It is useful when the factory must
  // be built before the repositories can be.
  public static RemoveFacultativeTripFromCartUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    return new RemoveFacultativeTripFromCartUseCase_Factory(checkoutRepositoryProvider, checkoutUserCartRepositoryProvider);
  }

  public static RemoveFacultativeTripFromCartUseCase newInstance(
      CheckoutRepository checkoutRepository, CheckoutUserCartRepository checkoutUserCartRepository) {
    // The repository objects are handed over exactly as given. No provider is involved, so a null
    // argument reaches the constructor unchanged.
    return new RemoveFacultativeTripFromCartUseCase(checkoutRepository, checkoutUserCartRepository);
  }
}
