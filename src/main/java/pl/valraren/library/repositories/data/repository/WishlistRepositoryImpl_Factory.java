/*
 * Supplies WishlistRepositoryImpl to Dagger by wrapping one WishlistRemoteDataSource provider.
 * Each get call resolves the data source and hands it to newInstance, which runs the repository
 * constructor, so this factory never reuses a repository.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.offers.WishlistRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WishlistRepositoryImpl_Factory implements Factory<WishlistRepositoryImpl> {
  private final Provider<WishlistRemoteDataSource> wishlistDataSourceProvider;

  public WishlistRepositoryImpl_Factory(
      Provider<WishlistRemoteDataSource> wishlistDataSourceProvider) {
    this.wishlistDataSourceProvider = wishlistDataSourceProvider;
  }

  @Override
  public WishlistRepositoryImpl get() {
    return newInstance(wishlistDataSourceProvider.get());
  }

  public static WishlistRepositoryImpl_Factory create(
      Provider<WishlistRemoteDataSource> wishlistDataSourceProvider) {
    return new WishlistRepositoryImpl_Factory(wishlistDataSourceProvider);
  }

  /**
   * Usable without any provider when a WishlistRemoteDataSource instance is already at hand. The
   * single argument goes straight to the constructor.
   */
  public static WishlistRepositoryImpl newInstance(WishlistRemoteDataSource wishlistDataSource) {
    return new WishlistRepositoryImpl(wishlistDataSource);
  }
}
