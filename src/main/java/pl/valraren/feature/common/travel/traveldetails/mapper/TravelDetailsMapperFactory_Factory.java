/*
 * Creates TravelDetailsMapperFactory objects for dependency injection from a provider of
 * DepartureTravelDetailsMapper and a provider of ReturnTravelDetailsMapper. create or the
 * constructor only stores the two providers. Each get call resolves the departure provider and
 * then the return provider, and combines the two mappers through newInstance.
 */
package pl.valraren.feature.common.travel.traveldetails.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TravelDetailsMapperFactory_Factory implements Factory<TravelDetailsMapperFactory> {
  /**
   * Queried anew on each get call, so every TravelDetailsMapperFactory gets the departure mapper
   * this provider returns at that time.
   */
  private final Provider<DepartureTravelDetailsMapper> departureTravelDetailsMapperProvider;

  private final Provider<ReturnTravelDetailsMapper> returnTravelDetailsMapperProvider;

  public TravelDetailsMapperFactory_Factory(
      Provider<DepartureTravelDetailsMapper> departureTravelDetailsMapperProvider,
      Provider<ReturnTravelDetailsMapper> returnTravelDetailsMapperProvider) {
    this.departureTravelDetailsMapperProvider = departureTravelDetailsMapperProvider;
    this.returnTravelDetailsMapperProvider = returnTravelDetailsMapperProvider;
  }

  @Override
  public TravelDetailsMapperFactory get() {
    // Arguments are evaluated left to right, so if the departure mapper cannot be obtained the
    // return provider is never called.
    return newInstance(departureTravelDetailsMapperProvider.get(), returnTravelDetailsMapperProvider.get());
  }

  public static TravelDetailsMapperFactory_Factory create(
      Provider<DepartureTravelDetailsMapper> departureTravelDetailsMapperProvider,
      Provider<ReturnTravelDetailsMapper> returnTravelDetailsMapperProvider) {
    return new TravelDetailsMapperFactory_Factory(departureTravelDetailsMapperProvider, returnTravelDetailsMapperProvider);
  }

  /**
   * Passes two ready mappers to the TravelDetailsMapperFactory constructor in
   * departure-then-return order, without any checks.
   */
  public static TravelDetailsMapperFactory newInstance(
      DepartureTravelDetailsMapper departureTravelDetailsMapper,
      ReturnTravelDetailsMapper returnTravelDetailsMapper) {
    return new TravelDetailsMapperFactory(departureTravelDetailsMapper, returnTravelDetailsMapper);
  }
}
