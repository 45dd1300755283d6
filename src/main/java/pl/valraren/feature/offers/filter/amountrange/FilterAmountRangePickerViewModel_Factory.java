/*
 * Dagger factory for FilterAmountRangePickerViewModel. It holds one provider per constructor
 * argument: MVI configuration, the saved-state handle, the amount-range mapper, the error
 * screen-state mapper and the filter use case. get resolves all five providers in
 * constructor-parameter order and passes the results to newInstance, which calls the constructor
 * directly. The empty ScopeMetadata records no scope for this binding, and the class keeps no
 * built instance.
 */
package pl.valraren.feature.offers.filter.amountrange;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFilterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterAmountRangePickerViewModel_Factory implements Factory<FilterAmountRangePickerViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FilterAmountRangePickerMapper> filterAmountRangePickerMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetFilterUseCase> getFilterUseCaseProvider;

  // Only stores the providers and resolves nothing, so a failure in any dependency appears when
  // get runs, not here.
  public FilterAmountRangePickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FilterAmountRangePickerMapper> filterAmountRangePickerMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetFilterUseCase> getFilterUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filterAmountRangePickerMapperProvider = filterAmountRangePickerMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getFilterUseCaseProvider = getFilterUseCaseProvider;
  }

  @Override
  public FilterAmountRangePickerViewModel get() {
    // Each call resolves all five providers again and builds a separate view model; the argument
    // order matches newInstance's parameter list.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), filterAmountRangePickerMapperProvider.get(), errorScreenStateMapperProvider.get(), getFilterUseCaseProvider.get());
  }

  public static FilterAmountRangePickerViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FilterAmountRangePickerMapper> filterAmountRangePickerMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetFilterUseCase> getFilterUseCaseProvider) {
    // Static entry point that only wraps the providers, identical in effect to the constructor.
    return new FilterAmountRangePickerViewModel_Factory(mviConfigProvider, savedStateHandleProvider, filterAmountRangePickerMapperProvider, errorScreenStateMapperProvider, getFilterUseCaseProvider);
  }

  public static FilterAmountRangePickerViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle,
      FilterAmountRangePickerMapper filterAmountRangePickerMapper,
      ErrorScreenStateMapper errorScreenStateMapper, GetFilterUseCase getFilterUseCase) {
    // Builds the view model from ready-made dependencies without any provider, for example where
    // the values are already at hand.
    return new FilterAmountRangePickerViewModel(mviConfig, savedStateHandle, filterAmountRangePickerMapper, errorScreenStateMapper, getFilterUseCase);
  }
}
