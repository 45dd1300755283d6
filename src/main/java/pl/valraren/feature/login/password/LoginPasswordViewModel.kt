/*
 * Runs the password step of login as a view model whose state holds the email, the password, the
 * login button's progress and whether the start-chat button shows. The screen calls lazyInit with
 * the email. onLogInButtonClicked asks the screen to validate, and the screen answers with
 * onFormValidated or onLocalValidationFailed. A validated password goes to the login use case, and
 * the returned auth code type picks the path: a code step, a finished login, or an error. On the
 * shown failure paths the chat status is written as enabled and read back into state, while a
 * finished login writes it as disabled. Navigation and snackbars leave as side effects rather than
 * state.
 */
package pl.valraren.feature.login.password

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.login.password.navigation.LoginAuthCodeNavigationModel
import pl.valraren.feature.login.password.navigation.LoginPasswordDirection
import pl.valraren.library.repositories.domain.error.TokenOutdated
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.login.LoginData
import pl.valraren.library.repositories.domain.usecase.login.GetAuthChatUrlUseCase
import pl.valraren.library.repositories.domain.usecase.login.HandleSuccessLoginUseCase
import pl.valraren.library.repositories.domain.usecase.login.IsLoginChatEnabledUseCase
import pl.valraren.library.repositories.domain.usecase.login.LoginViaPasswordUseCase
import pl.valraren.library.repositories.domain.usecase.login.SavePasswordUseCase
import pl.valraren.library.repositories.domain.usecase.login.UpdateLoginChatStatusUseCase

@HiltViewModel
class LoginPasswordViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val loginViaPasswordUseCase: LoginViaPasswordUseCase,
    private val handleSuccessLoginUseCase: HandleSuccessLoginUseCase,
    private val savePasswordUseCase: SavePasswordUseCase,
    private val getAuthChatUrlUseCase: GetAuthChatUrlUseCase,
    private val isLoginChatEnabledUseCase: IsLoginChatEnabledUseCase,
    private val updateLoginChatStatusUseCase: UpdateLoginChatStatusUseCase
) : MviViewModel<LoginPasswordViewState>(LoginPasswordViewState(), mviConfig) {

    /**
     * Only onRemindPasswordClicked calls this, right after emitting the remind-password direction,
     * so the field is empty if the user comes back.
     */
    private fun clearPassword() {
        transform {
            copy(password = "")
        }
    }

    /**
     * The email is stored before the chat status is read, in the same coroutine.
     * onStartChatButtonClicked later requests the chat URL with this stored email.
     */
    fun lazyInit(email: String) {
        launch {
            transform {
                copy(emailAddress = email)
            }
            refreshLoginChatStatus()
        }
    }

    /**
     * This finishes a login that needs no code step. Both outcomes hide the button progress.
     */
    private suspend fun handleSuccessLogin(loginData: LoginData) {
        handleSuccessLoginUseCase.invoke(loginData)
            .onSuccess {
                transform {
                    copy(isLogInButtonProgressVisible = false)
                }
                // The chat status is written as disabled but not read back, because the screen
                // navigates away on the next line.
                updateLoginChatStatusUseCase.invoke(UpdateLoginChatStatusUseCase.Input.DISABLED)
                emitSideEffect(LoginPasswordDirection.ToReservationList)
            }.onFailure {
                transform {
                    copy(isLogInButtonProgressVisible = false)
                }
                // The status read after this write decides whether the start-chat button shows
                // beside the error.
                updateLoginChatStatusUseCase.invoke(UpdateLoginChatStatusUseCase.Input.ENABLED)
                refreshLoginChatStatus()
                handleValidationError(error = it)
            }
    }

    /**
     * Both branches map the error to a message resource the same way. A TokenOutdated error leaves
     * the screen and carries the message back, and any other error keeps the user here with a
     * snackbar.
     */
    private suspend fun handleValidationError(error: Throwable) {
        when (error) {
            is TokenOutdated -> {
                emitSideEffect(
                    LoginPasswordDirection.NavigateUpWithErrorResult(messageResId = error.mapToSnackBarErrorMessage())
                )
            }
            else -> {
                emitSideEffect(
                    LoginPasswordSideEffect.ShowErrorSnackBar(messageResId = error.mapToSnackBarErrorMessage())
                )
            }
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(LoginPasswordDirection.NavigateUp)
        }
    }

    fun onFormValidated() {
        launch {
            // The button progress stays visible while the password request runs, and each handled outcome
            // below sets it back to false.
            transform {
                copy(isLogInButtonProgressVisible = true)
            }
            // The password is read from the current state when the request starts. The same state
            // value is read again when it is saved in the code-step branches.
            loginViaPasswordUseCase.invoke(viewState.value.password)
                .onSuccess {
                    when (it.authCodeType) {
                        // Each code-step branch saves the password, navigates, then hides the
                        // progress, and leaves the chat status alone. The email branch passes the
                        // returned email and contact-phone flag.
                        AuthCodeType.EMAIL -> {
                            savePasswordUseCase.invoke(viewState.value.password)
                            emitSideEffect(
                                LoginPasswordDirection.ToAuthenticationCode(
                                    loginAuthCodeNavigationModel = LoginAuthCodeNavigationModel.LoginAuthCodeEmailNavigationModel(
                                        emailAddress = it.email,
                                        isContactPhoneAvailable = it.isContactPhoneAvailable
                                    )
                                )
                            )
                            transform {
                                copy(isLogInButtonProgressVisible = false)
                            }
                        }
                        AuthCodeType.SMS -> {
                            savePasswordUseCase.invoke(viewState.value.password)
                            emitSideEffect(
                                LoginPasswordDirection.ToAuthenticationCode(
                                    loginAuthCodeNavigationModel = LoginAuthCodeNavigationModel.LoginAuthCodeSMSNavigationModel(
                                        phoneNumber = it.contactPhone.orEmpty()
                                    )
                                )
                            )
                            transform {
                                copy(isLogInButtonProgressVisible = false)
                            }
                        }
                        AuthCodeType.UNKNOWN -> {
                            // UNKNOWN is treated as a login that needs no code step. The progress
                            // and chat status are then settled inside handleSuccessLogin.
                            handleSuccessLogin(it)
                        }
                        else -> {}
                    }
                }
                .onFailure {
                    // ENABLED is written first and then read back, as on the failure path in
                    // handleSuccessLogin, so the chat button reflects the new status.
                    transform {
                        copy(isLogInButtonProgressVisible = false)
                    }
                    updateLoginChatStatusUseCase.invoke(UpdateLoginChatStatusUseCase.Input.ENABLED)
                    refreshLoginChatStatus()
                    handleValidationError(error = it)
                }
        }
    }

    /**
     * Called when the form fails its local checks, so no request is sent and the progress was
     * never shown. Only the chat status is enabled and re-read.
     */
    fun onLocalValidationFailed() {
        launch {
            updateLoginChatStatusUseCase.invoke(UpdateLoginChatStatusUseCase.Input.ENABLED)
            refreshLoginChatStatus()
        }
    }

    fun onLogInButtonClicked() {
        launch {
            // This only asks the screen to validate. The request starts when the screen calls
            // onFormValidated.
            emitSideEffect(LoginPasswordSideEffect.Validate)
        }
    }

    fun onRemindPasswordClicked() {
        launch {
            emitSideEffect(LoginPasswordDirection.ToRemindPassword)
            clearPassword()
        }
    }

    fun onStartChatButtonClicked() {
        launch {
            // A failure here shows a snackbar for every error type. Unlike handleValidationError,
            // a TokenOutdated error does not navigate up.
            getAuthChatUrlUseCase.invoke(viewState.value.emailAddress)
                .onSuccess { chatWebViewUrl ->
                    emitSideEffect(LoginPasswordDirection.ToChatInWebView(url = chatWebViewUrl))
                }
                .onFailure {
                    emitSideEffect(LoginPasswordSideEffect.ShowErrorSnackBar(messageResId = it.mapToSnackBarErrorMessage()))
                }
        }
    }

    /**
     * A failed status read hides the chat button instead of keeping its previous visibility. For
     * example, after ENABLED is written, a failing read still sets isStartChatVisible to false.
     */
    private suspend fun refreshLoginChatStatus() {
        isLoginChatEnabledUseCase.invoke(Unit)
            .onSuccess {
                transform {
                    copy(isStartChatVisible = it)
                }
            }.onFailure {
                transform {
                    copy(isStartChatVisible = false)
                }
            }
    }
}
