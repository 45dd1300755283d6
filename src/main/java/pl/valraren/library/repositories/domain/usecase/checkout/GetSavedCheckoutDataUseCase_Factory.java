/*
 * Builds GetSavedCheckoutDataUseCase objects for Dagger from a single CheckoutRepository provider.
 * create stores the provider, get resolves it, and newInstance passes the repository to the use
 * case constructor.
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
public final class GetSavedCheckoutDataUseCase_Factory implements Factory<GetSavedCheckoutDataUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public GetSavedCheckoutDataUseCase_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetSavedCheckoutDataUseCase get() {
    // Each call constructs a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static GetSavedCheckoutDataUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetSavedCheckoutDataUseCase_Factory(checkoutRepositoryProvider);
  }

  /**
   * Accepts a repository that is already resolved, so a caller can build the use case without a
   * provider.
   */
  public static GetSavedCheckoutDataUseCase newInstance(CheckoutRepository checkoutRepository) {
    return new GetSavedCheckoutDataUseCase(checkoutRepository);
  }
}
