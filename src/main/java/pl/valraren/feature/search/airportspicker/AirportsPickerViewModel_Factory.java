/*
 * Supplies AirportsPickerViewModel objects to Dagger from four providers: MVI configuration, an
 * error screen-state mapper, an airports picker mapper and an airport filter use case. Unlike the
 * airport picker factory, it takes no SavedStateHandle. Construction only stores the providers.
 * get() resolves them and passes the values through newInstance to the view model constructor, so
 * each call yields a new view model and no dependency is fetched before then.
 */
package pl.valraren.feature.search.airportspicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetAirportFilterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AirportsPickerViewModel_Factory implements Factory<AirportsPickerViewModel> {
  // Used by every view model this factory builds, but each get() queries it again rather than
  // reusing an earlier value.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<AirportsPickerMapper> airportsPickerMapperProvider;

  private final Provider<GetAirportFilterUseCase> getAirportFilterUseCaseProvider;

  public AirportsPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<AirportsPickerMapper> airportsPickerMapperProvider,
      Provider<GetAirportFilterUseCase> getAirportFilterUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.airportsPickerMapperProvider = airportsPickerMapperProvider;
    this.getAirportFilterUseCaseProvider = getAirportFilterUseCaseProvider;
  }

  @Override
  public AirportsPickerViewModel get() {
    // Provider calls run left to right in constructor parameter order, with one call per provider
    // for each view model.
    return newInstance(mviConfigProvider.get(), errorScreenStateMapperProvider.get(), airportsPickerMapperProvider.get(), getAirportFilterUseCaseProvider.get());
  }

  public static AirportsPickerViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<AirportsPickerMapper> airportsPickerMapperProvider,
      Provider<GetAirportFilterUseCase> getAirportFilterUseCaseProvider) {
    return new AirportsPickerViewModel_Factory(mviConfigProvider, errorScreenStateMapperProvider, airportsPickerMapperProvider, getAirportFilterUseCaseProvider);
  }

  public static AirportsPickerViewModel newInstance(MviConfig mviConfig,
      ErrorScreenStateMapper errorScreenStateMapper, AirportsPickerMapper airportsPickerMapper,
      GetAirportFilterUseCase getAirportFilterUseCase) {
    return new AirportsPickerViewModel(mviConfig, errorScreenStateMapper, airportsPickerMapper, getAirportFilterUseCase);
  }
}
