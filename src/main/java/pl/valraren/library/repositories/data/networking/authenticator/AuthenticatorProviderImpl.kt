/*
 * Supplies OkHttp with an Authenticator that refreshes tokens and signs the user out. It holds the
 * injected data sources, the session flow and the sign-out controller, and passes them to a
 * TokenRefreshAuthenticator. Nothing is kept between reads, so each access of the authenticator
 * property builds a fresh instance.
 */
package pl.valraren.library.repositories.data.networking.authenticator

import javax.inject.Inject

import okhttp3.Authenticator

import pl.valraren.googleauth.GoogleSignOutController
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.repositories.data.datasource.login.LoginRefreshTokenRemoteDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.notifications.PushSubscriptionRemoteDataSource
import pl.valraren.library.repositories.data.datasource.reservation.ReservationCacheDataSource
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow

class AuthenticatorProviderImpl @Inject constructor(
    private val refreshTokenRemoteDataSource: LoginRefreshTokenRemoteDataSource,
    private val sessionPreferencesDataSource: LoginSessionPreferencesDataSource,
    private val userProfilePreferencesDataSource: UserProfilePreferencesDataSource,
    private val notificationsManager: NotificationsManager,
    private val pushSubscriptionRemoteDataSource: PushSubscriptionRemoteDataSource,
    private val reservationCacheDataSource: ReservationCacheDataSource,
    private val googleSignOutController: GoogleSignOutController,
    private val sessionChangeFlow: SessionChangeFlow
): AuthenticatorProvider {

    /**
     * Built on every read rather than cached, so fetching it twice gives two separate instances.
     * The arguments are passed in the order TokenRefreshAuthenticator declares them, which differs
     * from this class's own parameter order.
     */
    override val authenticator: Authenticator
        get() = TokenRefreshAuthenticator(
            refreshTokenRemoteDataSource,
            sessionPreferencesDataSource,
            userProfilePreferencesDataSource,
            reservationCacheDataSource,
            googleSignOutController,
            notificationsManager,
            pushSubscriptionRemoteDataSource,
            sessionChangeFlow
        )
}
