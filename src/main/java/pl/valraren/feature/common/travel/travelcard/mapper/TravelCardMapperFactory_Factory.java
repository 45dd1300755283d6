/*
 * Creates TravelCardMapperFactory objects for dependency injection from a provider of
 * DepartureTravelCardMapper and a provider of ReturnTravelCardMapper. create or the constructor
 * stores both providers without resolving them. Each get call asks the departure provider first,
 * then the return provider, and passes the two mappers through newInstance.
 */
package pl.valraren.feature.common.travel.travelcard.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TravelCardMapperFactory_Factory implements Factory<TravelCardMapperFactory> {
  /**
   * Resolved on every get call, so each TravelCardMapperFactory receives whatever departure mapper
   * this provider returns at that moment.
   */
  private final Provider<DepartureTravelCardMapper> departureTravelCardMapperProvider;

  private final Provider<ReturnTravelCardMapper> returnTravelCardMapperProvider;

  public TravelCardMapperFactory_Factory(
      Provider<DepartureTravelCardMapper> departureTravelCardMapperProvider,
      Provider<ReturnTravelCardMapper> returnTravelCardMapperProvider) {
    this.departureTravelCardMapperProvider = departureTravelCardMapperProvider;
    this.returnTravelCardMapperProvider = returnTravelCardMapperProvider;
  }

  @Override
  public TravelCardMapperFactory get() {
    // Argument evaluation is left to right, so a failure while obtaining the departure mapper
    // means the return provider is never called.
    return newInstance(departureTravelCardMapperProvider.get(), returnTravelCardMapperProvider.get());
  }

  public static TravelCardMapperFactory_Factory create(
      Provider<DepartureTravelCardMapper> departureTravelCardMapperProvider,
      Provider<ReturnTravelCardMapper> returnTravelCardMapperProvider) {
    return new TravelCardMapperFactory_Factory(departureTravelCardMapperProvider, returnTravelCardMapperProvider);
  }

  /**
   * Wires two ready mappers into a TravelCardMapperFactory, keeping the departure-then-return
   * parameter order of its constructor.
   */
  public static TravelCardMapperFactory newInstance(
      DepartureTravelCardMapper departureTravelCardMapper,
      ReturnTravelCardMapper returnTravelCardMapper) {
    return new TravelCardMapperFactory(departureTravelCardMapper, returnTravelCardMapper);
  }
}
