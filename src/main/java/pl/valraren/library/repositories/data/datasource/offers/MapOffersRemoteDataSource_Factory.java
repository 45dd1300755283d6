/*
 * Creates MapOffersRemoteDataSource instances around an OffersApi. The provider passed to create
 * or the constructor is dereferenced on every get, and newInstance wraps the resulting API in a
 * new data source.
 */
package pl.valraren.library.repositories.data.datasource.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.OffersApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapOffersRemoteDataSource_Factory implements Factory<MapOffersRemoteDataSource> {
  private final Provider<OffersApi> offersApiProvider;

  // The provider is stored unchecked; a null one only shows up as a NullPointerException when get
  // first calls it.
  public MapOffersRemoteDataSource_Factory(Provider<OffersApi> offersApiProvider) {
    this.offersApiProvider = offersApiProvider;
  }

  @Override
  public MapOffersRemoteDataSource get() {
    return newInstance(offersApiProvider.get());
  }

  public static MapOffersRemoteDataSource_Factory create(
      Provider<OffersApi> offersApiProvider) {
    return new MapOffersRemoteDataSource_Factory(offersApiProvider);
  }

  public static MapOffersRemoteDataSource newInstance(OffersApi offersApi) {
    return new MapOffersRemoteDataSource(offersApi);
  }
}
