/*
 * Supplies MyTuiApi to Dagger by resolving a RestService through the injected provider and passing
 * it to ApiModule.provideMyTuiApi, with a not-null check on the result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMyTuiApiFactory implements Factory<MyTuiApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideMyTuiApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No instance is cached; each call runs the provider lookup and the module method again.
  @Override
  public MyTuiApi get() {
    return provideMyTuiApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideMyTuiApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideMyTuiApiFactory(restServiceProvider);
  }

  // Callable directly with a RestService; throws NullPointerException if the module yields null.
  public static MyTuiApi provideMyTuiApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMyTuiApi(restService));
  }
}
