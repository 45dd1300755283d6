/*
 * Creates ParticipantsFormViewModel from ten dependencies, each held behind a Provider. They are
 * the MVI configuration, four checkout use cases for saved checkout data, the booking person and
 * participants, the participants form mapper, the error-screen and session-timer mappers, the
 * string resolver and a Clock. Building the factory only stores the providers. get resolves them
 * in declaration order and passes the results to newInstance, which calls the view model
 * constructor. Unlike the facultative-trip factory, this one supplies no SavedStateHandle and adds
 * a Clock.
 */
package pl.valraren.feature.checkout.userdata.participantsform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedBookingPersonUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedParticipantsUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SaveParticipantsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantsFormViewModel_Factory implements Factory<ParticipantsFormViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider;

  private final Provider<SaveParticipantsUseCase> saveParticipantsUseCaseProvider;

  private final Provider<GetSavedParticipantsUseCase> getSavedParticipantsUseCaseProvider;

  // ParticipantsFormMapper_Factory is a Provider of this type, so it can back this field, and each
  // get then hands the view model a newly built mapper.
  private final Provider<ParticipantsFormMapper> participantsFormMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  // The Clock is supplied like the other inputs, so a provider that returns a fixed clock changes
  // the Clock given to the view model without any edit to this factory.
  private final Provider<Clock> clockProvider;

  // The providers are kept unresolved. A dependency that fails to build is only noticed when get
  // first runs.
  public ParticipantsFormViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider,
      Provider<SaveParticipantsUseCase> saveParticipantsUseCaseProvider,
      Provider<GetSavedParticipantsUseCase> getSavedParticipantsUseCaseProvider,
      Provider<ParticipantsFormMapper> participantsFormMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getSavedBookingPersonUseCaseProvider = getSavedBookingPersonUseCaseProvider;
    this.saveParticipantsUseCaseProvider = saveParticipantsUseCaseProvider;
    this.getSavedParticipantsUseCaseProvider = getSavedParticipantsUseCaseProvider;
    this.participantsFormMapperProvider = participantsFormMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ParticipantsFormViewModel get() {
    // The ten arguments are evaluated left to right, with the clock fetched last. An exception
    // from any provider stops the call before the constructor runs. Each successful call yields a
    // distinct view model.
    return newInstance(mviConfigProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), getSavedBookingPersonUseCaseProvider.get(), saveParticipantsUseCaseProvider.get(), getSavedParticipantsUseCaseProvider.get(), participantsFormMapperProvider.get(), errorScreenStateMapperProvider.get(), sessionTimerMapperProvider.get(), stringResourceResolverProvider.get(), clockProvider.get());
  }

  // Behaves like the constructor, taking the ten providers in exactly the constructor's order and
  // wrapping them in a new factory.
  public static ParticipantsFormViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetSavedBookingPersonUseCase> getSavedBookingPersonUseCaseProvider,
      Provider<SaveParticipantsUseCase> saveParticipantsUseCaseProvider,
      Provider<GetSavedParticipantsUseCase> getSavedParticipantsUseCaseProvider,
      Provider<ParticipantsFormMapper> participantsFormMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<Clock> clockProvider) {
    return new ParticipantsFormViewModel_Factory(mviConfigProvider, getSavedCheckoutDataUseCaseProvider, getSavedBookingPersonUseCaseProvider, saveParticipantsUseCaseProvider, getSavedParticipantsUseCaseProvider, participantsFormMapperProvider, errorScreenStateMapperProvider, sessionTimerMapperProvider, stringResourceResolverProvider, clockProvider);
  }

  // Accepts built instances instead of providers and forwards them positionally to the view model
  // constructor, so the parameter order here must match the constructor's.
  public static ParticipantsFormViewModel newInstance(MviConfig mviConfig,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetSavedBookingPersonUseCase getSavedBookingPersonUseCase,
      SaveParticipantsUseCase saveParticipantsUseCase,
      GetSavedParticipantsUseCase getSavedParticipantsUseCase,
      ParticipantsFormMapper participantsFormMapper, ErrorScreenStateMapper errorScreenStateMapper,
      SessionTimerMapper sessionTimerMapper, StringResourceResolver stringResourceResolver,
      Clock clock) {
    return new ParticipantsFormViewModel(mviConfig, getSavedCheckoutDataUseCase, getSavedBookingPersonUseCase, saveParticipantsUseCase, getSavedParticipantsUseCase, participantsFormMapper, errorScreenStateMapper, sessionTimerMapper, stringResourceResolver, clock);
  }
}
