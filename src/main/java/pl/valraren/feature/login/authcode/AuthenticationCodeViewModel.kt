/*
 * Runs the authentication-code login screen: it holds the view state, handles user actions and
 * sends out side effects for snackbars, code validation and navigation. The navigation argument
 * read from the saved state says whether the code was sent by SMS or by email. That choice sets
 * the resend channel, the other channel, the sub-header and whether the other-channel button
 * shows. Logging in takes two steps: the login click only emits ValidateCode, and the login
 * request itself runs in onCodeValidated.
 */
package pl.valraren.feature.login.authcode

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeDirection
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeMapper
import pl.valraren.feature.login.password.navigation.LoginAuthCodeNavigationModel.LoginAuthCodeEmailNavigationModel
import pl.valraren.feature.login.password.navigation.LoginAuthCodeNavigationModel.LoginAuthCodeSMSNavigationModel
import pl.valraren.library.repositories.domain.error.TokenMismatch
import pl.valraren.library.repositories.domain.error.TokenOutdated
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.usecase.login.ClearSavedPasswordUseCase
import pl.valraren.library.repositories.domain.usecase.login.LoginWithAuthCodeUseCase
import pl.valraren.library.repositories.domain.usecase.login.ResendAuthCodeUseCase

@HiltViewModel
internal class AuthenticationCodeViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val loginWithAuthCodeUseCase: LoginWithAuthCodeUseCase,
    private val resendAuthCodeUseCase: ResendAuthCodeUseCase,
    private val clearSavedPasswordUseCase: ClearSavedPasswordUseCase,
    private val authenticationCodeMapper: AuthenticationCodeMapper
) : MviViewModel<AuthenticationCodeViewState>(
    initialState = AuthenticationCodeViewState(),
    mviConfig = mviConfig
) {

    /**
     * Read once at construction from the fragment arguments. Every branching method below matches
     * on its two subtypes, SMS and email.
     */
    private val loginAuthCodeNavigationModelArg = AuthenticationCodeFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .loginAuthCodeNavigationModel

    /**
     * Both resend outcomes call this, so the button never stays disabled after a success or a
     * failure.
     */
    private fun hideResendCodeLoading() {
        transform { copy(isLoadingVisible = false, isResendCodeButtonEnabled = true) }
    }

    /**
     * The resend button is disabled before the request so a repeated tap cannot start a second
     * resend. Each outcome restores the button before it shows its snackbar.
     */
    private suspend fun resendAuthCode(authCodeType: AuthCodeType) {
        transform { copy(isLoadingVisible = true, isResendCodeButtonEnabled = false) }
        resendAuthCodeUseCase(authCodeType)
            .onSuccess {
                hideResendCodeLoading()
                emitSideEffect(
                    AuthenticationCodeSideEffect.ShowSuccessSnackBar(
                        R.string.login_authenticationCode_snackbar_resendCodeSuccess_body
                    )
                )
            }
            .onFailure {
                hideResendCodeLoading()
                emitSideEffect(
                    AuthenticationCodeSideEffect.ShowErrorSnackBar(it.mapToSnackBarErrorMessage())
                )
            }
    }

    /**
     * The saved password is cleared first, and only then is NavigateUp emitted, so leaving the
     * screen backwards also drops it.
     */
    fun navigateUp() {
        launch {
            clearSavedPasswordUseCase(Unit)
            emitSideEffect(AuthenticationCodeDirection.NavigateUp)
        }
    }

    fun onCodeValidated() {
        launch {
            transform { copy(isLogInButtonProgressVisible = true) }
            // The code comes from the current state, not from a parameter, so the entered code
            // must already be in the state when this runs.
            val authCode = viewState.value.authCode
            loginWithAuthCodeUseCase(authCode)
                .onSuccess {
                    transform { copy(isLogInButtonProgressVisible = false) }
                    // Success also clears the saved password before going on to the reservation
                    // list.
                    clearSavedPasswordUseCase(Unit)
                    emitSideEffect(
                        AuthenticationCodeDirection.ToReservationList
                    )
                }
                .onFailure { exception ->
                    transform { copy(isLogInButtonProgressVisible = false) }
                    // The errors are matched by equality with the two error objects. A mismatch
                    // keeps the user here with an inline helper error. An outdated token clears
                    // the saved password and sends the user back to the email step with the error
                    // message. Any other failure shows an error snackbar.
                    when (exception) {
                        TokenMismatch -> emitSideEffect(
                            AuthenticationCodeSideEffect.ShowLocalValidationError(
                                R.string.login_authenticationCode_input_authCodeTokenMismatch_helperText
                            )
                        )

                        TokenOutdated -> {
                            clearSavedPasswordUseCase(Unit)
                            emitSideEffect(
                                AuthenticationCodeDirection.ToEmailWithErrorResult(
                                    exception.mapToSnackBarErrorMessage()
                                )
                            )
                        }

                        else -> emitSideEffect(
                            AuthenticationCodeSideEffect.ShowErrorSnackBar(
                                exception.mapToSnackBarErrorMessage()
                            )
                        )
                    }
                }
        }
    }

    fun onLogInButtonClicked() {
        launch {
            emitSideEffect(AuthenticationCodeSideEffect.ValidateCode)
        }
    }

    /**
     * Resends through the same channel the code first came by, for example an SMS model asks for a
     * new SMS code.
     */
    fun onResendCodeClicked() {
        launch {
            when (loginAuthCodeNavigationModelArg) {
                is LoginAuthCodeSMSNavigationModel -> resendAuthCode(AuthCodeType.SMS)
                is LoginAuthCodeEmailNavigationModel -> resendAuthCode(AuthCodeType.EMAIL)
            }
        }
    }

    /**
     * Swaps channels: an SMS model asks for the code by email, and an email model asks for it by
     * SMS.
     */
    fun onSendCodeInAnotherWayClicked() {
        launch {
            when (loginAuthCodeNavigationModelArg) {
                is LoginAuthCodeSMSNavigationModel -> resendAuthCode(AuthCodeType.EMAIL)
                is LoginAuthCodeEmailNavigationModel -> resendAuthCode(AuthCodeType.SMS)
            }
        }
    }

    /**
     * Fills in the state that depends on the navigation argument. For example, an SMS model always
     * shows the other-way button, while an email model shows it only when a contact phone is
     * available.
     */
    fun start() {
        launch {
            transform {
                copy(
                    subHeader = authenticationCodeMapper.mapToSubHeader(loginAuthCodeNavigationModelArg),
                    isSendCodeInAnotherWayButtonVisible = when (loginAuthCodeNavigationModelArg) {
                        is LoginAuthCodeSMSNavigationModel -> true
                        is LoginAuthCodeEmailNavigationModel -> {
                            // Smart cast from the when branch gives access to the email-only flag.
                            loginAuthCodeNavigationModelArg.isContactPhoneAvailable
                        }
                    },
                    sendCodeInAnotherWayButtonLabel =
                        authenticationCodeMapper.mapToSendCodeInAnotherWayButtonLabel(
                            loginAuthCodeNavigationModelArg
                        )
                )
            }
        }
    }
}
