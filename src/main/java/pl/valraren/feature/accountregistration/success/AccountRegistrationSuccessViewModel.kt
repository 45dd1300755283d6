/*
 * Backs the registration-success screen. start stores the email, onLogInClicked emits a direction
 * to the login start, and onResendLinkClicked calls the resend use case with that email. While the
 * resend runs, a progress flag in the view state is set, and the result is reported as a success
 * or error snackbar side effect. start must run before a resend, or the use case receives the
 * empty default email.
 */
package pl.valraren.feature.accountregistration.success

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.accountregistration.success.navigation.AccountRegistrationSuccessDirection
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.usecase.accountregistration.ResendActivationLinkUseCase

@HiltViewModel
class AccountRegistrationSuccessViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val resendActivationLinkUseCase: ResendActivationLinkUseCase
) : MviViewModel<AccountRegistrationSuccessViewState>(
    AccountRegistrationSuccessViewState(),
    mviConfig
) {

    /**
     * Kept outside the view state, so it is never rendered; it stays empty until start is called.
     */
    private var email: String = ""

    fun start(email: String) {
        this.email = email
    }

    fun onLogInClicked() {
        launch {
            emitSideEffect(AccountRegistrationSuccessDirection.ToLoginStart)
        }
    }

    fun onResendLinkClicked() {
        launch {
            // The progress flag is set before the call, and both result branches clear it, so it
            // resets whichever way the call ends.
            transform { copy(isResendLinkButtonProgressVisible = true) }
            // Reads email when the click is handled, so a later start call changes what the next
            // resend sends.
            resendActivationLinkUseCase(email)
                .onSuccess {
                    transform { copy(isResendLinkButtonProgressVisible = false) }
                    emitSideEffect(
                        AccountRegistrationSuccessSideEffect.ShowSuccessSnackBar(
                            R.string.accountRegistration_accountRegistrationSuccess_snackbar_resendSuccess_body
                        )
                    )
                }
                .onFailure {
                    transform { copy(isResendLinkButtonProgressVisible = false) }
                    emitSideEffect(
                        AccountRegistrationSuccessSideEffect.ShowErrorSnackBar(
                            it.mapToSnackBarErrorMessage()
                        )
                    )
                }
        }
    }
}
