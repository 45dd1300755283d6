/*
 * Builds TokenRefreshAuthenticator objects for Dagger from the same eight dependency types used
 * for AuthenticatorProviderImpl, but in a different positional order. Here the reservation cache
 * and Google sign-out controller come before the notifications manager and push-subscription
 * source. The constructor or create stores one Provider per dependency. get resolves them all and
 * hands the values to newInstance, which calls the TokenRefreshAuthenticator constructor.
 * newInstance can also be called directly with ready-made objects.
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
public final class TokenRefreshAuthenticator_Factory implements Factory<TokenRefreshAuthenticator> {
  /**
   * Each field keeps a Provider, so the underlying object is fetched only when get runs and is
   * fetched again on each later call.
   */
  private final Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider;

  private final Provider<LoginSessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider;

  /**
   * The field order here follows the TokenRefreshAuthenticator constructor, not the order used in
   * AuthenticatorProviderImpl_Factory. Copying argument lists between the two files would
   * therefore not match.
   */
  private final Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider;

  private final Provider<GoogleSignOutController> googleSignOutControllerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<PushSubscriptionRemoteDataSource> pushSubscriptionRemoteDataSourceProvider;

  private final Provider<SessionChangeFlow> sessionChangeFlowProvider;

  /**
   * Stores the Providers without calling any of them. A null Provider is accepted here and only
   * throws a NullPointerException later, when get dereferences it.
   */
  public TokenRefreshAuthenticator_Factory(
      Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider,
      Provider<LoginSessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider,
      Provider<GoogleSignOutController> googleSignOutControllerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<PushSubscriptionRemoteDataSource> pushSubscriptionRemoteDataSourceProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    this.refreshTokenRemoteDataSourceProvider = refreshTokenRemoteDataSourceProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.userProfilePreferencesDataSourceProvider = userProfilePreferencesDataSourceProvider;
    this.reservationCacheDataSourceProvider = reservationCacheDataSourceProvider;
    this.googleSignOutControllerProvider = googleSignOutControllerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.pushSubscriptionRemoteDataSourceProvider = pushSubscriptionRemoteDataSourceProvider;
    this.sessionChangeFlowProvider = sessionChangeFlowProvider;
  }

  /**
   * Asks each Provider in written order, left to right, then builds the object. Because
   * newInstance always uses new, two get calls give two distinct TokenRefreshAuthenticator
   * instances, and this factory holds no shared one.
   */
  @Override
  public TokenRefreshAuthenticator get() {
    return newInstance(refreshTokenRemoteDataSourceProvider.get(), sessionPreferencesDataSourceProvider.get(), userProfilePreferencesDataSourceProvider.get(), reservationCacheDataSourceProvider.get(), googleSignOutControllerProvider.get(), notificationsManagerProvider.get(), pushSubscriptionRemoteDataSourceProvider.get(), sessionChangeFlowProvider.get());
  }

  /**
   * Static counterpart of the constructor. The parameter types are all distinct, so supplying them
   * out of order is caught at compile time instead of mixing up dependencies.
   */
  public static TokenRefreshAuthenticator_Factory create(
      Provider<LoginRefreshTokenRemoteDataSource> refreshTokenRemoteDataSourceProvider,
      Provider<LoginSessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<UserProfilePreferencesDataSource> userProfilePreferencesDataSourceProvider,
      Provider<ReservationCacheDataSource> reservationCacheDataSourceProvider,
      Provider<GoogleSignOutController> googleSignOutControllerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<PushSubscriptionRemoteDataSource> pushSubscriptionRemoteDataSourceProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    return new TokenRefreshAuthenticator_Factory(refreshTokenRemoteDataSourceProvider, sessionPreferencesDataSourceProvider, userProfilePreferencesDataSourceProvider, reservationCacheDataSourceProvider, googleSignOutControllerProvider, notificationsManagerProvider, pushSubscriptionRemoteDataSourceProvider, sessionChangeFlowProvider);
  }

  /**
   * Passes the resolved dependencies unchanged and in this order to the TokenRefreshAuthenticator
   * constructor. No null checks happen at this point.
   */
  public static TokenRefreshAuthenticator newInstance(
      LoginRefreshTokenRemoteDataSource refreshTokenRemoteDataSource,
      LoginSessionPreferencesDataSource sessionPreferencesDataSource,
      UserProfilePreferencesDataSource userProfilePreferencesDataSource,
      ReservationCacheDataSource reservationCacheDataSource,
      GoogleSignOutController googleSignOutController,
      NotificationsManager notificationsManager,
      PushSubscriptionRemoteDataSource pushSubscriptionRemoteDataSource,
      SessionChangeFlow sessionChangeFlow) {
    return new TokenRefreshAuthenticator(refreshTokenRemoteDataSource, sessionPreferencesDataSource, userProfilePreferencesDataSource, reservationCacheDataSource, googleSignOutController, notificationsManager, pushSubscriptionRemoteDataSource, sessionChangeFlow);
  }
}
