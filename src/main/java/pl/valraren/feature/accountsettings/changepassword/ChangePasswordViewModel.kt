/*
 * Drives the change-password screen. A confirm click sends a Validate side effect, and the flow
 * only continues when onFormValidated is called. That step checks that the new and repeated
 * passwords match, shows progress on the confirm button, and submits the old and new passwords.
 * The outcome becomes either navigation up with a success message or one of three error side
 * effects. Every password is read from the current view state at the moment it is needed.
 */
package pl.valraren.feature.accountsettings.changepassword

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.accountsettings.changepassword.navigation.ChangePasswordDirection
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.error.OldAndNewPasswordsAreSameError
import pl.valraren.library.repositories.domain.error.OldPasswordMismatchError
import pl.valraren.library.repositories.domain.model.changepassword.ChangePasswordModel
import pl.valraren.library.repositories.domain.model.changepassword.ComparePasswordsModel
import pl.valraren.library.repositories.domain.usecase.changepassword.ChangePasswordUseCase
import pl.valraren.library.repositories.domain.usecase.changepassword.ComparePasswordsUseCase

@HiltViewModel
internal class ChangePasswordViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val comparePasswordsUseCase: ComparePasswordsUseCase,
) : MviViewModel<ChangePasswordViewState>(ChangePasswordViewState(), mviConfig) {
    /**
     * Reads both passwords at call time, so edits made after the click but before this point are
     * what get submitted.
     */
    private suspend fun changePassword() {
        val oldPassword = viewState.value.oldPassword
        val newPassword = viewState.value.newPassword

        val result = changePasswordUseCase(
            ChangePasswordModel(
                newPassword = newPassword,
                oldPassword = oldPassword
            )
        )

        if (result.isSuccess)
            emitSideEffect(
                ChangePasswordDirection.NavigateUpWithResult(R.string.accountSettings_snackbar_changePasswordSuccess_body)
            )

        // Errors are matched by equality against the two known error objects, and each gets its
        // own side effect; any other failure falls back to a generic error snackbar.
        result.exceptionOrNull()?.let { error ->
            when (error) {
                OldPasswordMismatchError -> {
                    emitSideEffect(
                        ChangePasswordSideEffect.ShowOldPasswordMismatchError(
                            error.mapToSnackBarErrorMessage()
                        )
                    )

                }

                OldAndNewPasswordsAreSameError -> {
                    emitSideEffect(
                        ChangePasswordSideEffect.ShowOldNewPasswordsAreTheSameError(
                            error.mapToSnackBarErrorMessage()
                        )
                    )

                }

                else ->
                    emitSideEffect(
                        ChangePasswordSideEffect.ShowErrorSnackBar(
                            error.mapToSnackBarErrorMessage()
                        )
                    )
            }
        }
    }

    /**
     * Compares only the new and repeated passwords; the old password plays no part here.
     */
    private fun prepareComparePasswordsModel(): ComparePasswordsModel =
        ComparePasswordsModel(
            viewState.value.newPassword,
            viewState.value.repeatedNewPassword
        )

    fun navigateUp() {
        launch {
            emitSideEffect(
                ChangePasswordDirection.NavigateUp
            )
        }
    }

    /**
     * Nothing is submitted here; submission waits for onFormValidated.
     */
    fun onConfirmButtonClick() {
        launch {
            emitSideEffect(
                ChangePasswordSideEffect.Validate
            )
        }
    }

    fun onFormValidated() {
        launch {
            val newPasswordsAreTheSame = comparePasswordsUseCase(prepareComparePasswordsModel())
            // A mismatch returns before the progress flag is set, so the button never shows
            // progress for this case.
            if (!newPasswordsAreTheSame) {
                emitSideEffect(
                    ChangePasswordSideEffect.ShowRepeatedPasswordIsDifferentError(
                        R.string.changePassword_input_repeatNewpasswordNotTheSameValidation_helperText
                    )
                )
                return@launch
            }

            transform { copy(isConfirmButtonProgressVisible = true) }

            changePassword()

            // Reached after both success and failure, because changePassword reports its outcome
            // through side effects instead of returning it.
            transform { copy(isConfirmButtonProgressVisible = false) }
        }
    }
}
