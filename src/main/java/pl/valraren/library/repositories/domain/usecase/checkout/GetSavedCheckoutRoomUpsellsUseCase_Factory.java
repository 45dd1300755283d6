/*
 * Builds GetSavedCheckoutRoomUpsellsUseCase objects for Dagger from three providers: one yielding
 * a GetFilteredCheckoutUpsellsUseCase, one a CheckoutUserCartRepository and one a
 * CheckoutRepository. create and the constructor only store the providers, so nothing is resolved
 * before get runs. get resolves all three and passes them to newInstance in constructor order.
 * newInstance also lets callers that already hold the three dependencies skip the providers.
 */
package pl.valraren.library.repositories.domain.usecase.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.CheckoutRepository;
import pl.valraren.library.repositories.CheckoutUserCartRepository;

/**
 * These metadata annotations carry no values, so no scope or qualifier is recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSavedCheckoutRoomUpsellsUseCase_Factory implements Factory<GetSavedCheckoutRoomUpsellsUseCase> {
  private final Provider<GetFilteredCheckoutUpsellsUseCase> getFilteredCheckoutUpsellsUseCaseProvider;

  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Keeps the three providers in the order that the use case constructor takes its arguments. The
   * three types all differ, so passing them in a different order fails at compile time.
   */
  public GetSavedCheckoutRoomUpsellsUseCase_Factory(
      Provider<GetFilteredCheckoutUpsellsUseCase> getFilteredCheckoutUpsellsUseCaseProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.getFilteredCheckoutUpsellsUseCaseProvider = getFilteredCheckoutUpsellsUseCaseProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public GetSavedCheckoutRoomUpsellsUseCase get() {
    // Resolves the filtered upsells use case first, then the user cart repository, then the
    // checkout repository, and wraps them in a new use case on each call. An exception from any
    // provider propagates out of get unchanged, and the providers after it are not asked.
    return newInstance(getFilteredCheckoutUpsellsUseCaseProvider.get(), checkoutUserCartRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static GetSavedCheckoutRoomUpsellsUseCase_Factory create(
      Provider<GetFilteredCheckoutUpsellsUseCase> getFilteredCheckoutUpsellsUseCaseProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new GetSavedCheckoutRoomUpsellsUseCase_Factory(getFilteredCheckoutUpsellsUseCaseProvider, checkoutUserCartRepositoryProvider, checkoutRepositoryProvider);
  }

  public static GetSavedCheckoutRoomUpsellsUseCase newInstance(
      GetFilteredCheckoutUpsellsUseCase getFilteredCheckoutUpsellsUseCase,
      CheckoutUserCartRepository checkoutUserCartRepository,
      CheckoutRepository checkoutRepository) {
    return new GetSavedCheckoutRoomUpsellsUseCase(getFilteredCheckoutUpsellsUseCase, checkoutUserCartRepository, checkoutRepository);
  }
}
