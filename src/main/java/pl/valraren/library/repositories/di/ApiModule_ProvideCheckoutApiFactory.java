/*
 * Turns a RestService into a CheckoutApi for Dagger: create() wraps the RestService provider, and
 * get() resolves it and delegates to the static provideCheckoutApi, which calls ApiModule and
 * rejects a null result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.CheckoutApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideCheckoutApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Runs the full provider-then-module path on each call; keeping a single instance is not done in
  // this class.
  @Override
  public CheckoutApi get() {
    return provideCheckoutApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideCheckoutApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideCheckoutApiFactory(restServiceProvider);
  }

  // Callable directly with a RestService already in hand, bypassing the provider.
  public static CheckoutApi provideCheckoutApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCheckoutApi(restService));
  }
}
