/*
 * Walks through the login screens. Each view model is taken from the graph, and watched() collects
 * its side effects into one shared list. next() clears that list, runs one action and returns the
 * first effect that follows. enterEmail() passes the e-mail screen and returns a password model
 * set up with the address, and the password tests build on it. loggedIn() asks
 * IsUserLoggedInUseCase directly, so each step is checked against the stored session and not only
 * against the screen's output. The last test calls the token authenticator while the shadowed
 * connectivity reports a network without capabilities.
 */
package pl.valraren.feature.login

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.net.ConnectException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.core.localization.R
import pl.valraren.feature.login.authcode.AuthenticationCodeSideEffect
import pl.valraren.feature.login.authcode.AuthenticationCodeViewModel
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeDirection
import pl.valraren.feature.login.email.LoginEmailSideEffect
import pl.valraren.feature.login.email.LoginEmailViewModel
import pl.valraren.feature.login.email.navigation.LoginEmailDirection
import pl.valraren.feature.login.password.LoginPasswordSideEffect
import pl.valraren.feature.login.password.LoginPasswordViewModel
import pl.valraren.feature.login.password.navigation.LoginAuthCodeNavigationModel
import pl.valraren.feature.login.password.navigation.LoginPasswordDirection
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource
import pl.valraren.library.repositories.data.networking.authenticator.AuthenticatorProvider
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase
import pl.valraren.library.repositories.signIn
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph.Companion.await

/** Signing in by e-mail, password and the second-step code, through the login view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFlowTest {

    private val graph = standInApp()
    /**
     * A CopyOnWriteArrayList is used because effects can be added from whichever thread resumes a
     * collector while the test thread polls and reads the list.
     */
    private val effects = CopyOnWriteArrayList<Any>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        graph.backend.stop()
    }

    /**
     * Collecting starts when the model is watched, so effects from an action taken afterwards are
     * captured.
     */
    private fun <T : MviViewModel<*>> T.watched() = apply { scope.launch { sideEffect.collect { effects += it } } }

    /**
     * The list is cleared before the action, so an effect left over from an earlier step cannot
     * end the wait. Only the first new effect is returned, and any later ones are ignored.
     */
    private fun next(action: () -> Unit): Any {
        effects.clear()
        action()
        await { effects.isNotEmpty() }
        return effects.first()
    }

    private fun loggedIn() = runBlocking { graph.get<IsUserLoggedInUseCase>()(Unit) }

    private fun enterEmail(address: String): LoginPasswordViewModel {
        val email = graph.get<LoginEmailViewModel>().watched()
        // The address is written straight into the view state's mutable field, where
        // onFormValidated reads it.
        email.viewState.value.email = address
        assertEquals(LoginEmailDirection.ToLoginPassword(address), next(email::onFormValidated))
        // The password model gets the address through lazyInit, the same address the e-mail
        // direction carried.
        return graph.get<LoginPasswordViewModel>().watched().apply { lazyInit(address) }
    }

    @Test
    fun `a malformed e-mail is refused, a wrong password shows bad credentials and the right one signs in`() {
        val email = graph.get<LoginEmailViewModel>().watched()
        // This address has no top-level domain, so validation answers with an error snackbar
        // instead of a direction.
        email.viewState.value.email = "jan.kowalski@example"
        assertTrue(next(email::onFormValidated) is LoginEmailSideEffect.ShowErrorSnackBar)

        val password = enterEmail("jan.kowalski@example.com")
        // This password is wrong for the account, so the test expects the bad-credentials snackbar
        // and no stored session.
        password.viewState.value.password = "Wakacje2024!"
        assertEquals(LoginPasswordSideEffect.ShowErrorSnackBar(R.string.common_snackbar_badCredentials_body), next(password::onFormValidated))
        assertFalse(loggedIn())

        password.viewState.value.password = "Wakacje2025!"
        assertEquals(LoginPasswordDirection.ToReservationList, next(password::onFormValidated))
        assertTrue(loggedIn())
    }

    @Test
    fun `an account with a second step asks for the SMS code, a wrong code is flagged and the right one signs in`() {
        val password = enterEmail("anna.nowak@example.com")
        password.viewState.value.password = "Slonce#2025"
        // The cast fails the test if the password step leads anywhere other than the code screen.
        val direction = next(password::onFormValidated) as LoginPasswordDirection.ToAuthenticationCode
        assertTrue(direction.loginAuthCodeNavigationModel is LoginAuthCodeNavigationModel.LoginAuthCodeSMSNavigationModel)
        assertFalse(loggedIn())

        // The code screen reads its navigation model from a SavedStateHandle, so a handle holding
        // the model from the direction is registered before the view model is taken from the
        // graph.
        graph.give(SavedStateHandle::class.java, SavedStateHandle(mapOf("loginAuthCodeNavigationModel" to direction.loginAuthCodeNavigationModel)))
        val code = graph.get<AuthenticationCodeViewModel>().watched().apply { start() }
        code.viewState.value.authCode = "135790"
        // A wrong code gives a local validation error and leaves the user signed out.
        assertTrue(next(code::onCodeValidated) is AuthenticationCodeSideEffect.ShowLocalValidationError)
        assertFalse(loggedIn())

        code.viewState.value.authCode = "246810"
        assertEquals(AuthenticationCodeDirection.ToReservationList, next(code::onCodeValidated))
        assertTrue(loggedIn())
    }

    @Test
    fun `a token refresh while the device is offline keeps the session`() {
        graph.signIn()
        val token = graph.get<LoginSessionPreferencesDataSource>().getLoginData()?.accessToken
        // The test builds by hand a 401 response to a request that carries the current access
        // token. This is the input an OkHttp Authenticator receives when the server rejects a
        // token.
        val request = Request.Builder().url(graph.backend.baseUrl).header("Authorization", "Bearer $token").build()
        val unauthorized = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        val authenticator = graph.get<AuthenticatorProvider>().authenticator

        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        // An empty NetworkCapabilities on the active network makes the device look offline to any
        // code that checks the network's capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // The refresh is expected to throw ConnectException, and the next line checks that the
        // session survives it.
        assertThrows(ConnectException::class.java) { authenticator.authenticate(null, unauthorized) }
        assertTrue(loggedIn())
    }
}
