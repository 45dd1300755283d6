/*
 * Builds SpecialRequestsFormViewModel instances from six dependency providers. The providers are
 * stored once at construction. Each get() call asks every provider for a value and passes the
 * results, in constructor order, to newInstance, which calls the view model constructor. create is
 * a static alternative to the constructor, and newInstance can be used directly when the
 * dependencies are already at hand.
 */
package pl.valraren.feature.reservation.details.specialrequest.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.reservation.details.specialrequest.form.mapper.SpecialRequestFormMapper;
import pl.valraren.feature.reservation.details.specialrequest.form.provider.SpecialRequestFormModelProvider;
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.GetSpecialRequestByIdUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.GetSpecialRequestsConfigurationUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.SendSpecialRequestsRequestUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialRequestsFormViewModel_Factory implements Factory<SpecialRequestsFormViewModel> {
  // Held as providers rather than values, so nothing is resolved until get() runs; each view model
  // receives whatever the providers supply at that moment.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider;

  private final Provider<GetSpecialRequestByIdUseCase> getSpecialRequestByIdUseCaseProvider;

  private final Provider<SendSpecialRequestsRequestUseCase> sendSpecialRequestsRequestUseCaseProvider;

  // Supplies a SpecialRequestFormModelProvider rather than a form; the value becomes the
  // constructor's form argument.
  private final Provider<SpecialRequestFormModelProvider> formProvider;

  private final Provider<SpecialRequestFormMapper> formMapperProvider;

  public SpecialRequestsFormViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider,
      Provider<GetSpecialRequestByIdUseCase> getSpecialRequestByIdUseCaseProvider,
      Provider<SendSpecialRequestsRequestUseCase> sendSpecialRequestsRequestUseCaseProvider,
      Provider<SpecialRequestFormModelProvider> formProvider,
      Provider<SpecialRequestFormMapper> formMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getSpecialRequestsConfigurationUseCaseProvider = getSpecialRequestsConfigurationUseCaseProvider;
    this.getSpecialRequestByIdUseCaseProvider = getSpecialRequestByIdUseCaseProvider;
    this.sendSpecialRequestsRequestUseCaseProvider = sendSpecialRequestsRequestUseCaseProvider;
    this.formProvider = formProvider;
    this.formMapperProvider = formMapperProvider;
  }

  @Override
  public SpecialRequestsFormViewModel get() {
    // Each provider is called exactly once per get(), in field order, and a new view model is
    // built every time; this factory keeps no cache.
    return newInstance(mviConfigProvider.get(), getSpecialRequestsConfigurationUseCaseProvider.get(), getSpecialRequestByIdUseCaseProvider.get(), sendSpecialRequestsRequestUseCaseProvider.get(), formProvider.get(), formMapperProvider.get());
  }

  // Equivalent to the public constructor: it takes the six providers in the same order and stores
  // them without calling any of them.
  public static SpecialRequestsFormViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetSpecialRequestsConfigurationUseCase> getSpecialRequestsConfigurationUseCaseProvider,
      Provider<GetSpecialRequestByIdUseCase> getSpecialRequestByIdUseCaseProvider,
      Provider<SendSpecialRequestsRequestUseCase> sendSpecialRequestsRequestUseCaseProvider,
      Provider<SpecialRequestFormModelProvider> formProvider,
      Provider<SpecialRequestFormMapper> formMapperProvider) {
    return new SpecialRequestsFormViewModel_Factory(mviConfigProvider, getSpecialRequestsConfigurationUseCaseProvider, getSpecialRequestByIdUseCaseProvider, sendSpecialRequestsRequestUseCaseProvider, formProvider, formMapperProvider);
  }

  // Passes its arguments straight to the view model constructor with no checks, so any handling of
  // null dependencies is left to that constructor.
  public static SpecialRequestsFormViewModel newInstance(MviConfig mviConfig,
      GetSpecialRequestsConfigurationUseCase getSpecialRequestsConfigurationUseCase,
      GetSpecialRequestByIdUseCase getSpecialRequestByIdUseCase,
      SendSpecialRequestsRequestUseCase sendSpecialRequestsRequestUseCase,
      SpecialRequestFormModelProvider form, SpecialRequestFormMapper formMapper) {
    return new SpecialRequestsFormViewModel(mviConfig, getSpecialRequestsConfigurationUseCase, getSpecialRequestByIdUseCase, sendSpecialRequestsRequestUseCase, form, formMapper);
  }
}
