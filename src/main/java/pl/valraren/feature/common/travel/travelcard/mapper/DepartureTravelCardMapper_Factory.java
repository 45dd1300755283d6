/*
 * Produces DepartureTravelCardMapper objects for dependency injection from two providers, a string
 * resource resolver and a date-time formatter. The factory comes from create or its constructor
 * and keeps both providers unresolved. On each get call it resolves them and passes them through
 * newInstance to the mapper's constructor.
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
public final class DepartureTravelCardMapper_Factory implements Factory<DepartureTravelCardMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  /**
   * Supplies the DateTimeFormatter that becomes the mapper's second constructor argument.
   */
  private final Provider<DateTimeFormatter> dataTimeFormatterProvider;

  public DepartureTravelCardMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dataTimeFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dataTimeFormatterProvider = dataTimeFormatterProvider;
  }

  @Override
  public DepartureTravelCardMapper get() {
    // A fresh mapper is returned every time, and whether its two dependencies are shared with
    // other mappers depends on how their providers are bound.
    return newInstance(stringResourceResolverProvider.get(), dataTimeFormatterProvider.get());
  }

  public static DepartureTravelCardMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dataTimeFormatterProvider) {
    return new DepartureTravelCardMapper_Factory(stringResourceResolverProvider, dataTimeFormatterProvider);
  }

  /**
   * Plain constructor call for callers that already have both dependencies resolved.
   */
  public static DepartureTravelCardMapper newInstance(StringResourceResolver stringResourceResolver,
      DateTimeFormatter dateTimeFormatter) {
    return new DepartureTravelCardMapper(stringResourceResolver, dateTimeFormatter);
  }
}
