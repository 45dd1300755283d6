/*
 * Builds AirportSecurityTaxRepositoryImpl objects under Dagger's Factory contract from three
 * providers: a remote data source, a form mapper and a ReservationRepository. The constructor, or
 * the static create(), only stores the providers. Each later get() asks every provider for a value
 * and hands the three results, in that order, to newInstance, which calls the repository
 * constructor. The factory keeps no instance of its own, so every get() call builds a new
 * repository.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ReservationRepository;
import pl.valraren.library.repositories.data.datasource.airportsecuritytax.AirportSecurityTaxRemoteDataSource;
import pl.valraren.library.repositories.data.mapper.AirportSecurityTaxFormMapper;

/**
 * The scope and qualifier metadata are empty, so this binding has no scope and no qualifier. In
 * line with that, get() never caches what it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportSecurityTaxRepositoryImpl_Factory implements Factory<AirportSecurityTaxRepositoryImpl> {
  /**
   * The factory holds providers rather than their values, so dependencies are resolved only when
   * get() runs. A null provider is accepted here and fails with a NullPointerException only at
   * get().
   */
  private final Provider<AirportSecurityTaxRemoteDataSource> airportSecurityTaxRemoteDataSourceProvider;

  private final Provider<AirportSecurityTaxFormMapper> airportSecurityTaxFormMapperProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public AirportSecurityTaxRepositoryImpl_Factory(
      Provider<AirportSecurityTaxRemoteDataSource> airportSecurityTaxRemoteDataSourceProvider,
      Provider<AirportSecurityTaxFormMapper> airportSecurityTaxFormMapperProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.airportSecurityTaxRemoteDataSourceProvider = airportSecurityTaxRemoteDataSourceProvider;
    this.airportSecurityTaxFormMapperProvider = airportSecurityTaxFormMapperProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public AirportSecurityTaxRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is resolved first, then the
    // mapper, then the reservation repository. Whether these are shared or new objects depends on
    // each provider's own binding.
    return newInstance(airportSecurityTaxRemoteDataSourceProvider.get(), airportSecurityTaxFormMapperProvider.get(), reservationRepositoryProvider.get());
  }

  public static AirportSecurityTaxRepositoryImpl_Factory create(
      Provider<AirportSecurityTaxRemoteDataSource> airportSecurityTaxRemoteDataSourceProvider,
      Provider<AirportSecurityTaxFormMapper> airportSecurityTaxFormMapperProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new AirportSecurityTaxRepositoryImpl_Factory(airportSecurityTaxRemoteDataSourceProvider, airportSecurityTaxFormMapperProvider, reservationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the repository without
   * providers. The parameter order must match the repository constructor.
   */
  public static AirportSecurityTaxRepositoryImpl newInstance(
      AirportSecurityTaxRemoteDataSource airportSecurityTaxRemoteDataSource,
      AirportSecurityTaxFormMapper airportSecurityTaxFormMapper,
      ReservationRepository reservationRepository) {
    return new AirportSecurityTaxRepositoryImpl(airportSecurityTaxRemoteDataSource, airportSecurityTaxFormMapper, reservationRepository);
  }
}
