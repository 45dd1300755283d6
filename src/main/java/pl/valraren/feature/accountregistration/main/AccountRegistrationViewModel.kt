/*
 * Drives the account registration screen. It loads the confirmation checkboxes, checks that the
 * two passwords match, sends the user to an MFA picker, and registers the account with the
 * picker's result. Form fields, confirmations and the loading and error flags live in the MVI view
 * state and change only through transform. The chosen auth code type and phone number are kept in
 * private fields between the picker result and the register call. onRegisterAccountClicked only
 * emits ValidateForm. onFormValidated compares the passwords and, on a match, opens the picker.
 * onAuthCodeSelected performs the registration.
 */
package pl.valraren.feature.accountregistration.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.accountregistration.main.mapper.ConfirmationsMapper
import pl.valraren.feature.accountregistration.main.navigation.AccountRegistrationDirection
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.mfa.AuthCodeMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.error.UsernameAlreadyTaken
import pl.valraren.library.repositories.domain.model.changepassword.ComparePasswordsModel
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.usecase.accountregistration.GetAccountRegistrationConfirmationsUseCase
import pl.valraren.library.repositories.domain.usecase.accountregistration.RegisterAccountUseCase
import pl.valraren.library.repositories.domain.usecase.changepassword.ComparePasswordsUseCase
import pl.valraren.navigation.result.arg.AuthCodeTypeArg

@HiltViewModel
internal class AccountRegistrationViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getConfirmationsUseCase: GetAccountRegistrationConfirmationsUseCase,
    private val confirmationsMapper: ConfirmationsMapper,
    private val comparePasswordsUseCase: ComparePasswordsUseCase,
    private val registerAccountUseCase: RegisterAccountUseCase,
    private val authCodeMapper: AuthCodeMapper,
) : MviViewModel<AccountRegistrationViewState>(
    AccountRegistrationViewState(),
    mviConfig
) {
    /**
     * Start as EMAIL and empty until onAuthCodeSelected overwrites them. onFormValidated passes
     * the current values to the picker, so a repeated attempt starts from the previous choice.
     */
    private var selectedAuthCodeType = AuthCodeType.EMAIL
    private var contactPhoneNumber = ""

    /**
     * Rebuilt on every read from the current view state, so the comparison always uses the latest
     * typed passwords.
     */
    private val comparePasswordsModel: ComparePasswordsModel
        get() = ComparePasswordsModel(
            newPassword = viewState.value.password,
            repeatedPassword = viewState.value.repeatedPassword
        )

    /**
     * Success shows the form with the mapped checkboxes. Failure leaves isFormVisible false and
     * shows the error screen, with text resources from the mapped exception.
     */
    private suspend fun getRegistrationConfirmations() {
        getConfirmationsUseCase(Unit)
            .onSuccess { confirmations ->
                val checkboxConfirmations = confirmationsMapper.mapConfirmationsToUiModels(confirmations)
                transform {
                    copy(
                        isFormVisible = true,
                        isScreenLoadingVisible = false,
                        confirmations = checkboxConfirmations
                    )
                }
            }.onFailure { exception ->
                val error = exception.mapToLegacyErrorScreenStateModel()
                transform {
                    copy(
                        isScreenLoadingVisible = false,
                        isErrorScreenStateVisible = true,
                        errorScreenStateHeadingTextResId = error.headingResId,
                        errorScreenStateSubheadingTextResId = error.subheadingResId
                    )
                }
            }
    }

    fun onFormValidated() {
        launch {
            // A mismatch shows helper text instead of navigating, so the picker is reached only
            // with matching passwords.
            when (comparePasswordsUseCase(comparePasswordsModel)) {
                true -> emitSideEffect(AccountRegistrationDirection.ToMfaPicker(selectedAuthCodeType, contactPhoneNumber))
                false -> emitSideEffect(AccountRegistrationSideEffect.ShowPasswordsAreDifferentError(R.string.accountRegistration_input_repeatNewPasswordNotTheSameValidation_helperText))
            }
        }
    }

    /**
     * Only checked confirmations are sent, and only by name.
     */
    private fun prepareRegisterAccountInput(email: String) = RegisterAccountUseCase.Input(
        email = email,
        password = viewState.value.password,
        authCodeType = selectedAuthCodeType,
        phoneNumber = contactPhoneNumber,
        confirmationNames = viewState.value.confirmations.filter { it.isChecked }.map { it.name }
    )

    private suspend fun registerAccount() {
        // The email is read once, so the success screen receives exactly the address that was
        // submitted.
        val username = viewState.value.email
        // The progress flag is cleared in both outcomes before any side effect is emitted.
        transform { copy(isRegisterAccountButtonProgressVisible = true) }
        registerAccountUseCase(prepareRegisterAccountInput(username))
            .onSuccess {
                transform { copy(isRegisterAccountButtonProgressVisible = false) }
                emitSideEffect(AccountRegistrationDirection.ToSuccess(username))
            }.onFailure { e ->
                transform { copy(isRegisterAccountButtonProgressVisible = false) }
                // UsernameAlreadyTaken is matched as a single object and gets inline helper text.
                // Every other failure goes to a snackbar.
                when (e) {
                    UsernameAlreadyTaken -> emitSideEffect(
                        AccountRegistrationSideEffect.ShowUsernameAlreadyTakenError(R.string.accountRegistration_input_usernameAlreadyTakenValidation_helperText)
                    )
                    else -> emitSideEffect(AccountRegistrationSideEffect.ShowErrorSnackBar(e.mapToSnackBarErrorMessage()))
                }
            }
    }

    fun start() {
        launch {
            // Repeated start calls skip the fetch once confirmations are loaded. A fetch that
            // returned an empty list is retried on the next call.
            if (viewState.value.confirmations.isEmpty()) {
                getRegistrationConfirmations()
            }
        }
    }

    fun navigateUp() {
        launch { emitSideEffect(AccountRegistrationDirection.NavigateUp) }
    }

    /**
     * Unlike the other public handlers this is suspend, so the caller supplies the coroutine. Both
     * fields are set before registerAccount, because prepareRegisterAccountInput reads them.
     */
    suspend fun onAuthCodeSelected(authCodeTypeArg: AuthCodeTypeArg, phoneNumber: String) {
        selectedAuthCodeType = authCodeMapper.mapAuthCodeTypeArgToAuthCodeType(authCodeTypeArg)
        contactPhoneNumber = phoneNumber
        registerAccount()
    }

    fun onRegisterAccountClicked() {
        launch {
            emitSideEffect(AccountRegistrationSideEffect.ValidateForm)
        }
    }

    fun onFaqClicked() {
        launch {
            emitSideEffect(AccountRegistrationDirection.ToFaq)
        }
    }
}
