/*
 * Produces ContactApi for the Dagger graph by feeding the RestService from its provider into
 * ApiModule.provideContactApi and passing the result through a not-null check.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.ContactApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The empty qualifier metadata means the RestService dependency is the unqualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideContactApiFactory implements Factory<ContactApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideContactApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call resolves the provider anew and asks the module for another ContactApi; nothing is
  // stored.
  @Override
  public ContactApi get() {
    return provideContactApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideContactApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideContactApiFactory(restServiceProvider);
  }

  public static ContactApi provideContactApi(RestService restService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContactApi(restService));
  }
}
