/*
 * Supplies GoogleLoginApi for Dagger by resolving a RestService from the provider and giving it to
 * ApiModule.provideGoogleLoginApi, whose result is null-checked.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.GoogleLoginApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The recorded NetworkingModule.NoAuthorizationApiRestService qualifier means the RestService used
 * here is the binding under that qualifier, not the default one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.NoAuthorizationApiRestService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideGoogleLoginApiFactory implements Factory<GoogleLoginApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideGoogleLoginApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No caching: each call resolves the provider again and asks the module for a GoogleLoginApi.
  @Override
  public GoogleLoginApi get() {
    return provideGoogleLoginApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideGoogleLoginApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideGoogleLoginApiFactory(restServiceProvider);
  }

  // Throws NullPointerException when the module returns null.
  public static GoogleLoginApi provideGoogleLoginApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGoogleLoginApi(restService));
  }
}
