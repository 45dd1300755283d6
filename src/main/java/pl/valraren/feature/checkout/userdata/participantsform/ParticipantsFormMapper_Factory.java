/*
 * Supplies ParticipantsFormMapper with three dependencies, a date formatter, an ISO date parser
 * and a string resolver, each obtained from its own Provider. get resolves the three providers and
 * passes them to newInstance, which calls the mapper constructor. create is a static equivalent of
 * the constructor and only stores the providers.
 */
package pl.valraren.feature.checkout.userdata.participantsform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.date.DateTimeFormatter;
import pl.valraren.library.format.iso.IsoDateParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantsFormMapper_Factory implements Factory<ParticipantsFormMapper> {
  // DateTimeFormatter here is the pl.valraren.library.format.date type imported above, not
  // java.time.format.DateTimeFormatter, so a provider for the JDK class will not fit.
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<IsoDateParser> isoDateParserProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public ParticipantsFormMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<IsoDateParser> isoDateParserProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.isoDateParserProvider = isoDateParserProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public ParticipantsFormMapper get() {
    // The providers are asked left to right, formatter, then parser, then resolver, and each call
    // builds a new mapper.
    return newInstance(dateTimeFormatterProvider.get(), isoDateParserProvider.get(), stringResourceResolverProvider.get());
  }

  public static ParticipantsFormMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<IsoDateParser> isoDateParserProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new ParticipantsFormMapper_Factory(dateTimeFormatterProvider, isoDateParserProvider, stringResourceResolverProvider);
  }

  // Skips the providers entirely, so callers holding ready instances can build the mapper in one
  // step with the same argument order as the constructor.
  public static ParticipantsFormMapper newInstance(DateTimeFormatter dateTimeFormatter,
      IsoDateParser isoDateParser, StringResourceResolver stringResourceResolver) {
    return new ParticipantsFormMapper(dateTimeFormatter, isoDateParser, stringResourceResolver);
  }
}
