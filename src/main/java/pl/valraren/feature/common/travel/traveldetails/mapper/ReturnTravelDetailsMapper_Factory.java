/*
 * Supplies ReturnTravelDetailsMapper objects for dependency injection from a provider of a string
 * resource resolver and a provider of FlightRouteMapper. create or the constructor keeps both
 * providers as given. On every get call the providers are resolved in order and the results are
 * passed through newInstance to the mapper's constructor.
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
public final class ReturnTravelDetailsMapper_Factory implements Factory<ReturnTravelDetailsMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Supplies the FlightRouteMapper handed to the return details mapper as its second constructor
   * argument.
   */
  private final Provider<FlightRouteMapper> flightRouteMapperProvider;

  public ReturnTravelDetailsMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<FlightRouteMapper> flightRouteMapperProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.flightRouteMapperProvider = flightRouteMapperProvider;
  }

  @Override
  public ReturnTravelDetailsMapper get() {
    // Creates a new mapper per call, and an exception from the resolver provider prevents the
    // flight route provider from being queried.
    return newInstance(stringResourceResolverProvider.get(), flightRouteMapperProvider.get());
  }

  public static ReturnTravelDetailsMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<FlightRouteMapper> flightRouteMapperProvider) {
    return new ReturnTravelDetailsMapper_Factory(stringResourceResolverProvider, flightRouteMapperProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies.
   */
  public static ReturnTravelDetailsMapper newInstance(StringResourceResolver stringResourceResolver,
      FlightRouteMapper flightRouteMapper) {
    return new ReturnTravelDetailsMapper(stringResourceResolver, flightRouteMapper);
  }
}
