/*
 * Builds AuthenticatorProviderImpl objects for Dagger from eight dependencies, covering session
 * and profile storage, token refresh, push subscription, reservation cache, Google sign-out and
 * session-change events. The constructor or create stores one Provider per dependency without
 * touching it. get then resolves every Provider and passes the values by position to newInstance,
 * which calls the AuthenticatorProviderImpl constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the Providers.
 */
package pl.valraren.library.repositories.data.networking.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.googleauth.GoogleSignOutController;
import pl.valraren.library.notifications.NotificationsManager;
import pl.valraren.library.repositories.data.datasource.login.LoginRefreshTokenRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.notifications.PushSubscriptionRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.reservation.ReservationCacheDataSource;
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource;
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;

/**
 * The metadata annotations carry no values, so they name no scope and no qualifier for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorProviderImpl_Factory implements Factory<AuthenticatorProviderImpl> {
  /**
   * Every field stores a Provider rather than the object itself, so each dependency is looked up
   * only inside get, and again on every get call.
   */
  private final Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider;

  private final Provider<LoginSessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<PushSubscriptionRemoteDataSource> pushSubscriptionRemoteDataSourceProvider;

  private final Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider;

  private final Provider<GoogleSignOutController> googleSignOutControllerProvider;

  private final Provider<SessionChangeFlow> sessionChangeFlowProvider;

  /**
   * Only stores the eight Providers and calls none of them, so a null Provider goes unnoticed here
   * and only fails with a NullPointerException once get runs.
   */
  public AuthenticatorProviderImpl_Factory(
      Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider,
      Provider<LoginSessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<PushSubscriptionRemoteDataSource> pushSubscriptionRemoteDataSourceProvider,
      Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider,
      Provider<GoogleSignOutController> googleSignOutControllerProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    this.refreshTokenRemoteDataSourceProvider = refreshTokenRemoteDataSourceProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.userProfilePreferencesDataSourceProvider = userProfilePreferencesDataSourceProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.pushSubscriptionRemoteDataSourceProvider = pushSubscriptionRemoteDataSourceProvider;
    this.reservationCacheDataSourceProvider = reservationCacheDataSourceProvider;
    this.googleSignOutControllerProvider = googleSignOutControllerProvider;
    this.sessionChangeFlowProvider = sessionChangeFlowProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are asked in the order written here.
   * The results go straight into newInstance, and since that method always uses new, every call
   * returns a fresh AuthenticatorProviderImpl. This factory keeps no cached instance between
   * calls.
   */
  @Override
  public AuthenticatorProviderImpl get() {
    return newInstance(refreshTokenRemoteDataSourceProvider.get(), sessionPreferencesDataSourceProvider.get(), userProfilePreferencesDataSourceProvider.get(), notificationsManagerProvider.get(), pushSubscriptionRemoteDataSourceProvider.get(), reservationCacheDataSourceProvider.get(), googleSignOutControllerProvider.get(), sessionChangeFlowProvider.get());
  }

  /**
   * Static counterpart of the constructor. The eight Provider types all differ, so passing them in
   * a different order fails to compile rather than silently swapping dependencies.
   */
  public static AuthenticatorProviderImpl_Factory create(
      Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider,
      Provider<LoginSessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<PushSubscriptionRemoteDataSource> pushSubscriptionRemoteDataSourceProvider,
      Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider,
      Provider<GoogleSignOutController> googleSignOutControllerProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    return new AuthenticatorProviderImpl_Factory(refreshTokenRemoteDataSourceProvider, sessionPreferencesDataSourceProvider, userProfilePreferencesDataSourceProvider, notificationsManagerProvider, pushSubscriptionRemoteDataSourceProvider, reservationCacheDataSourceProvider, googleSignOutControllerProvider, sessionChangeFlowProvider);
  }

  /**
   * Forwards already-resolved dependencies to the AuthenticatorProviderImpl constructor in the
   * same positional order. Nothing is checked here, so a null argument reaches that constructor
   * unchanged.
   */
  public static AuthenticatorProviderImpl newInstance(
      LoginRefreshTokenRemoteDataSource refreshTokenRemoteDataSource,
      LoginSessionPreferencesDataSource sessionPreferencesDataSource,
      UserProfilePreferencesDataSource userProfilePreferencesDataSource,
      NotificationsManager notificationsManager,
      PushSubscriptionRemoteDataSource pushSubscriptionRemoteDataSource,
      ReservationCacheDataSource reservationCacheDataSource,
      GoogleSignOutController googleSignOutController,
      SessionChangeFlow sessionChangeFlow) {
    return new AuthenticatorProviderImpl(refreshTokenRemoteDataSource, sessionPreferencesDataSource, userProfilePreferencesDataSource, notificationsManager, pushSubscriptionRemoteDataSource, reservationCacheDataSource, googleSignOutController, sessionChangeFlow);
  }
}
