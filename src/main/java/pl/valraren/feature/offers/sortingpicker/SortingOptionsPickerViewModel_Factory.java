/*
 * Builds SortingOptionsPickerViewModel instances for the dependency graph. The constructor or
 * create stores five providers, and each get() pulls one value from every provider and passes them
 * to newInstance, which calls the view model constructor directly. newInstance also lets code that
 * already holds the five dependencies build a view model without any providers. The factory keeps
 * no state beyond the provider references, so whether get() receives fresh or shared dependencies
 * depends only on how each provider behaves.
 */
package pl.valraren.feature.offers.sortingpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSavedSearchStateUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.sorting.GetSortingOptionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortingOptionsPickerViewModel_Factory implements Factory<SortingOptionsPickerViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched on every get()
   * call rather than once when the factory is built.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetSortingOptionsUseCase> getSortingOptionsUseCaseProvider;

  private final Provider<SortingOptionsPickerMapper> sortingOptionsPickerMapperProvider;

  private final Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public SortingOptionsPickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSortingOptionsUseCase> getSortingOptionsUseCaseProvider,
      Provider<SortingOptionsPickerMapper> sortingOptionsPickerMapperProvider,
      Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getSortingOptionsUseCaseProvider = getSortingOptionsUseCaseProvider;
    this.sortingOptionsPickerMapperProvider = sortingOptionsPickerMapperProvider;
    this.getSavedSearchStateUseCaseProvider = getSavedSearchStateUseCaseProvider;
  }

  @Override
  public SortingOptionsPickerViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not called and no view model is built; otherwise every call yields a new view model.
    return newInstance(mviConfigProvider.get(), errorScreenStateMapperProvider.get(), getSortingOptionsUseCaseProvider.get(), sortingOptionsPickerMapperProvider.get(), getSavedSearchStateUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and is equivalent to calling the public constructor.
   */
  public static SortingOptionsPickerViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSortingOptionsUseCase> getSortingOptionsUseCaseProvider,
      Provider<SortingOptionsPickerMapper> sortingOptionsPickerMapperProvider,
      Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider) {
    return new SortingOptionsPickerViewModel_Factory(mviConfigProvider, errorScreenStateMapperProvider, getSortingOptionsUseCaseProvider, sortingOptionsPickerMapperProvider, getSavedSearchStateUseCaseProvider);
  }

  /**
   * Arguments go to the constructor positionally, so this parameter order must stay aligned with
   * the SortingOptionsPickerViewModel constructor.
   */
  public static SortingOptionsPickerViewModel newInstance(MviConfig mviConfig,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetSortingOptionsUseCase getSortingOptionsUseCase,
      SortingOptionsPickerMapper sortingOptionsPickerMapper,
      GetSavedSearchStateUseCase getSavedSearchStateUseCase) {
    return new SortingOptionsPickerViewModel(mviConfig, errorScreenStateMapper, getSortingOptionsUseCase, sortingOptionsPickerMapper, getSavedSearchStateUseCase);
  }
}
