/*
 * Builds the MarketingAgreementApi for Dagger. get() pulls a RestService from the injected
 * provider and passes it to the static providesMarketingAgreementApi. That method forwards to the
 * ApiModule Kotlin object's provides method, and callers that already hold a RestService can call
 * it directly.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MarketingAgreementApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The Singleton scope is only recorded here. get() caches nothing and reaches the module on every
 * call, so having one shared instance depends on the component applying this scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesMarketingAgreementApiFactory implements Factory<MarketingAgreementApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesMarketingAgreementApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public MarketingAgreementApi get() {
    return providesMarketingAgreementApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesMarketingAgreementApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesMarketingAgreementApiFactory(restServiceProvider);
  }

  public static MarketingAgreementApi providesMarketingAgreementApi(RestService restService) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesMarketingAgreementApi(restService));
  }
}
