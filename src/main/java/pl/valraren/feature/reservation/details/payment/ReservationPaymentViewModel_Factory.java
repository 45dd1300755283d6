/*
 * Supplies ReservationPaymentViewModel instances with eight dependencies: MVI configuration, use
 * cases that fetch the payment, get the payment link and read the selected market currency, three
 * mappers and a clipboard manager. The constructor stores one provider per dependency; get()
 * resolves all of them and passes the values to newInstance, which calls the view model
 * constructor. The view model produced here is the one ReservationPaymentViewModel_HiltModules
 * binds into the view model map. create() builds the factory from the same eight providers in the
 * same order.
 */
package pl.valraren.feature.reservation.details.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.clipboard.ClipboardManager;
import pl.valraren.feature.common.market.MarketCurrencyMapper;
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.payment.FetchReservationPaymentUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.payment.GetReservationPaymentLinkUseCase;

/**
 * No scope is recorded, so get() returns a new view model each time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationPaymentViewModel_Factory implements Factory<ReservationPaymentViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FetchReservationPaymentUseCase> fetchReservationPaymentUseCaseProvider;

  private final Provider<GetReservationPaymentLinkUseCase> getReservationPaymentLinkUseCaseProvider;

  private final Provider<ReservationPaymentMapper> reservationPaymentMapperProvider;

  private final Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider;

  private final Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider;

  /**
   * The name getMarketCurrencyMapperProvider holds a MarketCurrencyMapper provider, not a use
   * case; it mirrors the constructor parameter getMarketCurrencyMapper.
   */
  private final Provider<MarketCurrencyMapper> getMarketCurrencyMapperProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * Parameter order fixes the order in which create() and get() feed values to the view model
   * constructor.
   */
  public ReservationPaymentViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationPaymentUseCase> fetchReservationPaymentUseCaseProvider,
      Provider<GetReservationPaymentLinkUseCase> getReservationPaymentLinkUseCaseProvider,
      Provider<ReservationPaymentMapper> reservationPaymentMapperProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> getMarketCurrencyMapperProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fetchReservationPaymentUseCaseProvider = fetchReservationPaymentUseCaseProvider;
    this.getReservationPaymentLinkUseCaseProvider = getReservationPaymentLinkUseCaseProvider;
    this.reservationPaymentMapperProvider = reservationPaymentMapperProvider;
    this.reservationOfflineMessageMapperProvider = reservationOfflineMessageMapperProvider;
    this.getSelectedMarketCurrencyUseCaseProvider = getSelectedMarketCurrencyUseCaseProvider;
    this.getMarketCurrencyMapperProvider = getMarketCurrencyMapperProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public ReservationPaymentViewModel get() {
    // Each call invokes all eight providers, in constructor order, before the view model exists;
    // if any provider throws, construction stops and no view model is returned.
    return newInstance(mviConfigProvider.get(), fetchReservationPaymentUseCaseProvider.get(), getReservationPaymentLinkUseCaseProvider.get(), reservationPaymentMapperProvider.get(), reservationOfflineMessageMapperProvider.get(), getSelectedMarketCurrencyUseCaseProvider.get(), getMarketCurrencyMapperProvider.get(), clipboardManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the eight providers unchanged.
   */
  public static ReservationPaymentViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationPaymentUseCase> fetchReservationPaymentUseCaseProvider,
      Provider<GetReservationPaymentLinkUseCase> getReservationPaymentLinkUseCaseProvider,
      Provider<ReservationPaymentMapper> reservationPaymentMapperProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<GetSelectedMarketCurrencyUseCase> getSelectedMarketCurrencyUseCaseProvider,
      Provider<MarketCurrencyMapper> getMarketCurrencyMapperProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new ReservationPaymentViewModel_Factory(mviConfigProvider, fetchReservationPaymentUseCaseProvider, getReservationPaymentLinkUseCaseProvider, reservationPaymentMapperProvider, reservationOfflineMessageMapperProvider, getSelectedMarketCurrencyUseCaseProvider, getMarketCurrencyMapperProvider, clipboardManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so a view model can be built directly without providers.
   */
  public static ReservationPaymentViewModel newInstance(MviConfig mviConfig,
      FetchReservationPaymentUseCase fetchReservationPaymentUseCase,
      GetReservationPaymentLinkUseCase getReservationPaymentLinkUseCase,
      ReservationPaymentMapper reservationPaymentMapper,
      ReservationOfflineMessageMapper reservationOfflineMessageMapper,
      GetSelectedMarketCurrencyUseCase getSelectedMarketCurrencyUseCase,
      MarketCurrencyMapper getMarketCurrencyMapper, ClipboardManager clipboardManager) {
    return new ReservationPaymentViewModel(mviConfig, fetchReservationPaymentUseCase, getReservationPaymentLinkUseCase, reservationPaymentMapper, reservationOfflineMessageMapper, getSelectedMarketCurrencyUseCase, getMarketCurrencyMapper, clipboardManager);
  }
}
