/*
 * Supplies StartMapper instances. Each get() call takes a DateTimeFormatter and a
 * StringResourceResolver from the stored providers and passes them through newInstance to the
 * constructor. create wraps the two providers into a factory.
 */
package pl.valraren.feature.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;

/**
 * No scope is recorded, so each get() call builds a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartMapper_Factory implements Factory<StartMapper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public StartMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public StartMapper get() {
    // The formatter is requested before the resolver, the reverse of PeriodPickerMapper_Factory,
    // because arguments follow each constructor's own parameter order.
    return newInstance(dateTimeFormatterProvider.get(), stringResourceResolverProvider.get());
  }

  public static StartMapper_Factory create(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new StartMapper_Factory(dateTimeFormatterProvider, stringResourceResolverProvider);
  }

  public static StartMapper newInstance(DateTimeFormatter dateTimeFormatter,
      StringResourceResolver stringResourceResolver) {
    return new StartMapper(dateTimeFormatter, stringResourceResolver);
  }
}
