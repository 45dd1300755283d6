/*
 * Builds MoreMenuViewModel instances for dependency injection by keeping one Provider per
 * constructor parameter. Each get() call asks every provider for a value, in the order the
 * parameters are listed, and hands the values to newInstance, which calls the MoreMenuViewModel
 * constructor. Nothing is cached here, so every get() returns a new view model. create is a static
 * shorthand for the constructor, and newInstance can be called directly when the six dependencies
 * are already at hand.
 */
package pl.valraren.feature.moremenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase;
import pl.valraren.library.repositories.domain.usecase.moremenu.GetMoreMenuUseCase;
import pl.valraren.library.repositories.domain.usecase.user.GetSavedUserEmailUseCase;
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreMenuViewModel_Factory implements Factory<MoreMenuViewModel> {
  /**
   * The providers are stored unresolved; none is asked for a value until get() runs.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetMoreMenuUseCase> getMoreMenuUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<GetSavedUserEmailUseCase> getSavedUserEmailUseCaseProvider;

  private final Provider<MoreMenuItemsMapper> moreMenuItemsMapperProvider;

  private final Provider<PerformLogoutUseCase> performLogoutUseCaseProvider;

  public MoreMenuViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetMoreMenuUseCase> getMoreMenuUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetSavedUserEmailUseCase> getSavedUserEmailUseCaseProvider,
      Provider<MoreMenuItemsMapper> moreMenuItemsMapperProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getMoreMenuUseCaseProvider = getMoreMenuUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getSavedUserEmailUseCaseProvider = getSavedUserEmailUseCaseProvider;
    this.moreMenuItemsMapperProvider = moreMenuItemsMapperProvider;
    this.performLogoutUseCaseProvider = performLogoutUseCaseProvider;
  }

  @Override
  public MoreMenuViewModel get() {
    // Java evaluates arguments left to right, so mviConfigProvider is resolved first and
    // performLogoutUseCaseProvider last. If any provider throws, no view model is created.
    return newInstance(mviConfigProvider.get(), getMoreMenuUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), getSavedUserEmailUseCaseProvider.get(), moreMenuItemsMapperProvider.get(), performLogoutUseCaseProvider.get());
  }

  public static MoreMenuViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<GetMoreMenuUseCase> getMoreMenuUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetSavedUserEmailUseCase> getSavedUserEmailUseCaseProvider,
      Provider<MoreMenuItemsMapper> moreMenuItemsMapperProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider) {
    // This does the same as the constructor and adds no checks, so a null provider only fails
    // later, inside get().
    return new MoreMenuViewModel_Factory(mviConfigProvider, getMoreMenuUseCaseProvider, isUserLoggedInUseCaseProvider, getSavedUserEmailUseCaseProvider, moreMenuItemsMapperProvider, performLogoutUseCaseProvider);
  }

  public static MoreMenuViewModel newInstance(MviConfig mviConfig,
      GetMoreMenuUseCase getMoreMenuUseCase, IsUserLoggedInUseCase isUserLoggedInUseCase,
      GetSavedUserEmailUseCase getSavedUserEmailUseCase, MoreMenuItemsMapper moreMenuItemsMapper,
      PerformLogoutUseCase performLogoutUseCase) {
    // Arguments are passed to the constructor by position, in the same order as this method's
    // parameters.
    return new MoreMenuViewModel(mviConfig, getMoreMenuUseCase, isUserLoggedInUseCase, getSavedUserEmailUseCase, moreMenuItemsMapper, performLogoutUseCase);
  }
}
