/*
 * Supplies FavouritesErrorMapper instances by taking a StringResourceResolver from a provider and
 * passing it to the mapper's constructor. create wraps that provider in a factory. get resolves
 * the dependency and delegates to newInstance. newInstance can also be called directly with a
 * resolver already in hand.
 */
package pl.valraren.feature.offers.list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FavouritesErrorMapper_Factory implements Factory<FavouritesErrorMapper> {
  /**
   * Stored without a null check, so a null provider only fails, with a NullPointerException, when
   * get is first called.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public FavouritesErrorMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public FavouritesErrorMapper get() {
    return newInstance(stringResourceResolverProvider.get());
  }

  public static FavouritesErrorMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new FavouritesErrorMapper_Factory(stringResourceResolverProvider);
  }

  public static FavouritesErrorMapper newInstance(StringResourceResolver stringResourceResolver) {
    return new FavouritesErrorMapper(stringResourceResolver);
  }
}
