/*
 * Builds CanceledReservationListMapper instances for Dagger. get() pulls a DateTimeFormatter from
 * the stored provider and passes it to newInstance, which calls the mapper's constructor directly.
 * create() only wraps a provider in a new factory, and nothing is resolved until get() runs.
 */
package pl.valraren.feature.reservation.list.canceled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CanceledReservationListMapper_Factory implements Factory<CanceledReservationListMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public CanceledReservationListMapper_Factory(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public CanceledReservationListMapper get() {
    // Each call asks the provider again and constructs a new mapper, so mappers are never shared
    // by this factory; whether the formatter itself is shared depends on how its provider is
    // scoped.
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static CanceledReservationListMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new CanceledReservationListMapper_Factory(dateTimeFormatterProvider);
  }

  public static CanceledReservationListMapper newInstance(DateTimeFormatter dateTimeFormatter) {
    return new CanceledReservationListMapper(dateTimeFormatter);
  }
}
