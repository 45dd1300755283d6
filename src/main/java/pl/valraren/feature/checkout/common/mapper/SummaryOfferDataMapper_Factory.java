/*
 * Builds SummaryOfferDataMapper for dependency injection from a string resource resolver and a
 * date-time formatter. The constructor stores providers rather than instances. get resolves both
 * providers at call time and passes the values to newInstance, which does the actual construction.
 */
package pl.valraren.feature.checkout.common.mapper;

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
public final class SummaryOfferDataMapper_Factory implements Factory<SummaryOfferDataMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public SummaryOfferDataMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public SummaryOfferDataMapper get() {
    // Both providers are read on each get call, so whether the mapper shares its collaborators
    // with other objects depends on how those providers are bound.
    return newInstance(stringResourceResolverProvider.get(), dateTimeFormatterProvider.get());
  }

  public static SummaryOfferDataMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new SummaryOfferDataMapper_Factory(stringResourceResolverProvider, dateTimeFormatterProvider);
  }

  /**
   * Builds the mapper from ready instances, skipping the providers, and the argument order must
   * match the mapper constructor.
   */
  public static SummaryOfferDataMapper newInstance(StringResourceResolver stringResourceResolver,
      DateTimeFormatter dateTimeFormatter) {
    return new SummaryOfferDataMapper(stringResourceResolver, dateTimeFormatter);
  }
}
