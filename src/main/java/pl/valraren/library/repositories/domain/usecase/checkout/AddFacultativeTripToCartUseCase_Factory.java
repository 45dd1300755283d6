/*
 * Builds AddFacultativeTripToCartUseCase objects for Dagger from a CheckoutRepository provider and
 * a CheckoutUserCartRepository provider. The constructor and create only keep the providers. get
 * resolves them, and newInstance passes both repositories to the use case constructor with the
 * checkout repository first.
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
public final class AddFacultativeTripToCartUseCase_Factory implements Factory<AddFacultativeTripToCartUseCase> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider;

  public AddFacultativeTripToCartUseCase_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.checkoutUserCartRepositoryProvider = checkoutUserCartRepositoryProvider;
  }

  @Override
  public AddFacultativeTripToCartUseCase get() {
    // Both dependencies are fetched through the providers again on every call. Whether repeated
    // use cases share a repository therefore depends on how those providers are bound.
    return newInstance(checkoutRepositoryProvider.get(), checkoutUserCartRepositoryProvider.get());
  }

  public static AddFacultativeTripToCartUseCase_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CheckoutUserCartRepository> checkoutUserCartRepositoryProvider) {
    return new AddFacultativeTripToCartUseCase_Factory(checkoutRepositoryProvider, checkoutUserCartRepositoryProvider);
  }

  public static AddFacultativeTripToCartUseCase newInstance(CheckoutRepository checkoutRepository,
      CheckoutUserCartRepository checkoutUserCartRepository) {
    return new AddFacultativeTripToCartUseCase(checkoutRepository, checkoutUserCartRepository);
  }
}
