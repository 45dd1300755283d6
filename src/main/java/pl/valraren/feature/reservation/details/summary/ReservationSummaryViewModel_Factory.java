/*
 * Creates ReservationSummaryViewModel from eight dependencies: the MVI configuration, use cases
 * for fetching reservation details, authenticating an invoice URL and reading the selected market
 * currency, a market-currency mapper, ReservationSummaryMapper, and SMS and telephony intent
 * helpers. create stores the eight providers. get resolves them and passes the results
 * positionally to newInstance, which is the only caller of the constructor. No scope is recorded,
 * so each get builds a new view model and calls every provider again.
 */
package pl.valraren.feature.reservation.details.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.intent.SmsIntent;
import pl.valraren.core.platform.intent.TelephonyIntent;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.AuthenticateInvoiceUrlUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationSummaryViewModel_Factory implements Factory<ReservationSummaryViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider;

  private final Provider<AuthenticateInvoiceUrlUseCase> authenticateInvoiceUrlUseCaseProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  // Fifth constructor argument, placed between the market-currency use case and
  // ReservationSummaryMapper.
  private final Provider<MarketCurrencyMapper> getMarketCurrencyMapperProvider;

  private final Provider<ReservationSummaryMapper> reservationSummaryMapperProvider;

  private final Provider<SmsIntent> smsIntentProvider;

  private final Provider<TelephonyIntent> telephonyIntentProvider;

  // Stores providers only; building the factory creates no use cases, mappers or intents.
  public ReservationSummaryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider,
      Provider<AuthenticateInvoiceUrlUseCase> authenticateInvoiceUrlUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> getMarketCurrencyMapperProvider,
      Provider<ReservationSummaryMapper> reservationSummaryMapperProvider,
      Provider<SmsIntent> smsIntentProvider, Provider<TelephonyIntent> telephonyIntentProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fetchReservationDetailsUseCaseProvider = fetchReservationDetailsUseCaseProvider;
    this.authenticateInvoiceUrlUseCaseProvider = authenticateInvoiceUrlUseCaseProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getMarketCurrencyMapperProvider = getMarketCurrencyMapperProvider;
    this.reservationSummaryMapperProvider = reservationSummaryMapperProvider;
    this.smsIntentProvider = smsIntentProvider;
    this.telephonyIntentProvider = telephonyIntentProvider;
  }

  @Override
  public ReservationSummaryViewModel get() {
    // Evaluates the eight providers left to right in constructor order; if any throws, the
    // remaining providers are not called and no view model is returned.
    return newInstance(mviConfigProvider.get(), fetchReservationDetailsUseCaseProvider.get(), authenticateInvoiceUrlUseCaseProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getMarketCurrencyMapperProvider.get(), reservationSummaryMapperProvider.get(), smsIntentProvider.get(), telephonyIntentProvider.get());
  }

  public static ReservationSummaryViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider,
      Provider<AuthenticateInvoiceUrlUseCase> authenticateInvoiceUrlUseCaseProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> getMarketCurrencyMapperProvider,
      Provider<ReservationSummaryMapper> reservationSummaryMapperProvider,
      Provider<SmsIntent> smsIntentProvider, Provider<TelephonyIntent> telephonyIntentProvider) {
    return new ReservationSummaryViewModel_Factory(mviConfigProvider, fetchReservationDetailsUseCaseProvider, authenticateInvoiceUrlUseCaseProvider, getSelectedMarketCurrencyUseCaseProvider, getMarketCurrencyMapperProvider, reservationSummaryMapperProvider, smsIntentProvider, telephonyIntentProvider);
  }

  // Arguments go to the constructor positionally. The eight declared parameter types all differ,
  // so swapping two of them in the call normally fails to compile instead of silently miswiring.
  public static ReservationSummaryViewModel newInstance(MviConfig mviConfig,
      FetchReservationDetailsUseCase fetchReservationDetailsUseCase,
      AuthenticateInvoiceUrlUseCase authenticateInvoiceUrlUseCase,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      MarketCurrencyMapper getMarketCurrencyMapper, ReservationSummaryMapper reservationSummaryMapper,
      SmsIntent smsIntent, TelephonyIntent telephonyIntent) {
    return new ReservationSummaryViewModel(mviConfig, fetchReservationDetailsUseCase, authenticateInvoiceUrlUseCase, getSelectedMarketCurrencyUseCase, getMarketCurrencyMapper, reservationSummaryMapper, smsIntent, telephonyIntent);
  }
}
