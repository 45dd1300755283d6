/*
 * Builds GetFacultativeTripsUseCase objects for Dagger from a CheckoutRepository provider and a
 * CheckoutUserCartRepository provider. Neither provider is consulted until get runs. get resolves
 * both in field order, and newInstance hands the two repositories to the use case constructor in
 * that same order.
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
public final class GetFacultativeTripsUseCase_Factory implements Factory<GetFacultativeTripsUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  public GetFacultativeTripsUseCase_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
  }

  @Override
  public GetFacultativeTripsUseCase get() {
    // Every call asks both providers again and returns a new use case. Whether instances share
    // repositories depends on the providers' bindings.
    return newInstance(checkoutRepositoryProvider.get(), checkoutUserCartRepositoryProvider.get());
  }

  public static GetFacultativeTripsUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    return new GetFacultativeTripsUseCase_Factory(checkoutRepositoryProvider, checkoutUserCartRepositoryProvider);
  }

  /**
   * Builds the use case directly from repositories the caller already holds.
   */
  public static GetFacultativeTripsUseCase newInstance(CheckoutRepository checkoutRepository,
      CheckoutUserCartRepository checkoutUserCartRepository) {
    return new GetFacultativeTripsUseCase(checkoutRepository, checkoutUserCartRepository);
  }
}
