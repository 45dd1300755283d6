/*
 * Builds PerformLogoutUseCase objects from eight providers, one for each constructor argument: the
 * user, login, reservation and favourites repositories, the session change flow, the Facebook
 * log-out controller, the Google log-out use case and the push-notification unregister use case.
 * The constructor or create only stores the providers, and nothing is resolved until get is
 * called. get pulls one value from each provider and hands them to newInstance, which calls the
 * PerformLogoutUseCase constructor. newInstance can also be called directly with ready objects,
 * skipping the providers. The factory keeps no built instance, so whether calls share objects
 * depends only on what the providers return.
 */
package pl.valraren.library.repositories.domain.usecase.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.facebookauth.FacebookLogOutController;
import pl.valraren.library.repositories.FavouritesRepository;
import pl.valraren.library.repositories.LoginRepository;
import pl.valraren.library.repositories.ReservationRepository;
import pl.valraren.library.repositories.UserRepository;
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;
import pl.valraren.library.repositories.domain.usecase.googleoauth.PerformGoogleLogOutUseCase;
import pl.valraren.library.repositories.domain.usecase.notification.UnRegisterToPushNotificationUseCase;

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
public final class PerformLogoutUseCase_Factory implements Factory<PerformLogoutUseCase> {
  // The eight provider fields are final and set once in the constructor. None is checked for null,
  // so a missing provider shows up as a NullPointerException only when get runs, not when the
  // factory is built.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<SessionChangeFlow> sessionChangeFlowObserverProvider;

  private final Provider<FacebookLogOutController> facebookLogOutControllerProvider;

  private final Provider<PerformGoogleLogOutUseCase> performGoogleLogOutUseCaseProvider;

  private final Provider<UnRegisterToPushNotificationUseCase> unRegisterToPushNotificationUseCaseProvider;

  // The parameter order matches create and the field order. Every parameter has a different
  // Provider type, so passing two in the wrong places fails to compile rather than wiring the
  // wrong dependency.
  public PerformLogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<SessionChangeFlow> sessionChangeFlowObserverProvider,
      Provider<FacebookLogOutController> facebookLogOutControllerProvider,
      Provider<PerformGoogleLogOutUseCase> performGoogleLogOutUseCaseProvider,
      Provider<UnRegisterToPushNotificationUseCase> unRegisterToPushNotificationUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.sessionChangeFlowObserverProvider = sessionChangeFlowObserverProvider;
    this.facebookLogOutControllerProvider = facebookLogOutControllerProvider;
    this.performGoogleLogOutUseCaseProvider = performGoogleLogOutUseCaseProvider;
    this.unRegisterToPushNotificationUseCaseProvider = unRegisterToPushNotificationUseCaseProvider;
  }

  @Override
  public PerformLogoutUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the user repository to the push-notification use case. If one provider throws, the providers
    // after it are never called and no PerformLogoutUseCase is built.
    return newInstance(userRepositoryProvider.get(), loginRepositoryProvider.get(), reservationRepositoryProvider.get(), favouritesRepositoryProvider.get(), sessionChangeFlowObserverProvider.get(), facebookLogOutControllerProvider.get(), performGoogleLogOutUseCaseProvider.get(), unRegisterToPushNotificationUseCaseProvider.get());
  }

  // Static equivalent of the constructor. Each call returns a separate factory holding the given
  // providers.
  public static PerformLogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<SessionChangeFlow> sessionChangeFlowObserverProvider,
      Provider<FacebookLogOutController> facebookLogOutControllerProvider,
      Provider<PerformGoogleLogOutUseCase> performGoogleLogOutUseCaseProvider,
      Provider<UnRegisterToPushNotificationUseCase> unRegisterToPushNotificationUseCaseProvider) {
    return new PerformLogoutUseCase_Factory(userRepositoryProvider, loginRepositoryProvider, reservationRepositoryProvider, favouritesRepositoryProvider, sessionChangeFlowObserverProvider, facebookLogOutControllerProvider, performGoogleLogOutUseCaseProvider, unRegisterToPushNotificationUseCaseProvider);
  }

  // The arguments go positionally into the PerformLogoutUseCase constructor, so this parameter
  // list has to follow that constructor's order. Because all eight types differ, a mismatch is a
  // compile error.
  public static PerformLogoutUseCase newInstance(UserRepository userRepository,
      LoginRepository loginRepository, ReservationRepository reservationRepository,
      FavouritesRepository favouritesRepository, SessionChangeFlow sessionChangeFlowObserver,
      FacebookLogOutController facebookLogOutController,
      PerformGoogleLogOutUseCase performGoogleLogOutUseCase,
      UnRegisterToPushNotificationUseCase unRegisterToPushNotificationUseCase) {
    return new PerformLogoutUseCase(userRepository, loginRepository, reservationRepository, favouritesRepository, sessionChangeFlowObserver, facebookLogOutController, performGoogleLogOutUseCase, unRegisterToPushNotificationUseCase);
  }
}
