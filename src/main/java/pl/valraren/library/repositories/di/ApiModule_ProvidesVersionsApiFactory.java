/*
 * Dagger factory that yields VersionsApi. get() resolves a RestService and routes it through the
 * static providesVersionsApi into ApiModule, whose result is null-checked before it is returned.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.VersionsApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.UnsafeApiRestService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesVersionsApiFactory implements Factory<VersionsApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesVersionsApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No caching happens here. Repeated calls rebuild the API unless the component enforces the
  // recorded Singleton scope.
  @Override
  public VersionsApi get() {
    return providesVersionsApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesVersionsApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesVersionsApiFactory(restServiceProvider);
  }

  public static VersionsApi providesVersionsApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesVersionsApi(restService));
  }
}
