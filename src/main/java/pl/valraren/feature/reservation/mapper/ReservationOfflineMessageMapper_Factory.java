/*
 * Supplies ReservationOfflineMessageMapper objects to Dagger, each built around a
 * DateTimeFormatter obtained from a single provider. create() and the constructor only store that
 * provider. The formatter is requested when get() runs and is passed through newInstance to the
 * mapper constructor, producing a new mapper per call.
 */
package pl.valraren.feature.reservation.mapper;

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
    "KotlinInternalInJava"
})
public final class ReservationOfflineMessageMapper_Factory implements Factory<ReservationOfflineMessageMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public ReservationOfflineMessageMapper_Factory(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public ReservationOfflineMessageMapper get() {
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static ReservationOfflineMessageMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ReservationOfflineMessageMapper_Factory(dateTimeFormatterProvider);
  }

  // Lets callers build the mapper from a formatter they already hold, without going through a
  // provider.
  public static ReservationOfflineMessageMapper newInstance(DateTimeFormatter dateTimeFormatter) {
    return new ReservationOfflineMessageMapper(dateTimeFormatter);
  }
}
