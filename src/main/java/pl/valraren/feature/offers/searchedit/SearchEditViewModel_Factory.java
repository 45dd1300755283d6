/*
 * Assembles SearchEditViewModel objects from nine dependencies: an MviConfig, four use-case types
 * from the global search and offers packages, an ErrorScreenStateMapper, a SearchMapper, a
 * SearchEditMapper and a string resource resolver. Each dependency has its own provider field. get
 * reads all nine providers on every call and forwards the values to newInstance, the single place
 * the view model constructor is invoked. Nothing is cached here, so every get call yields a new
 * view model. create and the public constructor are interchangeable ways to build the factory.
 */
package pl.valraren.feature.offers.searchedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.common.search.SearchMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetCurrentGlobalSearchUseCase;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSavedSearchStateUseCase;
import pl.valraren.library.repositories.domain.usecase.globalsearch.RefreshGlobalSearchUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.GetOffersCountUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchEditViewModel_Factory implements Factory<SearchEditViewModel> {
  /**
   * Supplies the MviConfig, which is always passed as the first constructor argument.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetCurrentGlobalSearchUseCase> getCurrentGlobalSearchUseCaseProvider;

  private final Provider<RefreshGlobalSearchUseCase> refreshGlobalSearchUseCaseProvider;

  private final Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider;

  private final Provider<GetOffersCountUseCase> getOffersCountUseCaseProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  /**
   * SearchEditMapper comes from the same package as the view model, unlike the SearchMapper held
   * in the previous field.
   */
  private final Provider<SearchEditMapper> searchEditMapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Stores the nine providers as given, without null checks and without calling them. The
   * dependencies are only resolved later, in get.
   */
  public SearchEditViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetCurrentGlobalSearchUseCase> getCurrentGlobalSearchUseCaseProvider,
      Provider<RefreshGlobalSearchUseCase> refreshGlobalSearchUseCaseProvider,
      Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider,
      Provider<GetOffersCountUseCase> getOffersCountUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SearchMapper> searchMapperProvider,
      Provider<SearchEditMapper> searchEditMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getCurrentGlobalSearchUseCaseProvider = getCurrentGlobalSearchUseCaseProvider;
    this.refreshGlobalSearchUseCaseProvider = refreshGlobalSearchUseCaseProvider;
    this.getSavedSearchStateUseCaseProvider = getSavedSearchStateUseCaseProvider;
    this.getOffersCountUseCaseProvider = getOffersCountUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.searchEditMapperProvider = searchEditMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public SearchEditViewModel get() {
    // The providers are called left to right, in the same order as the view model's constructor
    // parameters. If one of them throws, the later ones are not called and no view model is built.
    return newInstance(mviConfigProvider.get(), getCurrentGlobalSearchUseCaseProvider.get(), refreshGlobalSearchUseCaseProvider.get(), getSavedSearchStateUseCaseProvider.get(), getOffersCountUseCaseProvider.get(), errorScreenStateMapperProvider.get(), searchMapperProvider.get(), searchEditMapperProvider.get(), stringResourceResolverProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SearchEditViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetCurrentGlobalSearchUseCase> getCurrentGlobalSearchUseCaseProvider,
      Provider<RefreshGlobalSearchUseCase> refreshGlobalSearchUseCaseProvider,
      Provider<GetSavedSearchStateUseCase> getSavedSearchStateUseCaseProvider,
      Provider<GetOffersCountUseCase> getOffersCountUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SearchMapper> searchMapperProvider,
      Provider<SearchEditMapper> searchEditMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new SearchEditViewModel_Factory(mviConfigProvider, getCurrentGlobalSearchUseCaseProvider, refreshGlobalSearchUseCaseProvider, getSavedSearchStateUseCaseProvider, getOffersCountUseCaseProvider, errorScreenStateMapperProvider, searchMapperProvider, searchEditMapperProvider, stringResourceResolverProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing every provider.
   * The parameter order must stay aligned with the SearchEditViewModel constructor. Because all
   * nine types differ, a misalignment is reported at compile time instead of swapping values.
   */
  public static SearchEditViewModel newInstance(MviConfig mviConfig,
      GetCurrentGlobalSearchUseCase getCurrentGlobalSearchUseCase,
      RefreshGlobalSearchUseCase refreshGlobalSearchUseCase,
      GetSavedSearchStateUseCase getSavedSearchStateUseCase,
      GetOffersCountUseCase getOffersCountUseCase,
      ErrorScreenStateMapper errorScreenStateMapper, SearchMapper searchMapper,
      SearchEditMapper searchEditMapper, StringResourceResolver stringResourceResolver) {
    return new SearchEditViewModel(mviConfig, getCurrentGlobalSearchUseCase, refreshGlobalSearchUseCase, getSavedSearchStateUseCase, getOffersCountUseCase, errorScreenStateMapper, searchMapper, searchEditMapper, stringResourceResolver);
  }
}
