/*
 * Supplies a WishlistApi by asking the held provider for a RestService and handing it to
 * ApiModule's provideWishListApi, with a null result rejected.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.WishlistApi;
import pl.valraren.library.repositories.data.networking.RestService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideWishListApiFactory implements Factory<WishlistApi> {
  // Kept unresolved until get(), so creating the factory does not yet build a RestService.
  private final Provider<RestService> restServiceProvider;

  public ApiModule_ProvideWishListApiFactory(Provider<RestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public WishlistApi get() {
    // The RestService is resolved first, so if the provider throws, the module method is never
    // reached; two calls run the module method twice.
    return provideWishListApi(restServiceProvider.get());
  }

  public static ApiModule_ProvideWishListApiFactory create(
      Provider<RestService> restServiceProvider) {
    return new ApiModule_ProvideWishListApiFactory(restServiceProvider);
  }

  // Static path for callers holding a RestService already; checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static WishlistApi provideWishListApi(RestService restService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWishListApi(restService));
  }
}
