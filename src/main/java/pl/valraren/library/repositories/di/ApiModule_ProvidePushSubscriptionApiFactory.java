/*
 * Supplies PushSubscriptionApi for the Dagger graph by resolving the injected RestService provider
 * and passing the service to ApiModule.providePushSubscriptionApi, whose result is null-checked.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.PushSubscriptionApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The recorded NetworkingModule.NoAuthorizationApiRestService qualifier means this factory is fed
 * the RestService bound under that qualifier rather than the unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.NoAuthorizationApiRestService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidePushSubscriptionApiFactory implements Factory<PushSubscriptionApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidePushSubscriptionApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call resolves the provider and calls the module again; the Singleton scope noted above is
  // applied outside this class.
  @Override
  public PushSubscriptionApi get() {
    return providePushSubscriptionApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidePushSubscriptionApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidePushSubscriptionApiFactory(restServiceProvider);
  }

  public static PushSubscriptionApi providePushSubscriptionApi(RestService restService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePushSubscriptionApi(restService));
  }
}
