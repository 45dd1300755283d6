/*
 * Supplies a new ThreadsMapper on each get() by resolving a date-time formatter and the shared
 * inbox UI mapper from their providers. Both get() and direct callers go through newInstance, so a
 * change to the mapper's constructor needs matching edits here.
 */
package pl.valraren.feature.inbox.threads.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.inbox.model.InboxCommonUiMapper;
import pl.valraren.library.format.date.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadsMapper_Factory implements Factory<ThreadsMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<InboxCommonUiMapper> commonUiMapperProvider;

  public ThreadsMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<InboxCommonUiMapper> commonUiMapperProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.commonUiMapperProvider = commonUiMapperProvider;
  }

  @Override
  public ThreadsMapper get() {
    // Both providers are queried on every call, so the mapper receives whatever instances the
    // providers' own scoping yields.
    return newInstance(dateTimeFormatterProvider.get(), commonUiMapperProvider.get());
  }

  public static ThreadsMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<InboxCommonUiMapper> commonUiMapperProvider) {
    return new ThreadsMapper_Factory(dateTimeFormatterProvider, commonUiMapperProvider);
  }

  public static ThreadsMapper newInstance(DateTimeFormatter dateTimeFormatter,
      InboxCommonUiMapper commonUiMapper) {
    return new ThreadsMapper(dateTimeFormatter, commonUiMapper);
  }
}
