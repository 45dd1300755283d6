/*
 * Produces MyTuiSecuredApi for Dagger: get() resolves the RestService provider and forwards to
 * provideMyTuiAuthorizedApi, which asks ApiModule for the instance and checks it is non-null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * With empty qualifier metadata, the RestService injected here is the unqualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMyTuiAuthorizedApiFactory implements Factory<MyTuiSecuredApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideMyTuiAuthorizedApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Provider and module are consulted on each call; no result is kept between calls.
  @Override
  public MyTuiSecuredApi get() {
    return provideMyTuiAuthorizedApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideMyTuiAuthorizedApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideMyTuiAuthorizedApiFactory(restServiceProvider);
  }

  // A null module result raises NullPointerException.
  public static MyTuiSecuredApi provideMyTuiAuthorizedApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMyTuiAuthorizedApi(restService));
  }
}
