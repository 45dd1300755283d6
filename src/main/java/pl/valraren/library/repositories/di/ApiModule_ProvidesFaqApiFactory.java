/*
 * Provides FaqApi to Dagger: create() wraps a RestService provider, and get() resolves it and
 * calls the static providesFaqApi, which asks ApiModule for the instance and rejects null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.FaqApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The recorded NetworkingModule.MicroService qualifier selects the RestService bound under it
 * instead of the unqualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesFaqApiFactory implements Factory<FaqApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesFaqApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Nothing is cached; each call repeats the provider lookup and the module call.
  @Override
  public FaqApi get() {
    return providesFaqApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesFaqApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesFaqApiFactory(restServiceProvider);
  }

  public static FaqApi providesFaqApi(RestService restService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesFaqApi(restService));
  }
}
