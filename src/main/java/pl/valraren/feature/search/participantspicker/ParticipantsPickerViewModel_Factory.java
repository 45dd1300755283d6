/*
 * Assembles ParticipantsPickerViewModel from eight providers: MVI config, saved-state handle,
 * participants mapper, string resolver, two participant-filter use cases, error screen-state
 * mapper and clock. The providers are stored at construction; each get() pulls one value from
 * every provider and forwards them to newInstance(), which calls the view-model constructor. The
 * mapper provider can be ParticipantsPickerMapper_Factory, so a single get() here can also build a
 * new mapper with its own formatter, parser and resolver.
 */
package pl.valraren.feature.search.participantspicker;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetHotelOfferParticipantsFiltersUseCase;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetParticipantsFilterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsPickerViewModel_Factory implements Factory<ParticipantsPickerViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * The handle is read from its provider on each get(), so every view model receives whatever
   * handle the provider returns at that moment, not one captured when the factory was created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ParticipantsPickerMapper> participantsPickerMapperProvider;

  /**
   * The view model gets its own resolver from this provider, separate from the one the mapper's
   * factory obtains; whether the two are the same object depends on how they are bound.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<GetParticipantsFilterUseCase> getParticipantsFilterUseCaseProvider;

  /**
   * This is a distinct type from GetParticipantsFilterUseCase, so the two use cases cannot be
   * swapped by mistake without a compile error.
   */
  private final Provider<GetHotelOfferParticipantsFiltersUseCase> getHotelOfferParticipantsFiltersUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  /**
   * The clock comes in as a dependency rather than being read from the system, so a test can
   * supply a fixed time through this provider.
   */
  private final Provider<Clock> clockProvider;

  public ParticipantsPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ParticipantsPickerMapper> participantsPickerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetParticipantsFilterUseCase> getParticipantsFilterUseCaseProvider,
      Provider<GetHotelOfferParticipantsFiltersUseCase> getHotelOfferParticipantsFiltersUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<Clock> clockProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.participantsPickerMapperProvider = participantsPickerMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.getParticipantsFilterUseCaseProvider = getParticipantsFilterUseCaseProvider;
    this.getHotelOfferParticipantsFiltersUseCaseProvider = getHotelOfferParticipantsFiltersUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ParticipantsPickerViewModel get() {
    // Arguments are evaluated left to right, so the eight providers run in field order, from
    // config to clock. If the mapper provider throws, for example, the resolver, use-case,
    // error-mapper and clock providers are never called. All eight parameter types differ, so any
    // reordering here or in the constructor fails to compile.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), participantsPickerMapperProvider.get(), stringResourceResolverProvider.get(), getParticipantsFilterUseCaseProvider.get(), getHotelOfferParticipantsFiltersUseCaseProvider.get(), errorScreenStateMapperProvider.get(), clockProvider.get());
  }

  public static ParticipantsPickerViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ParticipantsPickerMapper> participantsPickerMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<GetParticipantsFilterUseCase> getParticipantsFilterUseCaseProvider,
      Provider<GetHotelOfferParticipantsFiltersUseCase> getHotelOfferParticipantsFiltersUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<Clock> clockProvider) {
    return new ParticipantsPickerViewModel_Factory(mviConfigProvider, savedStateHandleProvider, participantsPickerMapperProvider, stringResourceResolverProvider, getParticipantsFilterUseCaseProvider, getHotelOfferParticipantsFiltersUseCaseProvider, errorScreenStateMapperProvider, clockProvider);
  }

  public static ParticipantsPickerViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, ParticipantsPickerMapper participantsPickerMapper,
      StringResourceResolver stringResourceResolver, GetParticipantsFilterUseCase getParticipantsFilterUseCase,
      GetHotelOfferParticipantsFiltersUseCase getHotelOfferParticipantsFiltersUseCase,
      ErrorScreenStateMapper errorScreenStateMapper, Clock clock) {
    // Every call builds a new view model; this factory caches nothing, so keeping one instance per
    // screen is up to the caller.
    return new ParticipantsPickerViewModel(mviConfig, savedStateHandle, participantsPickerMapper, stringResourceResolver, getParticipantsFilterUseCase, getHotelOfferParticipantsFiltersUseCase, errorScreenStateMapper, clock);
  }
}
