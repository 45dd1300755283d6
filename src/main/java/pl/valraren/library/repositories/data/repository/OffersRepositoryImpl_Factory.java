/*
 * Builds OffersRepositoryImpl for Dagger from eight data sources covering offer rooms, map offers,
 * status messages (remote and cache), the offers list, offer filters (remote and cache) and
 * same-day offers. One provider per source is held in a final field, and construction and create()
 * only record them. Resolution happens inside get(), which queries every provider and forwards the
 * results to newInstance(). newInstance() is the one place here that calls the repository
 * constructor, so each get() returns a new repository object.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.offers.MapOffersRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.offers.OfferRoomsRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.offers.SameDayOffersRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.offers.filters.OffersFiltersCacheDataSource;
import pl.valraren.library.repositories.data.datasource.offers.filters.OffersFiltersRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.offers.list.OffersListRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.offers.status.OffersStatusMessagesCacheDataSource;
import pl.valraren.library.repositories.data.datasource.offers.status.OffersStatusMessagesRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
  // The positions of these eight fields are mirrored in every method below. Adding or removing a
  // data source means changing the constructor, create(), get() and newInstance() in step.
  private final Provider<OfferRoomsRemoteDataSource> roomsRemoteProvider;

  private final Provider<MapOffersRemoteDataSource> mapRemoteProvider;

  private final Provider<OffersStatusMessagesRemoteDataSource> statusMessagesRemoteProvider;

  private final Provider<OffersStatusMessagesCacheDataSource> statusMessagesCacheProvider;

  private final Provider<OffersListRemoteDataSource> offersListRemoteDataSourceProvider;

  private final Provider<OffersFiltersRemoteDataSource> offersFiltersRemoteDataSourceProvider;

  private final Provider<OffersFiltersCacheDataSource> offersFiltersCacheDataSourceProvider;

  private final Provider<SameDayOffersRemoteDataSource> sameDayOffersRemoteDataSourceProvider;

  // Stores the providers without calling them, so building the factory cannot fail because of a
  // data source. A null provider shows up only later, as a NullPointerException from get().
  public OffersRepositoryImpl_Factory(Provider<OfferRoomsRemoteDataSource> roomsRemoteProvider,
      Provider<MapOffersRemoteDataSource> mapRemoteProvider,
      Provider<OffersStatusMessagesRemoteDataSource> statusMessagesRemoteProvider,
      Provider<OffersStatusMessagesCacheDataSource> statusMessagesCacheProvider,
      Provider<OffersListRemoteDataSource> offersListRemoteDataSourceProvider,
      Provider<OffersFiltersRemoteDataSource> offersFiltersRemoteDataSourceProvider,
      Provider<OffersFiltersCacheDataSource> offersFiltersCacheDataSourceProvider,
      Provider<SameDayOffersRemoteDataSource> sameDayOffersRemoteDataSourceProvider) {
    this.roomsRemoteProvider = roomsRemoteProvider;
    this.mapRemoteProvider = mapRemoteProvider;
    this.statusMessagesRemoteProvider = statusMessagesRemoteProvider;
    this.statusMessagesCacheProvider = statusMessagesCacheProvider;
    this.offersListRemoteDataSourceProvider = offersListRemoteDataSourceProvider;
    this.offersFiltersRemoteDataSourceProvider = offersFiltersRemoteDataSourceProvider;
    this.offersFiltersCacheDataSourceProvider = offersFiltersCacheDataSourceProvider;
    this.sameDayOffersRemoteDataSourceProvider = sameDayOffersRemoteDataSourceProvider;
  }

  @Override
  public OffersRepositoryImpl get() {
    // Arguments run left to right, so the rooms and map sources are resolved first and same-day
    // offers last. An exception from any provider stops the remaining ones from being queried, and
    // no repository is returned.
    return newInstance(roomsRemoteProvider.get(), mapRemoteProvider.get(), statusMessagesRemoteProvider.get(), statusMessagesCacheProvider.get(), offersListRemoteDataSourceProvider.get(), offersFiltersRemoteDataSourceProvider.get(), offersFiltersCacheDataSourceProvider.get(), sameDayOffersRemoteDataSourceProvider.get());
  }

  // Static equivalent of the constructor, with the same eight-parameter order.
  public static OffersRepositoryImpl_Factory create(
      Provider<OfferRoomsRemoteDataSource> roomsRemoteProvider,
      Provider<MapOffersRemoteDataSource> mapRemoteProvider,
      Provider<OffersStatusMessagesRemoteDataSource> statusMessagesRemoteProvider,
      Provider<OffersStatusMessagesCacheDataSource> statusMessagesCacheProvider,
      Provider<OffersListRemoteDataSource> offersListRemoteDataSourceProvider,
      Provider<OffersFiltersRemoteDataSource> offersFiltersRemoteDataSourceProvider,
      Provider<OffersFiltersCacheDataSource> offersFiltersCacheDataSourceProvider,
      Provider<SameDayOffersRemoteDataSource> sameDayOffersRemoteDataSourceProvider) {
    return new OffersRepositoryImpl_Factory(roomsRemoteProvider, mapRemoteProvider, statusMessagesRemoteProvider, statusMessagesCacheProvider, offersListRemoteDataSourceProvider, offersFiltersRemoteDataSourceProvider, offersFiltersCacheDataSourceProvider, sameDayOffersRemoteDataSourceProvider);
  }

  // Builds the repository directly from resolved sources, bypassing providers. The parameter order
  // here must stay aligned with the arguments assembled in get().
  public static OffersRepositoryImpl newInstance(OfferRoomsRemoteDataSource roomsRemote,
      MapOffersRemoteDataSource mapRemote,
      OffersStatusMessagesRemoteDataSource statusMessagesRemote,
      OffersStatusMessagesCacheDataSource statusMessagesCache,
      OffersListRemoteDataSource offersListRemoteDataSource,
      OffersFiltersRemoteDataSource offersFiltersRemoteDataSource,
      OffersFiltersCacheDataSource offersFiltersCacheDataSource,
      SameDayOffersRemoteDataSource sameDayOffersRemoteDataSource) {
    return new OffersRepositoryImpl(roomsRemote, mapRemote, statusMessagesRemote, statusMessagesCache, offersListRemoteDataSource, offersFiltersRemoteDataSource, offersFiltersCacheDataSource, sameDayOffersRemoteDataSource);
  }
}
