/*
 * Supplies DepartureTravelDetailsMapper objects to dependency injection from a provider of a
 * string resource resolver and a provider of FlightRouteMapper. create or the constructor stores
 * the providers unresolved. Each get call resolves both and builds the mapper through newInstance.
 */
package pl.valraren.feature.common.travel.traveldetails.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartureTravelDetailsMapper_Factory implements Factory<DepartureTravelDetailsMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Provides the FlightRouteMapper that the details mapper receives as its second constructor
   * argument.
   */
  private final Provider<FlightRouteMapper> flightRouteMapperProvider;

  public DepartureTravelDetailsMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<FlightRouteMapper> flightRouteMapperProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.flightRouteMapperProvider = flightRouteMapperProvider;
  }

  @Override
  public DepartureTravelDetailsMapper get() {
    // Returns a new mapper on each call, and the resolver is obtained before the flight route
    // mapper.
    return newInstance(stringResourceResolverProvider.get(), flightRouteMapperProvider.get());
  }

  public static DepartureTravelDetailsMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<FlightRouteMapper> flightRouteMapperProvider) {
    return new DepartureTravelDetailsMapper_Factory(stringResourceResolverProvider, flightRouteMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies instead of providers.
   */
  public static DepartureTravelDetailsMapper newInstance(
      StringResourceResolver stringResourceResolver, FlightRouteMapper flightRouteMapper) {
    return new DepartureTravelDetailsMapper(stringResourceResolver, flightRouteMapper);
  }
}
