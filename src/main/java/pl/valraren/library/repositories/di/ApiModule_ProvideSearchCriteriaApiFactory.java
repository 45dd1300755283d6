/*
 * Builds SearchCriteriaApi for Dagger from a RestService resolved through the injected provider,
 * delegating to ApiModule.provideSearchCriteriaApi and null-checking the result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.SearchCriteriaApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * No qualifier is recorded, so the unqualified RestService binding is the one injected.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSearchCriteriaApiFactory implements Factory<SearchCriteriaApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideSearchCriteriaApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call resolves the provider anew and asks the module again; the Singleton scope noted
  // above is enforced outside this class.
  @Override
  public SearchCriteriaApi get() {
    return provideSearchCriteriaApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideSearchCriteriaApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideSearchCriteriaApiFactory(restServiceProvider);
  }

  public static SearchCriteriaApi provideSearchCriteriaApi(RestService restService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSearchCriteriaApi(restService));
  }
}
