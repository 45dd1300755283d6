/*
 * Supplies ReservationListViewModel instances to Dagger from eight providers: the MVI
 * configuration, the reservation list fetch use case, the info banner mapper, the unread message
 * count use case, the get and change selected market type use cases, the deep link handler and the
 * offline message mapper. The constructor and the static create only store the providers. get
 * resolves all eight in declaration order and passes them to newInstance, which forwards them
 * unchanged and in the same order to the view model constructor.
 */
package pl.valraren.feature.reservation.list.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.deeplink.handler.DeeplinkHandler;
import pl.valraren.feature.reservation.mapper.ReservationInfoBannerMapper;
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper;
import pl.valraren.library.repositories.domain.usecase.inbox.GetUnreadMessagesCountUseCase;
import pl.valraren.library.repositories.domain.usecase.market.ChangeSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.main.FetchReservationListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReservationListViewModel_Factory implements Factory<ReservationListViewModel> {
  // Each provider field is written once in the constructor and never reassigned, so one factory
  // object can serve every request for this view model.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FetchReservationListUseCase> fetchReservationListUseCaseProvider;

  private final Provider<ReservationInfoBannerMapper> infoBannerMapperProvider;

  private final Provider<GetUnreadMessagesCountUseCase> getUnreadMessagesCountUseCaseProvider;

  // Reading and changing the selected market come from two separate providers, and the view model
  // receives each as a distinct argument.
  private final Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider;

  private final Provider<ChangeSelectedMarketTypeUseCase> changeSelectedMarketTypeUseCaseProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  private final Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider;

  public ReservationListViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationListUseCase> fetchReservationListUseCaseProvider,
      Provider<ReservationInfoBannerMapper> infoBannerMapperProvider,
      Provider<GetUnreadMessagesCountUseCase> getUnreadMessagesCountUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<ChangeSelectedMarketTypeUseCase> changeSelectedMarketTypeUseCaseProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fetchReservationListUseCaseProvider = fetchReservationListUseCaseProvider;
    this.infoBannerMapperProvider = infoBannerMapperProvider;
    this.getUnreadMessagesCountUseCaseProvider = getUnreadMessagesCountUseCaseProvider;
    this.getSelectedMarketTypeUseCaseProvider = getSelectedMarketTypeUseCaseProvider;
    this.changeSelectedMarketTypeUseCaseProvider = changeSelectedMarketTypeUseCaseProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.reservationOfflineMessageMapperProvider = reservationOfflineMessageMapperProvider;
  }

  @Override
  public ReservationListViewModel get() {
    // Every call builds a new view model and queries each provider again. Which dependency objects
    // are shared between view models depends on how each provider is bound, not on this factory.
    // If one provider throws, the later ones are not queried and nothing is returned.
    return newInstance(mviConfigProvider.get(), fetchReservationListUseCaseProvider.get(), infoBannerMapperProvider.get(), getUnreadMessagesCountUseCaseProvider.get(), getSelectedMarketTypeUseCaseProvider.get(), changeSelectedMarketTypeUseCaseProvider.get(), deeplinkHandlerProvider.get(), reservationOfflineMessageMapperProvider.get());
  }

  // Works the same as the constructor. Nothing is resolved yet, so creating the factory does no
  // dependency lookup.
  public static ReservationListViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<FetchReservationListUseCase> fetchReservationListUseCaseProvider,
      Provider<ReservationInfoBannerMapper> infoBannerMapperProvider,
      Provider<GetUnreadMessagesCountUseCase> getUnreadMessagesCountUseCaseProvider,
      Provider<GetSelectedMarketTypeUseCase> getSelectedMarketTypeUseCaseProvider,
      Provider<ChangeSelectedMarketTypeUseCase> changeSelectedMarketTypeUseCaseProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider) {
    return new ReservationListViewModel_Factory(mviConfigProvider, fetchReservationListUseCaseProvider, infoBannerMapperProvider, getUnreadMessagesCountUseCaseProvider, getSelectedMarketTypeUseCaseProvider, changeSelectedMarketTypeUseCaseProvider, deeplinkHandlerProvider, reservationOfflineMessageMapperProvider);
  }

  // Takes ready dependency objects instead of providers. Adding or reordering a view model
  // constructor parameter requires the same change here, in get, and in the provider lists of the
  // constructor and create.
  public static ReservationListViewModel newInstance(MviConfig mviConfig,
      FetchReservationListUseCase fetchReservationListUseCase,
      ReservationInfoBannerMapper infoBannerMapper,
      GetUnreadMessagesCountUseCase getUnreadMessagesCountUseCase,
      GetSelectedMarketTypeUseCase getSelectedMarketTypeUseCase,
      ChangeSelectedMarketTypeUseCase changeSelectedMarketTypeUseCase,
      DeeplinkHandler deeplinkHandler,
      ReservationOfflineMessageMapper reservationOfflineMessageMapper) {
    return new ReservationListViewModel(mviConfig, fetchReservationListUseCase, infoBannerMapper, getUnreadMessagesCountUseCase, getSelectedMarketTypeUseCase, changeSelectedMarketTypeUseCase, deeplinkHandler, reservationOfflineMessageMapper);
  }
}
