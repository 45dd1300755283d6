/*
 * Builds TripAdvisorRatingMapper objects for Dagger from one DateTimeFormatter provider. get()
 * resolves the formatter at call time and passes it to newInstance, which calls the constructor;
 * the factory holds no other state and caches nothing.
 */
package pl.valraren.feature.hotelcard.tripadvisor.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripAdvisorRatingMapper_Factory implements Factory<TripAdvisorRatingMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public TripAdvisorRatingMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public TripAdvisorRatingMapper get() {
    // Makes a new mapper per call, and the formatter is shared only if its provider hands back the
    // same instance.
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static TripAdvisorRatingMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new TripAdvisorRatingMapper_Factory(dateTimeFormatterProvider);
  }

  public static TripAdvisorRatingMapper newInstance(DateTimeFormatter dateTimeFormatter) {
    return new TripAdvisorRatingMapper(dateTimeFormatter);
  }
}
