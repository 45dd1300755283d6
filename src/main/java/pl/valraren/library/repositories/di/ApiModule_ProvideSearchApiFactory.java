/*
 * Provides GlobalSearchApi to Dagger: get() resolves the RestService provider and passes the
 * service to ApiModule.provideSearchApi, and the result is checked for null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.GlobalSearchApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The NetworkingModule.MicroService qualifier recorded here means the RestService supplied is the
 * binding under that qualifier, not the default one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSearchApiFactory implements Factory<GlobalSearchApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideSearchApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No instance is cached; each call repeats the lookup and the module call.
  @Override
  public GlobalSearchApi get() {
    return provideSearchApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideSearchApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideSearchApiFactory(restServiceProvider);
  }

  public static GlobalSearchApi provideSearchApi(RestService restService) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSearchApi(restService));
  }
}
