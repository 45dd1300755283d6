/*
 * Builds GetUserFlightClassUseCase objects from two other checkout use cases, each pulled from its
 * own Provider. get resolves both providers and hands the results to newInstance, which calls the
 * constructor. The static create method is for wiring with providers, and the static newInstance
 * is for callers that already hold both use cases.
 */
package pl.valraren.library.repositories.domain.usecase.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUserFlightClassUseCase_Factory implements Factory<GetUserFlightClassUseCase> {
  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  // Any Factory<GetSavedCheckoutUpsellUseCase> fits here because Dagger's Factory extends
  // Provider. GetSavedCheckoutUpsellUseCase_Factory is one such type.
  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  public GetUserFlightClassUseCase_Factory(
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider) {
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
  }

  @Override
  public GetUserFlightClassUseCase get() {
    // Java evaluates arguments left to right, so the checkout data use case is resolved before the
    // upsell one. If the first provider throws, the second is never asked. Two get calls give two
    // separate GetUserFlightClassUseCase objects.
    return newInstance(getSavedCheckoutDataUseCaseProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get());
  }

  public static GetUserFlightClassUseCase_Factory create(
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider) {
    return new GetUserFlightClassUseCase_Factory(getSavedCheckoutDataUseCaseProvider, getSavedCheckoutUpsellUseCaseProvider);
  }

  // This method bypasses the providers entirely. The two use cases must be passed in the
  // constructor's order: data first, then upsell.
  public static GetUserFlightClassUseCase newInstance(
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase) {
    return new GetUserFlightClassUseCase(getSavedCheckoutDataUseCase, getSavedCheckoutUpsellUseCase);
  }
}
