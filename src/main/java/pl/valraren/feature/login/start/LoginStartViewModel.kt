/*
 * Drives the login start screen. start() reads the selected market and decides which social login
 * buttons to show. The click handlers emit side effects that ask the screen to open the Facebook
 * or Google sign-in flow, and the results come back through the registered Facebook callback or
 * through onGoogleLogin. Both sign-in paths raise the loading flag, run the login use case, emit
 * either navigation to the reservation list or an error snackbar, and then lower the flag. View
 * state changes go through transform, and one-off events go through emitSideEffect.
 */
package pl.valraren.feature.login.start

import android.content.Intent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.mobileservices.MobileServices
import pl.valraren.core.platform.mobileservices.MobileServicesDetector
import pl.valraren.facebookauth.FacebookCallback
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.login.start.navigation.LoginStartDirection
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.usecase.googleoauth.GetGoogleSingInIntentUseCase
import pl.valraren.library.repositories.domain.usecase.login.LoginViaFacebookUseCase
import pl.valraren.library.repositories.domain.usecase.login.PerformGoogleLoginUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import timber.log.Timber

@HiltViewModel
internal class LoginStartViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val mobileServicesDetector: MobileServicesDetector,
    private val getGoogleSingInIntentUseCase: GetGoogleSingInIntentUseCase,
    private val performGoogleLoginUseCase: PerformGoogleLoginUseCase,
    private val loginViaFacebookUseCase: LoginViaFacebookUseCase,
    private val facebookCallback: FacebookCallback,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
) : MviViewModel<LoginStartViewState>(LoginStartViewState(), mviConfig) {

    /**
     * Used for the CZ market and when the market cannot be read. The divider is hidden as well, so
     * no separator is left without buttons around it.
     */
    private suspend fun hideSocialMediaLogin() {
        transform {
            copy(
                isGoogleLoginButtonVisible = false,
                isFacebookLoginButtonVisible = false,
                isDividerVisible = false
            )
        }
    }

    /**
     * The callback is registered before the button becomes visible, so a token from a sign-in
     * started by that button has a receiver. This step also turns the divider on.
     */
    private suspend fun initFacebookLogin() {
        registerFacebookCallback()
        transform {
            copy(isFacebookLoginButtonVisible = true, isDividerVisible = true)
        }
    }

    private suspend fun initGoogleLogin() {
        // Google login is only offered when Google Mobile Services are present
        transform {
            // Only the Google flag changes here, so the divider keeps the value set by
            // initFacebookLogin.
            copy(
                isGoogleLoginButtonVisible = mobileServicesDetector
                    .getAvailableMobileServices() == MobileServices.GMS
            )
        }
    }

    private fun onFacebookLogin(facebookAccessToken: String) {
        launch {
            transform { copy(isLoadingVisible = true) }
            // The token arrives through the success lambda registered in registerFacebookCallback.
            loginViaFacebookUseCase(facebookAccessToken)
                .onSuccess { emitSideEffect(LoginStartDirection.ToReservationList) }
                .onFailure { emitSideEffect(LoginStartSideEffect.ShowErrorSnackBar(it.mapToSnackBarErrorMessage())) }
            // This line is reached after either outcome, so the loading flag does not stay on
            // after a failed login.
            transform { copy(isLoadingVisible = false) }
        }
    }

    private fun registerFacebookCallback() {
        // The first argument receives the access token. The second receives an error and shows it
        // as a snackbar, wrapped in launch like the other side effects.
        facebookCallback.registerCallback(
            ::onFacebookLogin,
            { launch { emitSideEffect(LoginStartSideEffect.ShowErrorSnackBar(it.mapToSnackBarErrorMessage())) } }
        )
    }

    fun onFacebookLogInButtonClicked() {
        launch {
            emitSideEffect(LoginStartSideEffect.ShowFacebookSignInScreen)
        }
    }

    fun onGoogleLogInButtonClicked() {
        launch {
            // The intent is passed to the screen inside the side effect. The dialog's result data
            // later returns through onGoogleLogin.
            val intent = getGoogleSingInIntentUseCase.invoke(Unit)
            emitSideEffect(LoginStartSideEffect.ShowGoogleSignInDialog(intent))
        }
    }

    fun onGoogleLogin(resultData: Intent?) {
        launch {
            // A null result skips the login use case entirely, so the loading flag is never
            // raised. The error snackbar is built from a bare Throwable.
            if (resultData == null) {
                Timber.e("Error while getting GoogleResultData from GoogleSignIn dialog.")
                emitSideEffect(LoginStartSideEffect.ShowErrorSnackBar(Throwable().mapToSnackBarErrorMessage()))
            } else {
                transform { copy(isLoadingVisible = true) }
                performGoogleLoginUseCase(resultData)
                    .onSuccess { emitSideEffect(LoginStartDirection.ToReservationList) }
                    .onFailure { emitSideEffect(LoginStartSideEffect.ShowErrorSnackBar(it.mapToSnackBarErrorMessage())) }
                transform { copy(isLoadingVisible = false) }
            }
        }
    }

    fun start() {
        launch {
            // Markets other than PL and CZ fall to the else branch and leave the initial view
            // state unchanged.
            getSelectedMarketTypeUseCase.invoke(Unit)
                .onSuccess { market ->
                    when (market) {
                        // Facebook is set up first, because it is the step that turns on the
                        // divider shared by both buttons.
                        MarketType.PL -> {
                            initFacebookLogin()
                            initGoogleLogin()
                        }
                        MarketType.CZ -> {
                            hideSocialMediaLogin()
                        }
                        else -> Unit
                    }
                }
                .onFailure {
                    it.printStackTrace()
                    Timber.e("Market type cannot be fetched $Unit")
                    // A failed market lookup ends in the same state as the CZ market.
                    hideSocialMediaLogin()
                }
        }
    }

    fun toAccountRegistration() {
        launch {
            emitSideEffect(LoginStartDirection.ToAccountRegistration)
        }
    }

    fun toLoginEmail() {
        launch {
            emitSideEffect(LoginStartDirection.ToLoginEmail)
        }
    }
}
