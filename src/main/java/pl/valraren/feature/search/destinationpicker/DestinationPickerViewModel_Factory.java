/*
 * Builds DestinationPickerViewModel from four providers. create() or the constructor stores the
 * providers, and each get() takes one value from every provider and passes them to newInstance(),
 * which calls the view-model constructor. The factory keeps no state beyond the providers.
 */
package pl.valraren.feature.search.destinationpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetRegionFilterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationPickerViewModel_Factory implements Factory<DestinationPickerViewModel> {
  /**
   * Providers are read on each get(), not when the factory is built, so the dependencies are
   * resolved only when a view model is requested.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<DestinationPickerMapper> destinationPickerMapperProvider;

  private final Provider<GetRegionFilterUseCase> getRegionFilterUseCaseProvider;

  public DestinationPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<DestinationPickerMapper> destinationPickerMapperProvider,
      Provider<GetRegionFilterUseCase> getRegionFilterUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.destinationPickerMapperProvider = destinationPickerMapperProvider;
    this.getRegionFilterUseCaseProvider = getRegionFilterUseCaseProvider;
  }

  @Override
  public DestinationPickerViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in this order; if one
    // throws, the later ones are not called and no view model is built. The four parameter types
    // all differ, so putting them in the wrong order fails to compile instead of quietly swapping
    // values.
    return newInstance(mviConfigProvider.get(), errorScreenStateMapperProvider.get(), destinationPickerMapperProvider.get(), getRegionFilterUseCaseProvider.get());
  }

  public static DestinationPickerViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<DestinationPickerMapper> destinationPickerMapperProvider,
      Provider<GetRegionFilterUseCase> getRegionFilterUseCaseProvider) {
    return new DestinationPickerViewModel_Factory(mviConfigProvider, errorScreenStateMapperProvider, destinationPickerMapperProvider, getRegionFilterUseCaseProvider);
  }

  public static DestinationPickerViewModel newInstance(MviConfig mviConfig,
      ErrorScreenStateMapper errorScreenStateMapper,
      DestinationPickerMapper destinationPickerMapper,
      GetRegionFilterUseCase getRegionFilterUseCase) {
    // Callers that already hold the four dependencies can build the view model here without
    // providers; nothing is cached, so each call returns a new object.
    return new DestinationPickerViewModel(mviConfig, errorScreenStateMapper, destinationPickerMapper, getRegionFilterUseCase);
  }
}
