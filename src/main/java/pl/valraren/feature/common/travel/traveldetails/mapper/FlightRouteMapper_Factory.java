/*
 * Produces FlightRouteMapper objects for dependency injection from a provider of a string resource
 * resolver and a provider of a date-time formatter. The providers are stored by create or the
 * constructor and resolved only when get is called. get then passes both values through
 * newInstance to the FlightRouteMapper constructor.
 */
package pl.valraren.feature.common.travel.traveldetails.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlightRouteMapper_Factory implements Factory<FlightRouteMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Supplies the DateTimeFormatter given to FlightRouteMapper as its second constructor argument.
   */
  private final Provider<DateTimeFormatter> dataTimeFormatterProvider;

  public FlightRouteMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dataTimeFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dataTimeFormatterProvider = dataTimeFormatterProvider;
  }

  @Override
  public FlightRouteMapper get() {
    // Each call creates a separate FlightRouteMapper, querying the resolver provider first and the
    // formatter provider second.
    return newInstance(stringResourceResolverProvider.get(), dataTimeFormatterProvider.get());
  }

  public static FlightRouteMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dataTimeFormatterProvider) {
    return new FlightRouteMapper_Factory(stringResourceResolverProvider, dataTimeFormatterProvider);
  }

  /**
   * Builds the mapper from already resolved dependencies, bypassing the providers.
   */
  public static FlightRouteMapper newInstance(StringResourceResolver stringResourceResolver,
      DateTimeFormatter dateTimeFormatter) {
    return new FlightRouteMapper(stringResourceResolver, dateTimeFormatter);
  }
}
