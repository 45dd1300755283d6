/*
 * Creates HotelCardYourOfferUiModelMapper instances for Dagger from a string resource resolver
 * provider and a price formatter provider. The constructor and create only keep the providers.
 * get() resolves both, resolver first, and newInstance builds a new mapper from the two values on
 * every call.
 */
package pl.valraren.feature.hotelcard.main.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.format.price.PriceFormatter;

/**
 * The class has no fields besides the two providers, so it keeps no state between get() calls and
 * returns a new mapper each time.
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
public final class HotelCardYourOfferUiModelMapper_Factory implements Factory<HotelCardYourOfferUiModelMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelCardYourOfferUiModelMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelCardYourOfferUiModelMapper get() {
    return newInstance(stringResourceResolverProvider.get(), priceFormatterProvider.get());
  }

  public static HotelCardYourOfferUiModelMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelCardYourOfferUiModelMapper_Factory(stringResourceResolverProvider, priceFormatterProvider);
  }

  // Usable when both dependencies are already resolved. It applies no checks and passes them
  // straight to the mapper constructor in resolver, formatter order.
  public static HotelCardYourOfferUiModelMapper newInstance(
      StringResourceResolver stringResourceResolver, PriceFormatter priceFormatter) {
    return new HotelCardYourOfferUiModelMapper(stringResourceResolver, priceFormatter);
  }
}
