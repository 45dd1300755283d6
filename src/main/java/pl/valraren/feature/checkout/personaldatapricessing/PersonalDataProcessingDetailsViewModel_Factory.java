/*
 * Builds PersonalDataProcessingDetailsViewModel objects through Dagger's Factory interface. The
 * constructor or create() only stores three providers, and nothing is resolved at that point. Each
 * get() then takes one MVI config, one saved-checkout-data use case and one error screen-state
 * mapper from those providers and passes them to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get() returns a new view model.
 */
package pl.valraren.feature.checkout.personaldatapricessing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDataProcessingDetailsViewModel_Factory implements Factory<PersonalDataProcessingDetailsViewModel> {
  /**
   * The provider is held, not resolved. A value is only requested from it inside get(), so a null
   * provider fails there with a NullPointerException rather than when the factory is built.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  public PersonalDataProcessingDetailsViewModel_Factory(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public PersonalDataProcessingDetailsViewModel get() {
    // Java evaluates these arguments left to right, matching the view model's constructor order.
    // If one provider throws, the providers after it are not queried and no view model is created.
    return newInstance(mviConfigProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), errorScreenStateMapperProvider.get());
  }

  public static PersonalDataProcessingDetailsViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new PersonalDataProcessingDetailsViewModel_Factory(mviConfigProvider, getSavedCheckoutDataUseCaseProvider, errorScreenStateMapperProvider);
  }

  /**
   * Takes dependencies that are already built and bypasses the providers. A caller that already
   * holds these objects gets the same construction path that get() uses.
   */
  public static PersonalDataProcessingDetailsViewModel newInstance(MviConfig mviConfig,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      ErrorScreenStateMapper errorScreenStateMapper) {
    return new PersonalDataProcessingDetailsViewModel(mviConfig, getSavedCheckoutDataUseCase, errorScreenStateMapper);
  }
}
