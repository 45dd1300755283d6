/*
 * Builds OfferDetailsRepositoryImpl for Dagger from six data sources: remote offer details, a
 * price cache, a hotel details cache and its remote counterpart, a hotel search-state cache and a
 * hotel offer-rooms cache. The factory keeps one provider per source and resolves them only when
 * get() runs. get() hands all six results to newInstance(), which calls the repository
 * constructor. The public constructor and create() are interchangeable ways to obtain the factory,
 * and neither touches the providers. Because newInstance() always uses new, every get() yields a
 * distinct repository, even when the providers return shared data sources.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.hotels.HotelDetailsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.hotels.HotelDetailsRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.offers.HotelOfferRoomsCacheDataSource;
import pl.valraren.library.repositories.data.datasource.offers.HotelSearchStateCacheDataSource;
import pl.valraren.library.repositories.data.datasource.offers.OfferDetailsPriceCacheDataSource;
import pl.valraren.library.repositories.data.datasource.offers.OfferDetailsRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailsRepositoryImpl_Factory implements Factory<OfferDetailsRepositoryImpl> {
  // The six provider fields are final and set once. Their declaration order mirrors the parameter
  // order used by the constructor, create(), get() and newInstance(), so adding a source means
  // extending all four together.
  private final Provider<OfferDetailsRemoteDataSource> offerDetailsRemoteDataSourceProvider;

  private final Provider<OfferDetailsPriceCacheDataSource> offerDetailsPriceCacheDataSourceProvider;

  private final Provider<HotelDetailsCacheDataSource> hotelDetailsCacheDataSourceProvider;

  private final Provider<HotelDetailsRemoteDataSource> hotelDetailsRemoteDataSourceProvider;

  private final Provider<HotelSearchStateCacheDataSource> hotelSearchStateCacheDataSourceProvider;

  private final Provider<HotelOfferRoomsCacheDataSource> hotelOfferRoomsCacheDataSourceProvider;

  // No null checks happen here; a null provider is noticed only as a NullPointerException when
  // get() calls it.
  public OfferDetailsRepositoryImpl_Factory(
      Provider<OfferDetailsRemoteDataSource> offerDetailsRemoteDataSourceProvider,
      Provider<OfferDetailsPriceCacheDataSource> offerDetailsPriceCacheDataSourceProvider,
      Provider<HotelDetailsCacheDataSource> hotelDetailsCacheDataSourceProvider,
      Provider<HotelDetailsRemoteDataSource> hotelDetailsRemoteDataSourceProvider,
      Provider<HotelSearchStateCacheDataSource> hotelSearchStateCacheDataSourceProvider,
      Provider<HotelOfferRoomsCacheDataSource> hotelOfferRoomsCacheDataSourceProvider) {
    this.offerDetailsRemoteDataSourceProvider = offerDetailsRemoteDataSourceProvider;
    this.offerDetailsPriceCacheDataSourceProvider = offerDetailsPriceCacheDataSourceProvider;
    this.hotelDetailsCacheDataSourceProvider = hotelDetailsCacheDataSourceProvider;
    this.hotelDetailsRemoteDataSourceProvider = hotelDetailsRemoteDataSourceProvider;
    this.hotelSearchStateCacheDataSourceProvider = hotelSearchStateCacheDataSourceProvider;
    this.hotelOfferRoomsCacheDataSourceProvider = hotelOfferRoomsCacheDataSourceProvider;
  }

  @Override
  public OfferDetailsRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the six providers are queried in field order,
    // remote offer details first and hotel offer rooms last. If one throws, the later providers
    // are not queried and no repository is built.
    return newInstance(offerDetailsRemoteDataSourceProvider.get(), offerDetailsPriceCacheDataSourceProvider.get(), hotelDetailsCacheDataSourceProvider.get(), hotelDetailsRemoteDataSourceProvider.get(), hotelSearchStateCacheDataSourceProvider.get(), hotelOfferRoomsCacheDataSourceProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static OfferDetailsRepositoryImpl_Factory create(
      Provider<OfferDetailsRemoteDataSource> offerDetailsRemoteDataSourceProvider,
      Provider<OfferDetailsPriceCacheDataSource> offerDetailsPriceCacheDataSourceProvider,
      Provider<HotelDetailsCacheDataSource> hotelDetailsCacheDataSourceProvider,
      Provider<HotelDetailsRemoteDataSource> hotelDetailsRemoteDataSourceProvider,
      Provider<HotelSearchStateCacheDataSource> hotelSearchStateCacheDataSourceProvider,
      Provider<HotelOfferRoomsCacheDataSource> hotelOfferRoomsCacheDataSourceProvider) {
    return new OfferDetailsRepositoryImpl_Factory(offerDetailsRemoteDataSourceProvider, offerDetailsPriceCacheDataSourceProvider, hotelDetailsCacheDataSourceProvider, hotelDetailsRemoteDataSourceProvider, hotelSearchStateCacheDataSourceProvider, hotelOfferRoomsCacheDataSourceProvider);
  }

  // Entry point for callers that already hold resolved data sources. The hotel pair comes cache
  // first and remote second, while the offer pair comes remote first and price cache second, so
  // arguments must follow exactly this order.
  public static OfferDetailsRepositoryImpl newInstance(
      OfferDetailsRemoteDataSource offerDetailsRemoteDataSource,
      OfferDetailsPriceCacheDataSource offerDetailsPriceCacheDataSource,
      HotelDetailsCacheDataSource hotelDetailsCacheDataSource,
      HotelDetailsRemoteDataSource hotelDetailsRemoteDataSource,
      HotelSearchStateCacheDataSource hotelSearchStateCacheDataSource,
      HotelOfferRoomsCacheDataSource hotelOfferRoomsCacheDataSource) {
    return new OfferDetailsRepositoryImpl(offerDetailsRemoteDataSource, offerDetailsPriceCacheDataSource, hotelDetailsCacheDataSource, hotelDetailsRemoteDataSource, hotelSearchStateCacheDataSource, hotelOfferRoomsCacheDataSource);
  }
}
