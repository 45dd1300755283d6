/*
 * Builds ThreadMessagesMapper objects for dependency injection by taking one instance from each of
 * four providers and passing them to the mapper's constructor. The providers are stored at
 * construction time. Each get() asks every provider again and returns a new mapper, so whether
 * mappers share collaborators depends on how those providers are scoped. The static newInstance
 * builds the mapper directly from objects that already exist, without any providers.
 */
package pl.valraren.feature.inbox.threadmessages.list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.datetime.Clock;
import pl.valraren.core.platform.utils.RandomUUID;
import pl.valraren.feature.inbox.model.InboxCommonUiMapper;
import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadMessagesMapper_Factory implements Factory<ThreadMessagesMapper> {
  /**
   * Providers are stored in place of resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<InboxCommonUiMapper> commonUiMapperProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RandomUUID> randomUUIDProvider;

  public ThreadMessagesMapper_Factory(Provider<InboxCommonUiMapper> commonUiMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Clock> clockProvider,
      Provider<RandomUUID> randomUUIDProvider) {
    this.commonUiMapperProvider = commonUiMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.clockProvider = clockProvider;
    this.randomUUIDProvider = randomUUIDProvider;
  }

  @Override
  public ThreadMessagesMapper get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order: common UI mapper, formatter, clock, then UUID source.
    return newInstance(commonUiMapperProvider.get(), dateTimeFormatterProvider.get(), clockProvider.get(), randomUUIDProvider.get());
  }

  public static ThreadMessagesMapper_Factory create(
      Provider<InboxCommonUiMapper> commonUiMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Clock> clockProvider,
      Provider<RandomUUID> randomUUIDProvider) {
    return new ThreadMessagesMapper_Factory(commonUiMapperProvider, dateTimeFormatterProvider, clockProvider, randomUUIDProvider);
  }

  public static ThreadMessagesMapper newInstance(InboxCommonUiMapper commonUiMapper,
      DateTimeFormatter dateTimeFormatter, Clock clock, RandomUUID randomUUID) {
    return new ThreadMessagesMapper(commonUiMapper, dateTimeFormatter, clock, randomUUID);
  }
}
