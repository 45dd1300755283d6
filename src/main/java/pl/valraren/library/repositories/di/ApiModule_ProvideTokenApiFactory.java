/*
 * Provides RefreshTokenApi to Dagger by resolving a RestService from the provider and passing it
 * to ApiModule.provideTokenApi, with a not-null check on the returned instance.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.RefreshTokenApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The NetworkingModule.NoAuthorizationApiRestService qualifier recorded here means the RestService
 * fed in is the one bound under that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.NoAuthorizationApiRestService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTokenApiFactory implements Factory<RefreshTokenApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideTokenApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call repeats the provider lookup and the module call; nothing is cached.
  @Override
  public RefreshTokenApi get() {
    return provideTokenApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideTokenApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideTokenApiFactory(restServiceProvider);
  }

  public static RefreshTokenApi provideTokenApi(RestService restService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenApi(restService));
  }
}
