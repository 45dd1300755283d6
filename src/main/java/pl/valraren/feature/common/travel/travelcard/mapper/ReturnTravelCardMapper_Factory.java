/*
 * Produces ReturnTravelCardMapper objects for dependency injection from a provider of a string
 * resource resolver and a provider of a date-time formatter. create or the constructor stores the
 * providers as they are. Each get call resolves both providers and builds the mapper through
 * newInstance.
 */
package pl.valraren.feature.common.travel.travelcard.mapper;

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
public final class ReturnTravelCardMapper_Factory implements Factory<ReturnTravelCardMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Supplies the DateTimeFormatter that becomes the mapper's second constructor argument.
   */
  private final Provider<DateTimeFormatter> dataTimeFormatterProvider;

  public ReturnTravelCardMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dataTimeFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dataTimeFormatterProvider = dataTimeFormatterProvider;
  }

  @Override
  public ReturnTravelCardMapper get() {
    // Builds a new ReturnTravelCardMapper per call, querying the resolver provider before the
    // formatter provider.
    return newInstance(stringResourceResolverProvider.get(), dataTimeFormatterProvider.get());
  }

  public static ReturnTravelCardMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dataTimeFormatterProvider) {
    return new ReturnTravelCardMapper_Factory(stringResourceResolverProvider, dataTimeFormatterProvider);
  }

  /**
   * Plain constructor call for callers that already hold both dependencies rather than providers.
   */
  public static ReturnTravelCardMapper newInstance(StringResourceResolver stringResourceResolver,
      DateTimeFormatter dateTimeFormatter) {
    return new ReturnTravelCardMapper(stringResourceResolver, dateTimeFormatter);
  }
}
