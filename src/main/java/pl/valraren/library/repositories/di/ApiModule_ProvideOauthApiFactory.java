/*
 * Supplies MyTuiAuthorizationApi to Dagger by resolving a RestService from the provider and
 * handing it to ApiModule.provideOauthApi, whose result is checked for null before return.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiAuthorizationApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The metadata records the NetworkingModule.NoAuthorizationApiRestService qualifier, so the
 * RestService used is the one bound under it, not the default binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.NoAuthorizationApiRestService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOauthApiFactory implements Factory<MyTuiAuthorizationApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideOauthApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call repeats the lookup and the module call; nothing is stored.
  @Override
  public MyTuiAuthorizationApi get() {
    return provideOauthApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideOauthApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideOauthApiFactory(restServiceProvider);
  }

  public static MyTuiAuthorizationApi provideOauthApi(RestService restService) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOauthApi(restService));
  }
}
