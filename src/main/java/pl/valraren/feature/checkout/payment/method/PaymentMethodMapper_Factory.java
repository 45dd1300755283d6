/*
 * Produces PaymentMethodMapper objects: get() reads a MarketCurrencyMapper and a PriceFormatter
 * from the stored providers and builds a new mapper through newInstance each time.
 * PaymentMethodViewModel_Factory in this package takes a provider of this same mapper type.
 */
package pl.valraren.feature.checkout.payment.method;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.library.format.price.PriceFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodMapper_Factory implements Factory<PaymentMethodMapper> {
  private final Provider<MarketCurrencyMapper> currencyMapperProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public PaymentMethodMapper_Factory(
      Provider<MarketCurrencyMapper> currencyMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.currencyMapperProvider = currencyMapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Providers are queried on every call, so a provider that returns different objects over time
   * gives each new mapper the current ones.
   */
  @Override
  public PaymentMethodMapper get() {
    return newInstance(currencyMapperProvider.get(), priceFormatterProvider.get());
  }

  public static PaymentMethodMapper_Factory create(
      Provider<MarketCurrencyMapper> currencyMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new PaymentMethodMapper_Factory(currencyMapperProvider, priceFormatterProvider);
  }

  /**
   * Usable without providers when both collaborators are already at hand.
   */
  public static PaymentMethodMapper newInstance(MarketCurrencyMapper currencyMapper,
      PriceFormatter priceFormatter) {
    return new PaymentMethodMapper(currencyMapper, priceFormatter);
  }
}
