/*
 * Dagger factory for ChatMessagesMapper that holds providers for a date-time formatter, a clock
 * and a random UUID source. get() resolves all three and passes them, in constructor order, to
 * newInstance, which builds a new mapper on each call; create wraps providers supplied by the
 * component.
 */
package pl.valraren.feature.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.utils.RandomUUID;
import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMessagesMapper_Factory implements Factory<ChatMessagesMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RandomUUID> randomUUIDProvider;

  public ChatMessagesMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<Clock> clockProvider, Provider<RandomUUID> randomUUIDProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.clockProvider = clockProvider;
    this.randomUUIDProvider = randomUUIDProvider;
  }

  /**
   * No caching: each call returns a distinct mapper built from values resolved at that moment.
   */
  @Override
  public ChatMessagesMapper get() {
    return newInstance(dateTimeFormatterProvider.get(), clockProvider.get(), randomUUIDProvider.get());
  }

  public static ChatMessagesMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Clock> clockProvider,
      Provider<RandomUUID> randomUUIDProvider) {
    return new ChatMessagesMapper_Factory(dateTimeFormatterProvider, clockProvider, randomUUIDProvider);
  }

  public static ChatMessagesMapper newInstance(DateTimeFormatter dateTimeFormatter, Clock clock,
      RandomUUID randomUUID) {
    return new ChatMessagesMapper(dateTimeFormatter, clock, randomUUID);
  }
}
