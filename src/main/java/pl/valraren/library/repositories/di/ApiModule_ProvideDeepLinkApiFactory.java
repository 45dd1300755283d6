/*
 * Builds DeeplinkApi for Dagger from a RestService obtained through the injected provider,
 * delegating construction to ApiModule.provideDeepLinkApi and null-checking what it returns.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.DeeplinkApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideDeepLinkApiFactory implements Factory<DeeplinkApi> {
  // Held as a Provider so the RestService is only resolved when get() runs, not when the factory
  // is built.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideDeepLinkApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public DeeplinkApi get() {
    return provideDeepLinkApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideDeepLinkApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideDeepLinkApiFactory(restServiceProvider);
  }

  // Usable without the factory when a RestService is already available; a null module result
  // throws NullPointerException.
  public static DeeplinkApi provideDeepLinkApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDeepLinkApi(restService));
  }
}
