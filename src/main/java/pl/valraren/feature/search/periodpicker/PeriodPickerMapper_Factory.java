/*
 * Supplies PeriodPickerMapper instances. Each get() call takes a StringResourceResolver and an
 * IsoDateParser from the stored providers and passes them to newInstance, which calls the mapper's
 * constructor. create wraps the two providers into a factory.
 */
package pl.valraren.feature.search.periodpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.iso.IsoDateParser;

/**
 * No scope is recorded, so the binding is unscoped and each get() call returns a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodPickerMapper_Factory implements Factory<PeriodPickerMapper> {
  private final Provider<StringResourceResolver> stringResolverProvider;

  private final Provider<IsoDateParser> isoDateParserProvider;

  public PeriodPickerMapper_Factory(Provider<StringResourceResolver> stringResolverProvider,
      Provider<IsoDateParser> isoDateParserProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.isoDateParserProvider = isoDateParserProvider;
  }

  @Override
  public PeriodPickerMapper get() {
    // The resolver is requested before the parser, so if the first provider throws, the second is
    // never asked.
    return newInstance(stringResolverProvider.get(), isoDateParserProvider.get());
  }

  public static PeriodPickerMapper_Factory create(
      Provider<StringResourceResolver> stringResolverProvider,
      Provider<IsoDateParser> isoDateParserProvider) {
    return new PeriodPickerMapper_Factory(stringResolverProvider, isoDateParserProvider);
  }

  public static PeriodPickerMapper newInstance(StringResourceResolver stringResolver,
      IsoDateParser isoDateParser) {
    return new PeriodPickerMapper(stringResolver, isoDateParser);
  }
}
