/*
 * Builds ReservationFlightSegmentsMapper objects from two dependencies, a StringResourceResolver
 * and a DateTimeFormatter. Each comes from its own Provider stored at construction. get resolves
 * both and forwards them to newInstance, which calls the mapper constructor. Because the factory
 * implements Dagger's Factory, which is a Provider, it can itself be handed to anything that needs
 * a Provider of this mapper.
 */
package pl.valraren.feature.reservation.details.flight.segments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;

/**
 * The scope metadata names no scope, so the binding is unscoped. Every get builds a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationFlightSegmentsMapper_Factory implements Factory<ReservationFlightSegmentsMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  // Only stores the providers. Nothing is resolved here, so failures in either dependency surface
  // only when get runs.
  public ReservationFlightSegmentsMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public ReservationFlightSegmentsMapper get() {
    // Resolves the resolver first and the formatter second, matching the constructor's parameter
    // order. If that order changes, get and newInstance must change together.
    return newInstance(stringResourceResolverProvider.get(), dateTimeFormatterProvider.get());
  }

  public static ReservationFlightSegmentsMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ReservationFlightSegmentsMapper_Factory(stringResourceResolverProvider, dateTimeFormatterProvider);
  }

  public static ReservationFlightSegmentsMapper newInstance(
      StringResourceResolver stringResourceResolver, DateTimeFormatter dateTimeFormatter) {
    return new ReservationFlightSegmentsMapper(stringResourceResolver, dateTimeFormatter);
  }
}
