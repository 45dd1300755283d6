/*
 * Supplies FacebookLoginApi to Dagger by resolving the RestService provider on demand and handing
 * the service to ApiModule.provideFacebookLoginApi, whose result must be non-null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.FacebookLoginApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * No qualifier is recorded, so this binding draws on the unqualified RestService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideFacebookLoginApiFactory implements Factory<FacebookLoginApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideFacebookLoginApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Both the provider lookup and the module call repeat on each invocation; no instance is cached
  // here.
  @Override
  public FacebookLoginApi get() {
    return provideFacebookLoginApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideFacebookLoginApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideFacebookLoginApiFactory(restServiceProvider);
  }

  // Rejects a null module result with NullPointerException.
  public static FacebookLoginApi provideFacebookLoginApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFacebookLoginApi(restService));
  }
}
