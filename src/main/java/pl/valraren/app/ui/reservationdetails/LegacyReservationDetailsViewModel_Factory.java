/*
 * Builds LegacyReservationDetailsViewModel instances for Dagger using constructor injection plus
 * one step after construction. The factory keeps ten providers; get resolves each one once, passes
 * the values to newInstance in constructor order, then calls
 * BaseMyTuiViewModel_MembersInjector.injectInitNetworkObserver on the new object before returning
 * it. newInstance alone constructs the view model without that step, so only get yields a fully
 * prepared instance.
 */
package pl.valraren.app.ui.reservationdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseMyTuiViewModel_MembersInjector;
import pl.valraren.app.environment.IsMockEnvironmentUseCase;
import pl.valraren.app.repositories.NetworkSwitchStateRepository;
import pl.valraren.app.ui.baggage.special.domain.ConfirmBaggageUseCase;
import pl.valraren.library.featuretoggle.FeatureToggle;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;
import pl.valraren.library.repositories.domain.usecase.inbox.LegacyGetUnreadMessagesCountUseCase;
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase;
import pl.valraren.library.repositories.domain.usecase.messages.GetUserUnreadMessagesCountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyReservationDetailsViewModel_Factory implements Factory<LegacyReservationDetailsViewModel> {
  /**
   * Each provider feeds one constructor parameter; the field order here matches the parameter
   * order of the constructor, create and newInstance.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  /**
   * Supplies the LegacyGetUnreadMessagesCountUseCase that newInstance receives as
   * getUnreadMessagesCountUseCase; it is separate from the GetUserUnreadMessagesCountUseCase
   * provider below, and both reach the constructor.
   */
  private final Provider<LegacyGetUnreadMessagesCountUseCase> getUnreadMessagesCountUseCaseProvider;

  private final Provider<IsMockEnvironmentUseCase> isMockEnvironmentUseCaseProvider;

  private final Provider<ConfirmBaggageUseCase> confirmBaggageUseCaseProvider;

  private final Provider<GetUserUnreadMessagesCountUseCase> getUserUnreadMessagesCountUseCaseProvider;

  private final Provider<PerformLogoutUseCase> performLogoutUseCaseProvider;

  /**
   * Its value reaches the constructor through the newInstance parameter named
   * sessionChangeFlowRepository.
   */
  private final Provider<SessionChangeFlow> sessionChangeFlowProvider;

  private final Provider<NetworkSwitchStateRepository> networkSwitchStateRepositoryProvider;

  public LegacyReservationDetailsViewModel_Factory(
      Provider<Preferences> preferencesProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider,
      Provider<LegacyGetUnreadMessagesCountUseCase> getUnreadMessagesCountUseCaseProvider,
      Provider<IsMockEnvironmentUseCase> isMockEnvironmentUseCaseProvider,
      Provider<ConfirmBaggageUseCase> confirmBaggageUseCaseProvider,
      Provider<GetUserUnreadMessagesCountUseCase> getUserUnreadMessagesCountUseCaseProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider,
      Provider<NetworkSwitchStateRepository> networkSwitchStateRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
    this.getUnreadMessagesCountUseCaseProvider = getUnreadMessagesCountUseCaseProvider;
    this.isMockEnvironmentUseCaseProvider = isMockEnvironmentUseCaseProvider;
    this.confirmBaggageUseCaseProvider = confirmBaggageUseCaseProvider;
    this.getUserUnreadMessagesCountUseCaseProvider = getUserUnreadMessagesCountUseCaseProvider;
    this.performLogoutUseCaseProvider = performLogoutUseCaseProvider;
    this.sessionChangeFlowProvider = sessionChangeFlowProvider;
    this.networkSwitchStateRepositoryProvider = networkSwitchStateRepositoryProvider;
  }

  @Override
  public LegacyReservationDetailsViewModel get() {
    // All ten providers are queried on every get, so each new view model receives whatever each
    // binding yields at that time; arguments follow newInstance's order, from preferences first to
    // the network switch repository last.
    LegacyReservationDetailsViewModel instance = newInstance(preferencesProvider.get(), featureToggleProvider.get(), reservationDetailsRepositoryProvider.get(), getUnreadMessagesCountUseCaseProvider.get(), isMockEnvironmentUseCaseProvider.get(), confirmBaggageUseCaseProvider.get(), getUserUnreadMessagesCountUseCaseProvider.get(), performLogoutUseCaseProvider.get(), sessionChangeFlowProvider.get(), networkSwitchStateRepositoryProvider.get());
    // Runs only after the constructor has finished and takes no dependency value;
    // LegacyReservationDetailsViewModel_MembersInjector applies the same call, so both paths leave
    // the instance in the same state.
    BaseMyTuiViewModel_MembersInjector.injectInitNetworkObserver(instance);
    return instance;
  }

  /**
   * create only stores the providers for later use; it resolves none of them.
   */
  public static LegacyReservationDetailsViewModel_Factory create(
      Provider<Preferences> preferencesProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider,
      Provider<LegacyGetUnreadMessagesCountUseCase> getUnreadMessagesCountUseCaseProvider,
      Provider<IsMockEnvironmentUseCase> isMockEnvironmentUseCaseProvider,
      Provider<ConfirmBaggageUseCase> confirmBaggageUseCaseProvider,
      Provider<GetUserUnreadMessagesCountUseCase> getUserUnreadMessagesCountUseCaseProvider,
      Provider<PerformLogoutUseCase> performLogoutUseCaseProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider,
      Provider<NetworkSwitchStateRepository> networkSwitchStateRepositoryProvider) {
    return new LegacyReservationDetailsViewModel_Factory(preferencesProvider, featureToggleProvider, reservationDetailsRepositoryProvider, getUnreadMessagesCountUseCaseProvider, isMockEnvironmentUseCaseProvider, confirmBaggageUseCaseProvider, getUserUnreadMessagesCountUseCaseProvider, performLogoutUseCaseProvider, sessionChangeFlowProvider, networkSwitchStateRepositoryProvider);
  }

  /**
   * Passes the ten dependencies straight to the constructor; parameter names such as mPreferences
   * and sessionChangeFlowRepository differ from the provider field names, but the position of each
   * argument is what matters.
   */
  public static LegacyReservationDetailsViewModel newInstance(Preferences mPreferences,
      FeatureToggle featureToggle, ReservationDetailsRepository reservationDetailsRepository,
      LegacyGetUnreadMessagesCountUseCase getUnreadMessagesCountUseCase,
      IsMockEnvironmentUseCase isMockEnvironmentUseCase,
      ConfirmBaggageUseCase confirmBaggageUseCase,
      GetUserUnreadMessagesCountUseCase getUserUnreadMessagesCountUseCase,
      PerformLogoutUseCase performLogoutUseCase, SessionChangeFlow sessionChangeFlowRepository,
      NetworkSwitchStateRepository networkSwitchStateRepository) {
    return new LegacyReservationDetailsViewModel(mPreferences, featureToggle, reservationDetailsRepository, getUnreadMessagesCountUseCase, isMockEnvironmentUseCase, confirmBaggageUseCase, getUserUnreadMessagesCountUseCase, performLogoutUseCase, sessionChangeFlowRepository, networkSwitchStateRepository);
  }
}
