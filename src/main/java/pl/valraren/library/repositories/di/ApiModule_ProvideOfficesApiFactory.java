/*
 * Supplies an OfficesApi by taking a RestService from the held provider and passing it to
 * ApiModule's provideOfficesApi, which must not return null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.OfficesApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOfficesApiFactory implements Factory<OfficesApi> {
  // The RestService is only requested inside get(), so constructing this factory does not build
  // the service.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideOfficesApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public OfficesApi get() {
    // Each call asks the provider again and reruns the module method, because this class keeps no
    // instance of its own.
    return provideOfficesApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideOfficesApiFactory create(
      Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideOfficesApiFactory(restServiceProvider);
  }

  // Lets a caller that already has a RestService skip the provider; a null from the module makes
  // checkNotNullFromProvides throw NullPointerException.
  public static OfficesApi provideOfficesApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOfficesApi(restService));
  }
}
