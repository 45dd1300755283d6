/*
 * Builds OfferDetailsRemoteDataSource from two offer clients, an OffersServiceApi and an
 * OffersApi. Each get resolves both providers and forwards them to newInstance, which invokes the
 * constructor. The factory keeps no instance of its own, so every get yields a distinct data
 * source even though the class is tagged with singleton scope.
 */
package pl.valraren.library.repositories.data.datasource.offers;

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
public final class OfferDetailsRemoteDataSource_Factory implements Factory<OfferDetailsRemoteDataSource> {
  private final Provider<OffersServiceApi> offersServiceApiProvider;

  private final Provider<OffersApi> offersApiProvider;

  public OfferDetailsRemoteDataSource_Factory(Provider<OffersServiceApi> offersServiceApiProvider,
      Provider<OffersApi> offersApiProvider) {
    this.offersServiceApiProvider = offersServiceApiProvider;
    this.offersApiProvider = offersApiProvider;
  }

  @Override
  public OfferDetailsRemoteDataSource get() {
    // Fetches the service API first, then the offers API, in the order the constructor declares
    // them; because the two types differ, a swap would not compile.
    return newInstance(offersServiceApiProvider.get(), offersApiProvider.get());
  }

  public static OfferDetailsRemoteDataSource_Factory create(
      Provider<OffersServiceApi> offersServiceApiProvider, Provider<OffersApi> offersApiProvider) {
    return new OfferDetailsRemoteDataSource_Factory(offersServiceApiProvider, offersApiProvider);
  }

  public static OfferDetailsRemoteDataSource newInstance(OffersServiceApi offersServiceApi,
      OffersApi offersApi) {
    return new OfferDetailsRemoteDataSource(offersServiceApi, offersApi);
  }
}
