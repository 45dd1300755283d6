/*
 * Creates EsadundRepositoryImpl objects whose only dependency is a
 * ReservationHomepageRemoteDataSource, taken from a provider each time get runs. The provider is
 * queried per call and no result is cached here, so two get calls yield two distinct repositories.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.reservation.ReservationHomepageRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EsadundRepositoryImpl_Factory implements Factory<EsadundRepositoryImpl> {
  private final Provider<ReservationHomepageRemoteDataSource> reservationHomepageRemoteDataSourceProvider;

  public EsadundRepositoryImpl_Factory(
      Provider<ReservationHomepageRemoteDataSource> reservationHomepageRemoteDataSourceProvider) {
    // The provider is stored without a null check, so a null one surfaces only when get calls it.
    this.reservationHomepageRemoteDataSourceProvider = reservationHomepageRemoteDataSourceProvider;
  }

  @Override
  public EsadundRepositoryImpl get() {
    return newInstance(reservationHomepageRemoteDataSourceProvider.get());
  }

  public static EsadundRepositoryImpl_Factory create(
      Provider<ReservationHomepageRemoteDataSource> reservationHomepageRemoteDataSourceProvider) {
    return new EsadundRepositoryImpl_Factory(reservationHomepageRemoteDataSourceProvider);
  }

  // Skips the provider entirely, so a caller that already holds a data source can construct the
  // repository in one step.
  public static EsadundRepositoryImpl newInstance(
      ReservationHomepageRemoteDataSource reservationHomepageRemoteDataSource) {
    return new EsadundRepositoryImpl(reservationHomepageRemoteDataSource);
  }
}
