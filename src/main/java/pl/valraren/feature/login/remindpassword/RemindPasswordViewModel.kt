/*
 * Drives the remind-password screen. A send click does not call the use case at once; it emits
 * ValidateEmail, and the request starts only when the view calls back through onEmailValidated.
 * During the call the progress flag is set, and it is cleared on both outcomes. Success emits a
 * navigate-up direction carrying a message, and failure emits a snack bar with a mapped error.
 * Navigation directions and screen side effects go out through the same emitSideEffect channel.
 */
package pl.valraren.feature.login.remindpassword

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.login.remindpassword.navigation.RemindPasswordDirection
import pl.valraren.library.repositories.domain.usecase.reminpassword.RemindPasswordUseCase

@HiltViewModel
internal class RemindPasswordViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val remindPasswordUseCase: RemindPasswordUseCase
) : MviViewModel<RemindPasswordViewState>(
    initialState = RemindPasswordViewState(),
    mviConfig = mviConfig
) {
    fun navigateUp() {
        launch {
            emitSideEffect(RemindPasswordDirection.NavigateUp)
        }
    }

    fun onSendButtonClicked() {
        launch {
            emitSideEffect(RemindPasswordSideEffect.ValidateEmail)
        }
    }

    fun onEmailValidated() {
        launch {
            transform { copy(isSendButtonProgressVisible = true) }
            // Reads the email from the current state, where the view writes it through the mutable
            // email field.
            remindPasswordUseCase(viewState.value.email)
                .onSuccess {
                    transform { copy(isSendButtonProgressVisible = false) }
                    emitSideEffect(
                        RemindPasswordDirection.NavigateUpWithSuccessResult(pl.valraren.core.localization.R.string.login_remindPassword_snackbar_remindSuccess_body)
                    )
                }
                .onFailure { throwable ->
                    transform { copy(isSendButtonProgressVisible = false) }
                    val messageResId = throwable.mapToSnackBarErrorMessage()
                    emitSideEffect(RemindPasswordSideEffect.ShowErrorSnackBar(messageResId))
                }
        }
    }
}
