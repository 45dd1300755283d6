/*
 * Supplies ChatApi instances to Dagger by pulling a RestService from the injected provider and
 * passing it to ApiModule's provideChatApi, whose result is null-checked before it is returned.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.ChatApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideChatApiFactory implements Factory<ChatApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideChatApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No caching happens here: each call fetches a RestService and invokes the module again, so the
  // Singleton scope recorded above is applied by whatever wraps this factory.
  @Override
  public ChatApi get() {
    return provideChatApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideChatApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideChatApiFactory(restServiceProvider);
  }

  public static ChatApi provideChatApi(RestService restService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideChatApi(restService));
  }
}
