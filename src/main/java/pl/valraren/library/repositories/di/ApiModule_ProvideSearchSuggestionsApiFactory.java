/*
 * Supplies SearchSuggestionsApi to Dagger: create() wraps a RestService provider, and get()
 * resolves it and delegates to the static provideSearchSuggestionsApi, which asks ApiModule for
 * the instance and rejects null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.SearchSuggestionsApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSearchSuggestionsApiFactory implements Factory<SearchSuggestionsApi> {
  // Held as a Provider so the RestService is only resolved when get() runs.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideSearchSuggestionsApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No result is kept between calls; both the lookup and the module call repeat each time.
  @Override
  public SearchSuggestionsApi get() {
    return provideSearchSuggestionsApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideSearchSuggestionsApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideSearchSuggestionsApiFactory(restServiceProvider);
  }

  public static SearchSuggestionsApi provideSearchSuggestionsApi(RestService restService) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSearchSuggestionsApi(restService));
  }
}
