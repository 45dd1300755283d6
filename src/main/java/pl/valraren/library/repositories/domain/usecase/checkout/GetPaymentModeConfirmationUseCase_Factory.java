/*
 * Builds GetPaymentModeConfirmationUseCase objects for Dagger from a CheckoutUserCartRepository
 * provider and a CheckoutRepository provider, with the user cart repository first throughout.
 * create and the constructor only keep the providers. get resolves them, and newInstance passes
 * both repositories to the use case constructor.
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
public final class GetPaymentModeConfirmationUseCase_Factory implements Factory<GetPaymentModeConfirmationUseCase> {
  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * The providers are stored unchecked, so a null one fails with a NullPointerException only when
   * get runs.
   */
  public GetPaymentModeConfirmationUseCase_Factory(
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetPaymentModeConfirmationUseCase get() {
    // Java evaluates the arguments left to right, so the user cart provider is asked before the
    // checkout provider. Each call returns a fresh use case.
    return newInstance(checkoutUserCartRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static GetPaymentModeConfirmationUseCase_Factory create(
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetPaymentModeConfirmationUseCase_Factory(checkoutUserCartRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case without providers.
   */
  public static GetPaymentModeConfirmationUseCase newInstance(
      CheckoutUserCartRepository checkoutUserCartRepository, CheckoutRepository checkoutRepository) {
    return new GetPaymentModeConfirmationUseCase(checkoutUserCartRepository, checkoutRepository);
  }
}
