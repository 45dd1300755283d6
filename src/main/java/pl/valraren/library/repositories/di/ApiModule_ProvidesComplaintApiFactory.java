/*
 * Supplies ComplaintApi to Dagger by resolving a RestService through the injected provider and
 * handing it to ApiModule.providesComplaintApi, whose result is null-checked before it is
 * returned.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.ComplaintApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The NetworkingModule.MicroService qualifier recorded here means this factory is fed the
 * RestService bound under that qualifier, not the default one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesComplaintApiFactory implements Factory<ComplaintApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvidesComplaintApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // Each call repeats the lookup and the module call; no instance is kept.
  @Override
  public ComplaintApi get() {
    return providesComplaintApi(restServiceProvider.get());
  }

  public static ApiModule_ProvidesComplaintApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvidesComplaintApiFactory(restServiceProvider);
  }

  public static ComplaintApi providesComplaintApi(RestService restService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesComplaintApi(restService));
  }
}
