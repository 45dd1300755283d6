/*
 * Assembles PaymentTransactionViewModel instances from seven providers: the MVI configuration,
 * five checkout and market use cases, and the payment transaction analytics. The constructor or
 * create stores the providers once. get then resolves all seven left to right and hands them to
 * newInstance, which calls the view model constructor. The analytics slot is itself a Provider.
 * Because a Dagger Factory is a Provider, a PaymentTransactionAnalytics_Factory can fill it, and
 * in that case each get here also builds a fresh analytics object.
 */
package pl.valraren.feature.checkout.payment.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedPaymentMethodUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.PlaceOrderUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTransactionViewModel_Factory implements Factory<PaymentTransactionViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  private final Provider<GetSelectedPaymentMethodUseCase> getSelectedPaymentMethodUseCaseProvider;

  /**
   * Last in the argument order; newInstance receives its resolved value under the parameter name
   * analytics.
   */
  private final Provider<PaymentTransactionAnalytics> paymentTransactionAnalyticsProvider;

  public PaymentTransactionViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSelectedPaymentMethodUseCase> getSelectedPaymentMethodUseCaseProvider,
      Provider<PaymentTransactionAnalytics> paymentTransactionAnalyticsProvider) {
    // Providers are stored without null checks, so a null one fails only later, on the first get
    // call.
    this.mviConfigProvider = mviConfigProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getSelectedPaymentMethodUseCaseProvider = getSelectedPaymentMethodUseCaseProvider;
    this.paymentTransactionAnalyticsProvider = paymentTransactionAnalyticsProvider;
  }

  @Override
  public PaymentTransactionViewModel get() {
    // Resolution runs mviConfig, placeOrder, saved checkout data, checkout summary, market
    // currency, payment method, then analytics. An exception from any provider stops the remaining
    // ones, and no view model is produced.
    return newInstance(mviConfigProvider.get(), placeOrderUseCaseProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getSelectedPaymentMethodUseCaseProvider.get(), paymentTransactionAnalyticsProvider.get());
  }

  /**
   * Pure forwarding to the constructor with the same parameter order; it exists alongside the
   * public constructor and behaves identically.
   */
  public static PaymentTransactionViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<GetSelectedPaymentMethodUseCase> getSelectedPaymentMethodUseCaseProvider,
      Provider<PaymentTransactionAnalytics> paymentTransactionAnalyticsProvider) {
    return new PaymentTransactionViewModel_Factory(mviConfigProvider, placeOrderUseCaseProvider, getSavedCheckoutDataUseCaseProvider, getCheckoutSummaryUseCaseProvider, getSelectedMarketCurrencyUseCaseProvider, getSelectedPaymentMethodUseCaseProvider, paymentTransactionAnalyticsProvider);
  }

  /**
   * Accepts already resolved dependencies, so callers can construct the view model without any
   * Provider. The analytics argument must be a ready PaymentTransactionAnalytics object rather
   * than its factory.
   */
  public static PaymentTransactionViewModel newInstance(MviConfig mviConfig,
      PlaceOrderUseCase placeOrderUseCase,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      GetSelectedPaymentMethodUseCase getSelectedPaymentMethodUseCase,
      PaymentTransactionAnalytics analytics) {
    // Arguments are forwarded unchanged in the order the view model constructor declares them; get
    // relies on this as its only construction path.
    return new PaymentTransactionViewModel(mviConfig, placeOrderUseCase, getSavedCheckoutDataUseCase, getCheckoutSummaryUseCase, getSelectedMarketCurrencyUseCase, getSelectedPaymentMethodUseCase, analytics);
  }
}
