/*
 * Builds HistoricalReservationListMapper objects for Dagger. The factory holds a DateTimeFormatter
 * provider, and each get asks it for a formatter and passes that formatter to the mapper's
 * constructor.
 */
package pl.valraren.feature.reservation.list.historical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HistoricalReservationListMapper_Factory implements Factory<HistoricalReservationListMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public HistoricalReservationListMapper_Factory(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public HistoricalReservationListMapper get() {
    // Each call makes a new mapper, and this class keeps no instance between calls.
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static HistoricalReservationListMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new HistoricalReservationListMapper_Factory(dateTimeFormatterProvider);
  }

  // Static path for callers that already hold a formatter; it skips the provider entirely.
  public static HistoricalReservationListMapper newInstance(DateTimeFormatter dateTimeFormatter) {
    return new HistoricalReservationListMapper(dateTimeFormatter);
  }
}
