/*
 * Supplies StartViewModel instances from eighteen stored providers, one per constructor argument.
 * Each get() call draws a value from every provider and passes all eighteen through newInstance to
 * the constructor in the same positions. StartMapper and StartAnalytics have their own unscoped
 * factories in this package. If the component backs those providers with them, each get() here
 * also builds a fresh mapper and a fresh analytics object. create is how a component obtains the
 * factory, and newInstance takes ready values and skips the providers.
 */
package pl.valraren.feature.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.feature.common.search.SearchMapper;
import pl.valraren.library.repositories.domain.usecase.globalsearch.ClearSelectedFiltersUseCase;
import pl.valraren.library.repositories.domain.usecase.globalsearch.ClearSelectedSortingOptionUseCase;
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetGlobalSearchUseCase;
import pl.valraren.library.repositories.domain.usecase.globalsearch.RefreshGlobalSearchUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.migrate.MigrateToLoginWithJUD2TokenUseCase;
import pl.valraren.library.repositories.domain.usecase.offers.GetOffersCountUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.GetChatBeforeStartUrlUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.esadund.GetEsadundReservationUseCase;
import pl.valraren.library.repositories.domain.usecase.searchcriteria.FetchSearchCriteriaStatesUseCase;
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase;
import pl.valraren.library.repositories.domain.usecase.versions.GetReleaseNotesUseCase;

/**
 * Empty scope metadata means the view model is unscoped, so every get() call returns a new
 * StartViewModel and nothing here caches one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  /**
   * Each field holds a Provider rather than the value itself, so nothing is resolved until get()
   * runs, and each call fetches fresh values from all providers.
   */
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * Although its name drops the Fetch prefix, this provider supplies the
   * FetchSearchCriteriaStatesUseCase that newInstance receives as its second argument.
   */
  private final Provider<FetchSearchCriteriaStatesUseCase> searchCriteriaStatesUseCaseProvider;

  /**
   * The get and refresh global search use cases are supplied separately, and the view model
   * receives both.
   */
  private final Provider<GetGlobalSearchUseCase> getGlobalSearchUseCaseProvider;

  private final Provider<RefreshGlobalSearchUseCase> refreshGlobalSearchUseCaseProvider;

  private final Provider<GetOffersCountUseCase> getOffersCountUseCaseProvider;

  /**
   * ErrorScreenStateMapper is the same dependency type that the period picker and stay length view
   * models take.
   */
  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<StartMapper> startMapperProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  /**
   * StringResourceResolver is also a constructor argument of StartMapper, so with unscoped
   * bindings the view model and its mapper may each hold a different resolver.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * The two clear use cases, one for the selected sorting option and one for the selected filters,
   * are held as separate providers and passed side by side.
   */
  private final Provider<ClearSelectedSortingOptionUseCase> clearSelectedSortingOptionUseCaseProvider;

  private final Provider<ClearSelectedFiltersUseCase> clearSelectedFiltersUseCaseProvider;

  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  private final Provider<GetReleaseNotesUseCase> getReleaseNotesUseCaseProvider;

  /**
   * This provider and isUserLoggedInUseCaseProvider are independent, and the factory calls both on
   * every get() regardless of login state.
   */
  private final Provider<MigrateToLoginWithJUD2TokenUseCase> migrateToLoginWithJUD2TokenUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * The Esadund reservation and chat URL use cases sit in positions sixteen and seventeen of the
   * constructor. The order of the fields, the get() arguments and the newInstance parameters must
   * stay aligned with it.
   */
  private final Provider<GetEsadundReservationUseCase> getEsadundReservationUseCaseProvider;

  private final Provider<GetChatBeforeStartUrlUseCase> getChatBeforeStartUrlUseCaseProvider;

  /**
   * StartAnalytics is the last argument, and its own factory wraps an Analytics provider.
   */
  private final Provider<StartAnalytics> startAnalyticsProvider;

  /**
   * Only stores the eighteen providers without calling any of them, so constructing the factory
   * resolves no dependency.
   */
  public StartViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchSearchCriteriaStatesUseCase> searchCriteriaStatesUseCaseProvider,
      Provider<GetGlobalSearchUseCase> getGlobalSearchUseCaseProvider,
      Provider<RefreshGlobalSearchUseCase> refreshGlobalSearchUseCaseProvider,
      Provider<GetOffersCountUseCase> getOffersCountUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StartMapper> startMapperProvider, Provider<SearchMapper> searchMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ClearSelectedSortingOptionUseCase> clearSelectedSortingOptionUseCaseProvider,
      Provider<ClearSelectedFiltersUseCase> clearSelectedFiltersUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<GetReleaseNotesUseCase> getReleaseNotesUseCaseProvider,
      Provider<MigrateToLoginWithJUD2TokenUseCase> migrateToLoginWithJUD2TokenUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetEsadundReservationUseCase> getEsadundReservationUseCaseProvider,
      Provider<GetChatBeforeStartUrlUseCase> getChatBeforeStartUrlUseCaseProvider,
      Provider<StartAnalytics> startAnalyticsProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.searchCriteriaStatesUseCaseProvider = searchCriteriaStatesUseCaseProvider;
    this.getGlobalSearchUseCaseProvider = getGlobalSearchUseCaseProvider;
    this.refreshGlobalSearchUseCaseProvider = refreshGlobalSearchUseCaseProvider;
    this.getOffersCountUseCaseProvider = getOffersCountUseCaseProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.startMapperProvider = startMapperProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.clearSelectedSortingOptionUseCaseProvider = clearSelectedSortingOptionUseCaseProvider;
    this.clearSelectedFiltersUseCaseProvider = clearSelectedFiltersUseCaseProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
    this.getReleaseNotesUseCaseProvider = getReleaseNotesUseCaseProvider;
    this.migrateToLoginWithJUD2TokenUseCaseProvider = migrateToLoginWithJUD2TokenUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getEsadundReservationUseCaseProvider = getEsadundReservationUseCaseProvider;
    this.getChatBeforeStartUrlUseCaseProvider = getChatBeforeStartUrlUseCaseProvider;
    this.startAnalyticsProvider = startAnalyticsProvider;
  }

  @Override
  public StartViewModel get() {
    // Java evaluates these eighteen provider calls left to right. If the fifth,
    // getOffersCountUseCaseProvider, throws, the first four values have already been obtained, the
    // remaining thirteen providers are never called and no view model is built.
    return newInstance(mviConfigProvider.get(), searchCriteriaStatesUseCaseProvider.get(), getGlobalSearchUseCaseProvider.get(), refreshGlobalSearchUseCaseProvider.get(), getOffersCountUseCaseProvider.get(), errorScreenStateMapperProvider.get(), startMapperProvider.get(), searchMapperProvider.get(), stringResourceResolverProvider.get(), clearSelectedSortingOptionUseCaseProvider.get(), clearSelectedFiltersUseCaseProvider.get(), getSelectedMarketTypeUseCaseProvider.get(), getReleaseNotesUseCaseProvider.get(), migrateToLoginWithJUD2TokenUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), getEsadundReservationUseCaseProvider.get(), getChatBeforeStartUrlUseCaseProvider.get(), startAnalyticsProvider.get());
  }

  /**
   * Only wraps the providers into a new factory, and no provider is called until get() runs.
   */
  public static StartViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<FetchSearchCriteriaStatesUseCase> searchCriteriaStatesUseCaseProvider,
      Provider<GetGlobalSearchUseCase> getGlobalSearchUseCaseProvider,
      Provider<RefreshGlobalSearchUseCase> refreshGlobalSearchUseCaseProvider,
      Provider<GetOffersCountUseCase> getOffersCountUseCaseProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<StartMapper> startMapperProvider, Provider<SearchMapper> searchMapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<ClearSelectedSortingOptionUseCase> clearSelectedSortingOptionUseCaseProvider,
      Provider<ClearSelectedFiltersUseCase> clearSelectedFiltersUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<GetReleaseNotesUseCase> getReleaseNotesUseCaseProvider,
      Provider<MigrateToLoginWithJUD2TokenUseCase> migrateToLoginWithJUD2TokenUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetEsadundReservationUseCase> getEsadundReservationUseCaseProvider,
      Provider<GetChatBeforeStartUrlUseCase> getChatBeforeStartUrlUseCaseProvider,
      Provider<StartAnalytics> startAnalyticsProvider) {
    return new StartViewModel_Factory(mviConfigProvider, searchCriteriaStatesUseCaseProvider, getGlobalSearchUseCaseProvider, refreshGlobalSearchUseCaseProvider, getOffersCountUseCaseProvider, errorScreenStateMapperProvider, startMapperProvider, searchMapperProvider, stringResourceResolverProvider, clearSelectedSortingOptionUseCaseProvider, clearSelectedFiltersUseCaseProvider, getSelectedMarketTypeUseCaseProvider, getReleaseNotesUseCaseProvider, migrateToLoginWithJUD2TokenUseCaseProvider, isUserLoggedInUseCaseProvider, getEsadundReservationUseCaseProvider, getChatBeforeStartUrlUseCaseProvider, startAnalyticsProvider);
  }

  /**
   * Builds the view model from ready values. Adding or removing a StartViewModel constructor
   * parameter means changing this signature, the field list, the constructor, create and get() at
   * the same position.
   */
  public static StartViewModel newInstance(MviConfig mviConfig,
      FetchSearchCriteriaStatesUseCase fetchSearchCriteriaStatesUseCase,
      GetGlobalSearchUseCase getGlobalSearchUseCase,
      RefreshGlobalSearchUseCase refreshGlobalSearchUseCase,
      GetOffersCountUseCase getOffersCountUseCase,
      ErrorScreenStateMapper errorScreenStateMapper, StartMapper startMapper,
      SearchMapper searchMapper, StringResourceResolver stringResourceResolver,
      ClearSelectedSortingOptionUseCase clearSelectedSortingOptionUseCase,
      ClearSelectedFiltersUseCase clearSelectedFiltersUseCase,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase,
      GetReleaseNotesUseCase getReleaseNotesUseCase,
      MigrateToLoginWithJUD2TokenUseCase migrateToLoginWithJUD2TokenUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      GetEsadundReservationUseCase getEsadundReservationUseCase,
      GetChatBeforeStartUrlUseCase getChatBeforeStartUrlUseCase, StartAnalytics startAnalytics) {
    // Forwards all eighteen arguments unchanged. Field names and parameter names match except for
    // the search criteria use case.
    return new StartViewModel(mviConfig, fetchSearchCriteriaStatesUseCase, getGlobalSearchUseCase, refreshGlobalSearchUseCase, getOffersCountUseCase, errorScreenStateMapper, startMapper, searchMapper, stringResourceResolver, clearSelectedSortingOptionUseCase, clearSelectedFiltersUseCase, getSelectedMarketTypeUseCase, getReleaseNotesUseCase, migrateToLoginWithJUD2TokenUseCase, isUserLoggedInUseCase, getEsadundReservationUseCase, getChatBeforeStartUrlUseCase, startAnalytics);
  }
}
