/*
 * Supplies GetSavedCheckoutUpsellUseCase objects to Dagger from one CheckoutRepository provider.
 * The static create method wraps that provider, get resolves it on demand, and newInstance passes
 * the repository straight to the constructor.
 */
package pl.valraren.library.repositories.domain.usecase.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.CheckoutRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSavedCheckoutUpsellUseCase_Factory implements Factory<GetSavedCheckoutUpsellUseCase> {
  // The provider is only stored here and is read later in get, so a missing or failing repository
  // binding shows up only when a use case is requested.
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public GetSavedCheckoutUpsellUseCase_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetSavedCheckoutUpsellUseCase get() {
    // Each call builds a new use case. Calling get three times gives three distinct objects and
    // asks the provider three times.
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static GetSavedCheckoutUpsellUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetSavedCheckoutUpsellUseCase_Factory(checkoutRepositoryProvider);
  }

  public static GetSavedCheckoutUpsellUseCase newInstance(CheckoutRepository checkoutRepository) {
    return new GetSavedCheckoutUpsellUseCase(checkoutRepository);
  }
}
