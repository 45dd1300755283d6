/*
 * Builds UpcomingReservationListViewModel instances for Dagger from eight providers: the MVI
 * config, a time-counter use case, the list mapper, a timer mapper, a deeplink handler, and use
 * cases for upcoming reservations, advertising banners and the selected market type. create()
 * takes the providers, get() resolves every one of them on each call, and newInstance() passes the
 * resolved values to the constructor in a fixed order. The scope metadata names no scope and
 * nothing is kept between calls, so every get() produces a fresh view model with freshly resolved
 * dependencies. The list mapper comes from its own provider, which may be backed by
 * UpcomingReservationListMapper_Factory, so one get() here can in turn build a new mapper.
 */
package pl.valraren.feature.reservation.list.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.deeplink.handler.DeeplinkHandler;
import pl.valraren.feature.reservation.mapper.ReservationTimerMapper;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetAdvertisingBannerListUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetUpcomingReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpcomingReservationListViewModel_Factory implements Factory<UpcomingReservationListViewModel> {
  /**
   * Same config type that the options bottom-sheet view model receives, so both view models are
   * driven by the MviConfig binding.
   */
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * Provider for the use case that runs the time counter; it sits second in the constructor,
   * beside the timer mapper that is passed fourth.
   */
  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  /**
   * Provider for the list mapper, which needs its own four dependencies to be resolved whenever
   * this provider is asked.
   */
  private final Provider<UpcomingReservationListMapper> upcomingReservationListMapperProvider;

  /**
   * A timer mapper reaches the view model directly here, while the list mapper also takes one
   * through its own factory.
   */
  private final Provider<ReservationTimerMapper> timerMapperProvider;

  /**
   * Provider for the deeplink handler, fifth constructor argument.
   */
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  /**
   * Provider for the use case returning upcoming reservations, sixth constructor argument.
   */
  private final Provider<GetUpcomingReservationListUseCase> getUpcomingReservationListUseCaseProvider;

  /**
   * Provider for the advertising banner use case, seventh argument.
   */
  private final Provider<GetAdvertisingBannerListUseCase> getAdvertisingBannerListUseCaseProvider;

  /**
   * Provider for the selected-market use case, last argument; the options view model depends on
   * the same type.
   */
  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  public UpcomingReservationListViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<UpcomingReservationListMapper> upcomingReservationListMapperProvider,
      Provider<ReservationTimerMapper> timerMapperProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<GetUpcomingReservationListUseCase> getUpcomingReservationListUseCaseProvider,
      Provider<GetAdvertisingBannerListUseCase> getAdvertisingBannerListUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.upcomingReservationListMapperProvider = upcomingReservationListMapperProvider;
    this.timerMapperProvider = timerMapperProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.getUpcomingReservationListUseCaseProvider = getUpcomingReservationListUseCaseProvider;
    this.getAdvertisingBannerListUseCaseProvider = getAdvertisingBannerListUseCaseProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
  }

  @Override
  public UpcomingReservationListViewModel get() {
    // Eight lookups happen in declaration order on every call; if one provider fails, none of the
    // later ones is asked and no view model is built.
    return newInstance(mviConfigProvider.get(), runTimeCounterUseCaseProvider.get(), upcomingReservationListMapperProvider.get(), timerMapperProvider.get(), deeplinkHandlerProvider.get(), getUpcomingReservationListUseCaseProvider.get(), getAdvertisingBannerListUseCaseProvider.get(), getSelectedMarketTypeUseCaseProvider.get());
  }

  public static UpcomingReservationListViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<UpcomingReservationListMapper> upcomingReservationListMapperProvider,
      Provider<ReservationTimerMapper> timerMapperProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<GetUpcomingReservationListUseCase> getUpcomingReservationListUseCaseProvider,
      Provider<GetAdvertisingBannerListUseCase> getAdvertisingBannerListUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider) {
    return new UpcomingReservationListViewModel_Factory(mviConfigProvider, runTimeCounterUseCaseProvider, upcomingReservationListMapperProvider, timerMapperProvider, deeplinkHandlerProvider, getUpcomingReservationListUseCaseProvider, getAdvertisingBannerListUseCaseProvider, getSelectedMarketTypeUseCaseProvider);
  }

  /**
   * Constructor path usable without providers, such as when a test passes its own instances; the
   * argument order must stay aligned with the view model's constructor.
   */
  public static UpcomingReservationListViewModel newInstance(MviConfig mviConfig,
      RunTimeCounterUseCase runTimeCounterUseCase,
      UpcomingReservationListMapper upcomingReservationListMapper,
      ReservationTimerMapper timerMapper, DeeplinkHandler deeplinkHandler,
      GetUpcomingReservationListUseCase getUpcomingReservationListUseCase,
      GetAdvertisingBannerListUseCase getAdvertisingBannerListUseCase,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase) {
    // Arguments go straight through with no checks, so a null dependency reaches the constructor
    // unchanged.
    return new UpcomingReservationListViewModel(mviConfig, runTimeCounterUseCase, upcomingReservationListMapper, timerMapper, deeplinkHandler, getUpcomingReservationListUseCase, getAdvertisingBannerListUseCase, getSelectedMarketTypeUseCase);
  }
}
