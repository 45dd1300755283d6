/*
 * Assembles ReservationDetailsViewModel from nine dependencies: an MviConfig, use cases for the
 * time counter, fetching reservation details and the chat message count, four mappers and a
 * deeplink handler. The constructor and create only store the nine providers. get resolves them in
 * constructor order and hands them to newInstance, which calls the view model constructor. Any
 * change to that constructor's parameters must be repeated identically in the fields, the
 * constructor, create, get and newInstance.
 */
package pl.valraren.feature.reservation.details.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.deeplink.handler.DeeplinkHandler;
import pl.valraren.feature.reservation.mapper.ReservationInfoBannerMapper;
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper;
import pl.valraren.feature.reservation.mapper.ReservationTimerMapper;
import pl.valraren.library.repositories.domain.usecase.chat.GetChatMessagesCountUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase;

/**
 * No scope is recorded, so every get yields a new view model with freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationDetailsViewModel_Factory implements Factory<ReservationDetailsViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider;

  private final Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider;

  private final Provider<GetChatMessagesCountUseCase> getChatMessagesCountUseCaseProvider;

  // ReservationDetailsMapper_Factory implements Factory and therefore Provider, so its shared
  // instance from create can fill this slot. Each get here would then receive a new mapper,
  // because that factory builds one per call.
  private final Provider<ReservationDetailsMapper> reservationDetailsMapperProvider;

  // The field is named timerMapperProvider rather than after its type, but get still passes its
  // value as the constructor's sixth argument.
  private final Provider<ReservationTimerMapper> timerMapperProvider;

  private final Provider<ReservationInfoBannerMapper> infoBannerMapperProvider;

  private final Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  // Stores the nine providers without resolving any of them. Errors in building a dependency
  // appear only when get runs, not when the factory is wired.
  public ReservationDetailsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider,
      Provider<GetChatMessagesCountUseCase> getChatMessagesCountUseCaseProvider,
      Provider<ReservationDetailsMapper> reservationDetailsMapperProvider,
      Provider<ReservationTimerMapper> timerMapperProvider,
      Provider<ReservationInfoBannerMapper> infoBannerMapperProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.runTimeCounterUseCaseProvider = runTimeCounterUseCaseProvider;
    this.fetchReservationDetailsUseCaseProvider = fetchReservationDetailsUseCaseProvider;
    this.getChatMessagesCountUseCaseProvider = getChatMessagesCountUseCaseProvider;
    this.reservationDetailsMapperProvider = reservationDetailsMapperProvider;
    this.timerMapperProvider = timerMapperProvider;
    this.infoBannerMapperProvider = infoBannerMapperProvider;
    this.reservationOfflineMessageMapperProvider = reservationOfflineMessageMapperProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public ReservationDetailsViewModel get() {
    // Resolves the providers strictly in constructor order, from mviConfig to deeplinkHandler. If
    // one throws, the ones after it are never asked, and the values already obtained are discarded
    // with no view model created. Reordering arguments here without reordering the constructor
    // would pass wrong-typed values and fail to compile, so the order is checked at build time.
    return newInstance(mviConfigProvider.get(), runTimeCounterUseCaseProvider.get(), fetchReservationDetailsUseCaseProvider.get(), getChatMessagesCountUseCaseProvider.get(), reservationDetailsMapperProvider.get(), timerMapperProvider.get(), infoBannerMapperProvider.get(), reservationOfflineMessageMapperProvider.get(), deeplinkHandlerProvider.get());
  }

  // Static entry point used to wire the factory. It takes the same nine providers in the same
  // order as the constructor and adds no caching, unlike the no-argument mapper factory, which
  // returns a shared instance.
  public static ReservationDetailsViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<RunTimeCounterUseCase> runTimeCounterUseCaseProvider,
      Provider<FetchReservationDetailsUseCase> fetchReservationDetailsUseCaseProvider,
      Provider<GetChatMessagesCountUseCase> getChatMessagesCountUseCaseProvider,
      Provider<ReservationDetailsMapper> reservationDetailsMapperProvider,
      Provider<ReservationTimerMapper> timerMapperProvider,
      Provider<ReservationInfoBannerMapper> infoBannerMapperProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new ReservationDetailsViewModel_Factory(mviConfigProvider, runTimeCounterUseCaseProvider, fetchReservationDetailsUseCaseProvider, getChatMessagesCountUseCaseProvider, reservationDetailsMapperProvider, timerMapperProvider, infoBannerMapperProvider, reservationOfflineMessageMapperProvider, deeplinkHandlerProvider);
  }

  // Builds the view model directly from already resolved dependencies, skipping every provider
  // lookup. Useful for tests or any caller assembling the nine objects itself.
  public static ReservationDetailsViewModel newInstance(MviConfig mviConfig,
      RunTimeCounterUseCase runTimeCounterUseCase,
      FetchReservationDetailsUseCase fetchReservationDetailsUseCase,
      GetChatMessagesCountUseCase getChatMessagesCountUseCase,
      ReservationDetailsMapper reservationDetailsMapper, ReservationTimerMapper timerMapper,
      ReservationInfoBannerMapper infoBannerMapper,
      ReservationOfflineMessageMapper reservationOfflineMessageMapper,
      DeeplinkHandler deeplinkHandler) {
    return new ReservationDetailsViewModel(mviConfig, runTimeCounterUseCase, fetchReservationDetailsUseCase, getChatMessagesCountUseCase, reservationDetailsMapper, timerMapper, infoBannerMapper, reservationOfflineMessageMapper, deeplinkHandler);
  }
}
