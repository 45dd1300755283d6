/*
 * Supplies AirportSecurityTaxRemoteDataSource objects to Dagger by taking an AirportSecurityTaxApi
 * from a provider and passing it to the data source's constructor. The provider is stored at
 * construction but not read until get() runs, so the API is resolved on each request rather than
 * when the factory is built.
 */
package pl.valraren.library.repositories.data.datasource.airportsecuritytax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.AirportSecurityTaxApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AirportSecurityTaxRemoteDataSource_Factory implements Factory<AirportSecurityTaxRemoteDataSource> {
  private final Provider<AirportSecurityTaxApi> airportSecurityTaxApiProvider;

  public AirportSecurityTaxRemoteDataSource_Factory(
      Provider<AirportSecurityTaxApi> airportSecurityTaxApiProvider) {
    this.airportSecurityTaxApiProvider = airportSecurityTaxApiProvider;
  }

  @Override
  public AirportSecurityTaxRemoteDataSource get() {
    // Each call reads the provider again and builds a fresh data source. This factory keeps no
    // instance between calls, whatever the scope metadata above records.
    return newInstance(airportSecurityTaxApiProvider.get());
  }

  public static AirportSecurityTaxRemoteDataSource_Factory create(
      Provider<AirportSecurityTaxApi> airportSecurityTaxApiProvider) {
    return new AirportSecurityTaxRemoteDataSource_Factory(airportSecurityTaxApiProvider);
  }

  /**
   * Skips the providers so a caller that already holds an API object can build the data source
   * directly.
   */
  public static AirportSecurityTaxRemoteDataSource newInstance(
      AirportSecurityTaxApi airportSecurityTaxApi) {
    return new AirportSecurityTaxRemoteDataSource(airportSecurityTaxApi);
  }
}
