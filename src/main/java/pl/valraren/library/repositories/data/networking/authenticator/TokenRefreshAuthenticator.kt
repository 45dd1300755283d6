/*
 * Answers OkHttp authentication challenges by retrying the request with a current bearer token or
 * by ending the session. authenticate checks that a session is stored and that the failed request
 * carried a bearer header. validateToken then either reuses a token another call has already
 * stored or asks the server for a new one and saves it. Token checks and refreshes are serialized
 * per instance, and blocking calls bridge the suspending data sources onto OkHttp's thread.
 * Non-network failures, or a request without a bearer header while logged in, clear local user
 * data and emit an unauthorized event.
 */
package pl.valraren.library.repositories.data.networking.authenticator

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject
import javax.net.ssl.SSLException

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import pl.valraren.googleauth.GoogleSignOutController
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.repositories.data.datasource.login.LoginRefreshTokenRemoteDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.notifications.PushSubscriptionRemoteDataSource
import pl.valraren.library.repositories.data.datasource.reservation.ReservationCacheDataSource
import pl.valraren.library.repositories.data.datasource.user.UserProfilePreferencesDataSource
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow

import timber.log.Timber

class TokenRefreshAuthenticator @Inject constructor(
    private val refreshTokenRemoteDataSource: LoginRefreshTokenRemoteDataSource,
    private val sessionPreferencesDataSource: LoginSessionPreferencesDataSource,
    private val userProfilePreferencesDataSource: UserProfilePreferencesDataSource,
    private val reservationCacheDataSource: ReservationCacheDataSource,
    private val googleSignOutController: GoogleSignOutController,
    private val notificationsManager: NotificationsManager,
    private val pushSubscriptionRemoteDataSource: PushSubscriptionRemoteDataSource,
    private val sessionChangeFlow: SessionChangeFlow
) : Authenticator {

    private val Response.hasToken: Boolean
        get() = requestAuthorizationHeader?.startsWith("Bearer") ?: false

    private fun Response.buildNewRequestWithToken(token: String): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }

    /**
     * A missing header becomes the text "null" through toString, which does not start with
     * "Bearer", so hasToken is then false.
     */
    private val Response.requestAuthorizationHeader: String?
        get() = request.header("Authorization").toString()

    private fun logOut() {
        runBlocking {
            runCatching {
                val userId = notificationsManager.pushUserId
                userId?.let { pushSubscriptionRemoteDataSource.unregisterToPush(it) }
            }.onFailure { Timber.e(it) }

            userProfilePreferencesDataSource.clearUserEmail()
            sessionPreferencesDataSource.clearLoginData()
            reservationCacheDataSource.clearData()
            googleSignOutController.signOut()
            sessionChangeFlow.notifySessionChangeEvent(SessionChangeEvent.UserUnauthorizedEvent)
        }
    }

    /**
     * Blocks the OkHttp thread on the network call, and sends an empty refresh token when no login
     * data is stored. The new data is saved before the access token is returned, so a waiting call
     * sees it. A null access token yields an empty string.
     */
    private fun refreshAccessToken(): String = runBlocking {
        val refreshToken =
            sessionPreferencesDataSource.getLoginData()?.refreshToken ?: ""
        val data = refreshTokenRemoteDataSource.refreshToken(refreshToken)
        sessionPreferencesDataSource.putLoginData(data)
        data.accessToken.orEmpty()
    }

    @Synchronized
    private fun Response.validateToken(): Request? = runCatching {
        val accessTokenCurrent = sessionPreferencesDataSource
            .getLoginData()
            ?.accessToken
            .toString()

        val accessTokenRequest = requestAuthorizationHeader
        // True when the failed header does not hold the stored token, meaning it was already
        // replaced. For example, header "Bearer abc" with stored "xyz" retries with xyz, while
        // "Bearer xyz" with stored "xyz" forces a refresh.
        val hasAuthToken = accessTokenRequest?.contains(accessTokenCurrent) == false
        if (hasAuthToken) {
            buildNewRequestWithToken(accessTokenCurrent)
        } else {
            buildNewRequestWithToken(refreshAccessToken())
        }
    }.onFailure { e ->
        for (c in listOf(e, e.cause)) when (c) {
            // no network
            is ConnectException,
            is SocketException,
            is SSLException,
            is UnknownHostException,
            is SocketTimeoutException -> {
                // Network errors, whether thrown directly or carried as the cause, propagate so
                // the call fails as I/O instead of logging the user out.
                throw e
            }
        }
        logOut()
        Timber.e(e)
    }.getOrNull()

    override fun authenticate(route: Route?, response: Response): Request? {
        return if (sessionPreferencesDataSource.hasLoginData() && response.hasToken) {
            response.validateToken()
        } else {
            // Request without a bearer token while a session is stored: sign out
            if (sessionPreferencesDataSource.hasLoginData()) {
                logOut()
            }
            null
        }
    }
}
