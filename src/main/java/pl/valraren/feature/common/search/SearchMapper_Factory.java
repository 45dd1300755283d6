/*
 * Builds SearchMapper objects for dependency injection from two providers, one for a string
 * resource resolver and one for a date-time formatter. create wraps the providers, and each get
 * call resolves both and hands them through newInstance to the SearchMapper constructor.
 */
package pl.valraren.feature.common.search;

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
public final class SearchMapper_Factory implements Factory<SearchMapper> {
  private final Provider<StringResourceResolver> stringResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public SearchMapper_Factory(Provider<StringResourceResolver> stringResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public SearchMapper get() {
    // Yields a new SearchMapper on each call, fetching the resolver before the formatter to match
    // the constructor's parameter order.
    return newInstance(stringResolverProvider.get(), dateTimeFormatterProvider.get());
  }

  public static SearchMapper_Factory create(
      Provider<StringResourceResolver> stringResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new SearchMapper_Factory(stringResolverProvider, dateTimeFormatterProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a mapper without going through
   * providers.
   */
  public static SearchMapper newInstance(StringResourceResolver stringResolver,
      DateTimeFormatter dateTimeFormatter) {
    return new SearchMapper(stringResolver, dateTimeFormatter);
  }
}
