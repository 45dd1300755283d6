/*
 * Builds FacultativeTripParticipantsFormViewModel from nine dependencies, each held behind its own
 * Provider. They are the MVI configuration, a SavedStateHandle, three facultative-trip use cases,
 * the form mapper, the error-screen and session-timer mappers, and the string resolver. The
 * constructor and create only store the providers. get resolves all nine and passes them to
 * newInstance, which calls the view model constructor with the arguments in the same positions.
 * FacultativeTripParticipantsFormMapper_Factory implements Factory and so is a Provider, which
 * means it can fill the mapper slot and link the two factories.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetFilteredFacultativeTripsRequiredInfoUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedFacultativeTripUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedFacultativeTripUseCase;

/**
 * The scope and qualifier annotations carry no values here, and the warning suppression covers
 * unchecked and raw-type conversions within this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacultativeTripParticipantsFormViewModel_Factory implements Factory<FacultativeTripParticipantsFormViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  // The handle comes through a provider like every other input, so each get call receives whatever
  // handle the provider yields at that moment, not one fixed when the factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFilteredFacultativeTripsRequiredInfoUseCase> getFilteredFacultativeTripsRequiredInfoUseCaseProvider;

  private final Provider<SaveSelectedFacultativeTripUseCase> saveSelectedFacultativeTripUseCaseProvider;

  private final Provider<GetSelectedFacultativeTripUseCase> getSelectedFacultativeTripUseCaseProvider;

  // Because a Factory is itself a Provider, FacultativeTripParticipantsFormMapper_Factory can be
  // passed here, and each view model then receives a freshly constructed mapper.
  private final Provider<FacultativeTripParticipantsFormMapper> facultativeTripParticipantsFormMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  // No provider is invoked here, so a dependency that cannot be built shows up on the first get
  // call, not when the factory is constructed.
  public FacultativeTripParticipantsFormViewModel_Factory(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFilteredFacultativeTripsRequiredInfoUseCase> getFilteredFacultativeTripsRequiredInfoUseCaseProvider,
      Provider<SaveSelectedFacultativeTripUseCase> saveSelectedFacultativeTripUseCaseProvider,
      Provider<GetSelectedFacultativeTripUseCase> getSelectedFacultativeTripUseCaseProvider,
      Provider<FacultativeTripParticipantsFormMapper> facultativeTripParticipantsFormMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFilteredFacultativeTripsRequiredInfoUseCaseProvider = getFilteredFacultativeTripsRequiredInfoUseCaseProvider;
    this.saveSelectedFacultativeTripUseCaseProvider = saveSelectedFacultativeTripUseCaseProvider;
    this.getSelectedFacultativeTripUseCaseProvider = getSelectedFacultativeTripUseCaseProvider;
    this.facultativeTripParticipantsFormMapperProvider = facultativeTripParticipantsFormMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public FacultativeTripParticipantsFormViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // the config first and the string resolver last. If one throws, the later providers are not
    // asked and no view model is built. Each successful call constructs a new view model.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), getFilteredFacultativeTripsRequiredInfoUseCaseProvider.get(), saveSelectedFacultativeTripUseCaseProvider.get(), getSelectedFacultativeTripUseCaseProvider.get(), facultativeTripParticipantsFormMapperProvider.get(), errorScreenStateMapperProvider.get(), sessionTimerMapperProvider.get(), stringResourceResolverProvider.get());
  }

  // A static equivalent of the constructor, taking the same nine providers in the same order and
  // returning a new factory around them.
  public static FacultativeTripParticipantsFormViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFilteredFacultativeTripsRequiredInfoUseCase> getFilteredFacultativeTripsRequiredInfoUseCaseProvider,
      Provider<SaveSelectedFacultativeTripUseCase> saveSelectedFacultativeTripUseCaseProvider,
      Provider<GetSelectedFacultativeTripUseCase> getSelectedFacultativeTripUseCaseProvider,
      Provider<FacultativeTripParticipantsFormMapper> facultativeTripParticipantsFormMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new FacultativeTripParticipantsFormViewModel_Factory(mviConfigProvider, savedStateHandleProvider, getFilteredFacultativeTripsRequiredInfoUseCaseProvider, saveSelectedFacultativeTripUseCaseProvider, getSelectedFacultativeTripUseCaseProvider, facultativeTripParticipantsFormMapperProvider, errorScreenStateMapperProvider, sessionTimerMapperProvider, stringResourceResolverProvider);
  }

  // Takes dependencies that are already built, so the view model can be created without any
  // providers. Each argument goes unchanged into the matching constructor position.
  public static FacultativeTripParticipantsFormViewModel newInstance(
      MviConfig mviConfig, SavedStateHandle savedStateHandle,
      GetFilteredFacultativeTripsRequiredInfoUseCase getFilteredFacultativeTripsRequiredInfoUseCase,
      SaveSelectedFacultativeTripUseCase saveSelectedFacultativeTripUseCase,
      GetSelectedFacultativeTripUseCase getSelectedFacultativeTripUseCase,
      FacultativeTripParticipantsFormMapper facultativeTripParticipantsFormMapper,
      ErrorScreenStateMapper errorScreenStateMapper, SessionTimerMapper sessionTimerMapper,
      StringResourceResolver stringResourceResolver) {
    return new FacultativeTripParticipantsFormViewModel(mviConfig, savedStateHandle, getFilteredFacultativeTripsRequiredInfoUseCase, saveSelectedFacultativeTripUseCase, getSelectedFacultativeTripUseCase, facultativeTripParticipantsFormMapper, errorScreenStateMapper, sessionTimerMapper, stringResourceResolver);
  }
}
