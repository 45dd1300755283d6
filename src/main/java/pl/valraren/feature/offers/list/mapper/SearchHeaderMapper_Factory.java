/*
 * Creates SearchHeaderMapper instances from a string resource resolver and a date-time formatter,
 * each obtained from its own provider. get fetches both on every call and passes them to
 * newInstance, so each call returns a new mapper. create is a static shortcut for the constructor.
 */
package pl.valraren.feature.offers.list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchHeaderMapper_Factory implements Factory<SearchHeaderMapper> {
  /**
   * Although named stringResolverProvider, it supplies the StringResourceResolver passed first to
   * the SearchHeaderMapper constructor.
   */
  private final Provider<StringResourceResolver> stringResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public SearchHeaderMapper_Factory(Provider<StringResourceResolver> stringResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public SearchHeaderMapper get() {
    // The resolver is requested before the formatter, matching the constructor's parameter order.
    return newInstance(stringResolverProvider.get(), dateTimeFormatterProvider.get());
  }

  public static SearchHeaderMapper_Factory create(
      Provider<StringResourceResolver> stringResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new SearchHeaderMapper_Factory(stringResolverProvider, dateTimeFormatterProvider);
  }

  public static SearchHeaderMapper newInstance(StringResourceResolver stringResolver,
      DateTimeFormatter dateTimeFormatter) {
    return new SearchHeaderMapper(stringResolver, dateTimeFormatter);
  }
}
