/*
 * Supplies PaymentApi to Dagger. On each get() it resolves a RestService through
 * restServiceProvider and passes it to ApiModule.INSTANCE, the Kotlin object that holds the
 * provides method.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.PaymentApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesPaymentApiFactory implements Factory<PaymentApi> {
  // Held as a Provider, so the RestService is resolved when get() runs rather than when this
  // factory is built.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesPaymentApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public PaymentApi get() {
    return providesPaymentApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesPaymentApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesPaymentApiFactory(restServiceProvider);
  }

  public static PaymentApi providesPaymentApi(RestService restService) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesPaymentApi(restService));
  }
}
