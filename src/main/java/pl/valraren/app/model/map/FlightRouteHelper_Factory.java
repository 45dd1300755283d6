/*
 * Supplies FlightRouteHelper instances built from one GeocoderAdapter provider. get() resolves the
 * adapter and passes it to newInstance, which calls the constructor.
 */
package pl.valraren.app.model.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is not applied by this class, because get() constructs a new
 * FlightRouteHelper on every call. Any single-instance behaviour has to come from outside this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlightRouteHelper_Factory implements Factory<FlightRouteHelper> {
  private final Provider<GeocoderAdapter> geocoderProvider;

  public FlightRouteHelper_Factory(Provider<GeocoderAdapter> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public FlightRouteHelper get() {
    return newInstance(geocoderProvider.get());
  }

  public static FlightRouteHelper_Factory create(Provider<GeocoderAdapter> geocoderProvider) {
    return new FlightRouteHelper_Factory(geocoderProvider);
  }

  public static FlightRouteHelper newInstance(GeocoderAdapter geocoder) {
    return new FlightRouteHelper(geocoder);
  }
}
