/*
 * Builds ChangeSelectedMarketTypeUseCase objects from three providers: the use case that saves the
 * selected market type, the use case that clears the app database, and PerformLogoutUseCase. The
 * providers are stored at construction and read only in get. get forwards one value from each
 * provider to newInstance, which calls the constructor, and every call returns a new use case.
 */
package pl.valraren.library.repositories.domain.usecase.market;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.usecase.clearappdata.ClearAppDatabaseUseCase;
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChangeSelectedMarketTypeUseCase_Factory implements Factory<ChangeSelectedMarketTypeUseCase> {
  // The providers are final and not null-checked. A null provider fails with NullPointerException
  // only when get is called.
  private final Provider<SaveSelectedMarketTypeUseCase> saveSelectedMarketTypeUseCaseProvider;

  private final Provider<ClearAppDatabaseUseCase> clearAppDatabaseUseCaseProvider;

  private final Provider<PerformLogoutUseCase> performLogoutUseCaseProvider;

  public ChangeSelectedMarketTypeUseCase_Factory(
      Provider<SaveSelectedMarketTypeUseCase> saveSelectedMarketTypeUseCaseProvider,
      Provider<ClearAppDatabaseUseCase> clearAppDatabaseUseCaseProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider) {
    this.saveSelectedMarketTypeUseCaseProvider = saveSelectedMarketTypeUseCaseProvider;
    this.clearAppDatabaseUseCaseProvider = clearAppDatabaseUseCaseProvider;
    this.performLogoutUseCaseProvider = performLogoutUseCaseProvider;
  }

  @Override
  public ChangeSelectedMarketTypeUseCase get() {
    // The providers are queried left to right: save, then clear database, then logout. An
    // exception from an earlier provider means the later ones are never called.
    return newInstance(saveSelectedMarketTypeUseCaseProvider.get(), clearAppDatabaseUseCaseProvider.get(), performLogoutUseCaseProvider.get());
  }

  // Same result as calling the constructor. It returns a new factory on every call.
  public static ChangeSelectedMarketTypeUseCase_Factory create(
      Provider<SaveSelectedMarketTypeUseCase> saveSelectedMarketTypeUseCaseProvider,
      Provider<ClearAppDatabaseUseCase> clearAppDatabaseUseCaseProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider) {
    return new ChangeSelectedMarketTypeUseCase_Factory(saveSelectedMarketTypeUseCaseProvider, clearAppDatabaseUseCaseProvider, performLogoutUseCaseProvider);
  }

  // The arguments are passed positionally to the ChangeSelectedMarketTypeUseCase constructor, so
  // this order has to match that constructor. The three types are distinct, so a swap will not
  // compile.
  public static ChangeSelectedMarketTypeUseCase newInstance(
      SaveSelectedMarketTypeUseCase saveSelectedMarketTypeUseCase,
      ClearAppDatabaseUseCase clearAppDatabaseUseCase, PerformLogoutUseCase performLogoutUseCase) {
    return new ChangeSelectedMarketTypeUseCase(saveSelectedMarketTypeUseCase, clearAppDatabaseUseCase, performLogoutUseCase);
  }
}
