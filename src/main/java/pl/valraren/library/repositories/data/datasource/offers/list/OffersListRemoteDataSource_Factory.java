/*
 * Supplies OffersListRemoteDataSource built from an OffersApi and an OffersServiceApi. The two
 * providers are held as fields; get pulls one value from each, and newInstance calls the
 * constructor, which takes the plain offers API first. That order is the reverse of
 * OfferDetailsRemoteDataSource_Factory, so the two factories' argument lists are not
 * interchangeable.
 */
package pl.valraren.library.repositories.data.datasource.offers.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.OffersApi;
import pl.valraren.library.repositories.data.api.OffersServiceApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersListRemoteDataSource_Factory implements Factory<OffersListRemoteDataSource> {
  private final Provider<OffersApi> offersApiProvider;

  private final Provider<OffersServiceApi> offersServiceApiProvider;

  public OffersListRemoteDataSource_Factory(Provider<OffersApi> offersApiProvider,
      Provider<OffersServiceApi> offersServiceApiProvider) {
    this.offersApiProvider = offersApiProvider;
    this.offersServiceApiProvider = offersServiceApiProvider;
  }

  @Override
  public OffersListRemoteDataSource get() {
    return newInstance(offersApiProvider.get(), offersServiceApiProvider.get());
  }

  // create only wraps the constructor; callers that want an object right away, without providers,
  // can use newInstance instead.
  public static OffersListRemoteDataSource_Factory create(Provider<OffersApi> offersApiProvider,
      Provider<OffersServiceApi> offersServiceApiProvider) {
    return new OffersListRemoteDataSource_Factory(offersApiProvider, offersServiceApiProvider);
  }

  public static OffersListRemoteDataSource newInstance(OffersApi offersApi,
      OffersServiceApi offersServiceApi) {
    return new OffersListRemoteDataSource(offersApi, offersServiceApi);
  }
}
