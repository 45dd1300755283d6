/*
 * Builds ParticipantsPickerMapper from a date-time formatter, an ISO date parser and a string
 * resource resolver. Each get() reads the three providers and passes their values to
 * newInstance(), which calls the mapper constructor. Because the class implements Factory, it can
 * itself be supplied as the mapper provider to ParticipantsPickerViewModel_Factory.
 */
package pl.valraren.feature.search.participantspicker;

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
public final class ParticipantsPickerMapper_Factory implements Factory<ParticipantsPickerMapper> {
  /**
   * DateTimeFormatter here is the project's own format-library type, not
   * java.time.format.DateTimeFormatter; swapping the import would break the constructor call.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<IsoDateParser> isoDateParserProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public ParticipantsPickerMapper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<IsoDateParser> isoDateParserProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.isoDateParserProvider = isoDateParserProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public ParticipantsPickerMapper get() {
    // The providers run in the order formatter, parser, resolver; the first one to throw stops the
    // call. Each call yields a new mapper.
    return newInstance(dateTimeFormatterProvider.get(), isoDateParserProvider.get(), stringResourceResolverProvider.get());
  }

  public static ParticipantsPickerMapper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<IsoDateParser> isoDateParserProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new ParticipantsPickerMapper_Factory(dateTimeFormatterProvider, isoDateParserProvider, stringResourceResolverProvider);
  }

  public static ParticipantsPickerMapper newInstance(DateTimeFormatter dateTimeFormatter,
      IsoDateParser isoDateParser, StringResourceResolver stringResourceResolver) {
    // Callers that already hold the three dependencies, such as tests, can build a mapper here
    // directly.
    return new ParticipantsPickerMapper(dateTimeFormatter, isoDateParser, stringResourceResolver);
  }
}
