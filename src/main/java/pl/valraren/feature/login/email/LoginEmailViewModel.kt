/*
 * Runs the email step of login as an MVI view model: onNextStepClicked only emits a Validate side
 * effect, and onFormValidated then shows button progress, asks GetLoginOAuthTokenUseCase for a
 * token for the email held in state, and on the result either navigates to the password step or
 * emits an error snackbar.
 */
package pl.valraren.feature.login.email

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.login.email.navigation.LoginEmailDirection
import pl.valraren.library.repositories.domain.usecase.login.GetLoginOAuthTokenUseCase

@HiltViewModel
class LoginEmailViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getLoginOAuthTokenUseCase: GetLoginOAuthTokenUseCase,
) : MviViewModel<LoginEmailViewState>(
    initialState = LoginEmailViewState(),
    mviConfig = mviConfig
) {

    fun navigateUp() {
        launch {
            emitSideEffect(LoginEmailDirection.NavigateUp)
        }
    }

    fun onFormValidated() {
        launch {

            transform { copy(isNextStepButtonProgressVisible = true) }

            // The email comes from state, so it must already be set there before this runs.
            val email = viewState.value.email

            getLoginOAuthTokenUseCase(email)
                .onSuccess {
                    // Progress is cleared on both branches, before the side effect is emitted.
                    transform { copy(isNextStepButtonProgressVisible = false) }
                    emitSideEffect(LoginEmailDirection.ToLoginPassword(viewState.value.email))
                }
                .onFailure {

                    transform { copy(isNextStepButtonProgressVisible = false) }

                    emitSideEffect(
                        LoginEmailSideEffect.ShowErrorSnackBar(
                            it.mapToSnackBarErrorMessage()
                        )
                    )
                }
        }
    }

    fun onNextStepClicked() {
        launch {
            // Validation itself happens wherever this effect is collected, not in this view model.
            emitSideEffect(LoginEmailSideEffect.Validate)
        }
    }
}
