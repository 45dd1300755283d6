/*
 * Builds HotelSearchViewModel from four providers: MVI config, string resource resolver, error
 * screen-state mapper and search-suggestions use case. The constructor or create() stores the
 * providers; get() pulls one value from each and hands them to newInstance(), which calls the
 * view-model constructor. The factory holds no other state and caches nothing.
 */
package pl.valraren.feature.search.hotelsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSearchSuggestionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelSearchViewModel_Factory implements Factory<HotelSearchViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * The resolver is passed straight to the view model, so any text it produces comes from the view
   * model's own code and not from this factory.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider;

  public HotelSearchViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.getSearchSuggestionsUseCaseProvider = getSearchSuggestionsUseCaseProvider;
  }

  @Override
  public HotelSearchViewModel get() {
    // Arguments are evaluated left to right, so the config provider runs first and the use-case
    // provider runs last. An exception from any provider stops construction before the view-model
    // constructor is reached. The four types are distinct, so a reordering error shows up at
    // compile time.
    return newInstance(mviConfigProvider.get(), stringResourceResolverProvider.get(), errorScreenStateMapperProvider.get(), getSearchSuggestionsUseCaseProvider.get());
  }

  public static HotelSearchViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider) {
    return new HotelSearchViewModel_Factory(mviConfigProvider, stringResourceResolverProvider, errorScreenStateMapperProvider, getSearchSuggestionsUseCaseProvider);
  }

  public static HotelSearchViewModel newInstance(MviConfig mviConfig,
      StringResourceResolver stringResourceResolver,
      ErrorScreenStateMapper errorScreenStateMapper,
      GetSearchSuggestionsUseCase getSearchSuggestionsUseCase) {
    // Each call creates a separate view model; reuse, if any, is left to whatever holds the
    // result.
    return new HotelSearchViewModel(mviConfig, stringResourceResolver, errorScreenStateMapper, getSearchSuggestionsUseCase);
  }
}
