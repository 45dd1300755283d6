/*
 * Creates HotelCardMapper instances for Dagger from three providers: a string resource resolver, a
 * date time formatter and a color parser. create and the constructor only store the providers.
 * get() resolves all three and passes them to newInstance, which constructs a new mapper on every
 * call.
 */
package pl.valraren.feature.hotelcard.main.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.color.ColorParser;
import pl.valraren.library.format.date.DateTimeFormatter;

/**
 * Holds providers instead of values, so building this factory creates no resolver, formatter or
 * parser until get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class HotelCardMapper_Factory implements Factory<HotelCardMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ColorParser> colorParserProvider;

  public HotelCardMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ColorParser> colorParserProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public HotelCardMapper get() {
    // Arguments are evaluated left to right, so if the date time formatter provider throws, the
    // color parser provider is never called and no mapper is built.
    return newInstance(stringResourceResolverProvider.get(), dateTimeFormatterProvider.get(), colorParserProvider.get());
  }

  public static HotelCardMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ColorParser> colorParserProvider) {
    return new HotelCardMapper_Factory(stringResourceResolverProvider, dateTimeFormatterProvider, colorParserProvider);
  }

  // Constructs the mapper directly from resolved dependencies without going through any provider,
  // and applies no checks to them.
  public static HotelCardMapper newInstance(StringResourceResolver stringResourceResolver,
      DateTimeFormatter dateTimeFormatter, ColorParser colorParser) {
    return new HotelCardMapper(stringResourceResolver, dateTimeFormatter, colorParser);
  }
}
