/*
 * Produces WishlistRemoteDataSource objects from a WishlistApi and an image format string. get
 * resolves both providers, and newInstance passes them to the constructor in that order. The
 * string comes from the binding marked with the DefaultImageFormat qualifier, which keeps it apart
 * from any other String in the graph.
 */
package pl.valraren.library.repositories.data.datasource.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.WishlistApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.di.qualifier.DefaultImageFormat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishlistRemoteDataSource_Factory implements Factory<WishlistRemoteDataSource> {
  private final Provider<WishlistApi> wishlistApiProvider;

  // The String type alone cannot select a binding, so this provider relies on the qualifier
  // recorded on the class; its value is read fresh on each get.
  private final Provider<String> imageFormatProvider;

  public WishlistRemoteDataSource_Factory(Provider<WishlistApi> wishlistApiProvider,
      Provider<String> imageFormatProvider) {
    this.wishlistApiProvider = wishlistApiProvider;
    this.imageFormatProvider = imageFormatProvider;
  }

  @Override
  public WishlistRemoteDataSource get() {
    return newInstance(wishlistApiProvider.get(), imageFormatProvider.get());
  }

  public static WishlistRemoteDataSource_Factory create(
      Provider<WishlistApi> wishlistApiProvider, Provider<String> imageFormatProvider) {
    return new WishlistRemoteDataSource_Factory(wishlistApiProvider, imageFormatProvider);
  }

  public static WishlistRemoteDataSource newInstance(WishlistApi wishlistApi, String imageFormat) {
    return new WishlistRemoteDataSource(wishlistApi, imageFormat);
  }
}
