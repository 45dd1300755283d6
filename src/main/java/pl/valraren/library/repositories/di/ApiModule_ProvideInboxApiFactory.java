/*
 * Creates InboxApi for the Dagger graph: create() wraps a RestService provider, and get() resolves
 * it and delegates to the static provideInboxApi, which calls ApiModule and rejects null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.InboxApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideInboxApiFactory implements Factory<InboxApi> {
  // Resolved lazily inside get(); the constructor only stores it.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideInboxApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call repeats the lookup and the module call; the Singleton scope noted above is not
  // enforced in this class.
  @Override
  public InboxApi get() {
    return provideInboxApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideInboxApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideInboxApiFactory(restServiceProvider);
  }

  public static InboxApi provideInboxApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideInboxApi(restService));
  }
}
