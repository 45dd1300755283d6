/*
 * Supplies PeriodPickerViewModel instances from five stored providers. Each get() call draws one
 * value from every provider and passes them to newInstance, which hands them to the view model
 * constructor in the same positions. create is the entry point for a component that holds the
 * providers, and newInstance serves code that already has the five values.
 */
package pl.valraren.feature.search.periodpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.format.iso.IsoDateParser;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetCalendarFilterUseCase;

/**
 * Empty scope metadata means the view model binding is unscoped, so every get() call creates a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodPickerViewModel_Factory implements Factory<PeriodPickerViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * This provider is separate from isoDateParserProvider, so the parser passed to the view model
   * and the parser handed to the mapper's constructor come from distinct get() calls.
   */
  private final Provider<PeriodPickerMapper> periodPickerMapperProvider;

  private final Provider<IsoDateParser> isoDateParserProvider;

  private final Provider<GetCalendarFilterUseCase> getCalendarFilterUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  public PeriodPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<PeriodPickerMapper> periodPickerMapperProvider,
      Provider<IsoDateParser> isoDateParserProvider,
      Provider<GetCalendarFilterUseCase> getCalendarFilterUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.periodPickerMapperProvider = periodPickerMapperProvider;
    this.isoDateParserProvider = isoDateParserProvider;
    this.getCalendarFilterUseCaseProvider = getCalendarFilterUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
  }

  @Override
  public PeriodPickerViewModel get() {
    // The providers are called left to right in constructor order. If the third call, the calendar
    // filter use case, throws, then mviConfig and the mapper have already been obtained, the last
    // two providers are never called and no view model is built.
    return newInstance(mviConfigProvider.get(), periodPickerMapperProvider.get(), isoDateParserProvider.get(), getCalendarFilterUseCaseProvider.get(), errorScreenStateMapperProvider.get());
  }

  public static PeriodPickerViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<PeriodPickerMapper> periodPickerMapperProvider,
      Provider<IsoDateParser> isoDateParserProvider,
      Provider<GetCalendarFilterUseCase> getCalendarFilterUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider) {
    return new PeriodPickerViewModel_Factory(mviConfigProvider, periodPickerMapperProvider, isoDateParserProvider, getCalendarFilterUseCaseProvider, errorScreenStateMapperProvider);
  }

  public static PeriodPickerViewModel newInstance(MviConfig mviConfig, PeriodPickerMapper periodPickerMapper,
      IsoDateParser isoDateParser, GetCalendarFilterUseCase getCalendarFilterUseCase,
      ErrorScreenStateMapper errorScreenStateMapper) {
    return new PeriodPickerViewModel(mviConfig, periodPickerMapper, isoDateParser, getCalendarFilterUseCase, errorScreenStateMapper);
  }
}
