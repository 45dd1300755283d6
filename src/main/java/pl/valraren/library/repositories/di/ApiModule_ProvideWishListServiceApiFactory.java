/*
 * Produces WishlistServiceApi for the Dagger graph: get() resolves the injected RestService
 * provider and forwards to provideWishListServiceApi, which obtains the instance from ApiModule
 * and checks it is non-null.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.WishlistServiceApi;
import pl.valraren.library.repositories.data.networking.RestService;

/**
 * The recorded NetworkingModule.MicroService qualifier means the RestService supplied is the
 * binding under that qualifier rather than the unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.repositories.di.NetworkingModule.MicroService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideWishListServiceApiFactory implements Factory<WishlistServiceApi> {
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideWishListServiceApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  // No caching here; each call runs the lookup and the module call again.
  @Override
  public WishlistServiceApi get() {
    return provideWishListServiceApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideWishListServiceApiFactory create(Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideWishListServiceApiFactory(restServiceProvider);
  }

  public static WishlistServiceApi provideWishListServiceApi(RestService restService) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWishListServiceApi(restService));
  }
}
