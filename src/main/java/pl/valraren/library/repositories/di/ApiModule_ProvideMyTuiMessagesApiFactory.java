/*
 * Builds MyTuiMessagesApi for the Dagger graph from a RestService resolved through the injected
 * provider, delegating to ApiModule.provideMyTuiMessagesApi and null-checking its result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiMessagesApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMyTuiMessagesApiFactory implements Factory<MyTuiMessagesApi> {
  // Kept as a Provider so the RestService is resolved only when get() runs.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideMyTuiMessagesApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Nothing is cached here; the Singleton scope noted in the metadata is enforced by whatever
  // wraps this factory.
  @Override
  public MyTuiMessagesApi get() {
    return provideMyTuiMessagesApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideMyTuiMessagesApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideMyTuiMessagesApiFactory(restServiceProvider);
  }

  public static MyTuiMessagesApi provideMyTuiMessagesApi(RestService restService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMyTuiMessagesApi(restService));
  }
}
