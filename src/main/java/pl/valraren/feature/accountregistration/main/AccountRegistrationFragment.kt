/*
 * Drives the account registration screen by attaching validators to the email, password and
 * repeated-password inputs and then reacting to side effects emitted by
 * AccountRegistrationViewModel. Navigation directions go to the injected
 * AccountRegistrationNavigation, while other side effects become form validation, field errors or
 * an error snackbar. Results from the MFA picker screen come back through a navigation result flow
 * and are passed to the view model. Validation works in two steps: the view model asks for it with
 * ValidateForm, and onFormValidated is called back only when every checked field passes.
 */
package pl.valraren.feature.accountregistration.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setNavigationBarsInsets
import pl.valraren.core.platform.extension.setStatusBarsInsets
import pl.valraren.core.platform.pattern.PatternType
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.feature.accountregistration.databinding.FragmentAccountRegistrationBinding
import pl.valraren.feature.accountregistration.main.navigation.AccountRegistrationDirection
import pl.valraren.feature.accountregistration.main.navigation.AccountRegistrationNavigation
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.PatternValidator
import pl.valraren.library.design.validation.RequiredValidator
import pl.valraren.navigation.result.MfaPickerNavigationResult

/**
 * Fragment for registering a new account.
 *
 */
@AndroidEntryPoint
class AccountRegistrationFragment : Hilt_AccountRegistrationFragment<FragmentAccountRegistrationBinding>(FragmentAccountRegistrationBinding::inflate) {

    /**
     * Gives the layout's data binding expressions access to the view model.
     */
    override fun bindViewModel(binding: FragmentAccountRegistrationBinding) {
        binding.viewModel = viewModel
    }

    private val viewModel: AccountRegistrationViewModel by viewModels()

    @Inject
    lateinit var navigation: AccountRegistrationNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setNavigationBarsInsets(false)
        initTopNavbar()
        setEmailInputValidation()
        setPasswordInputValidation()
        setRepeatedPasswordInputValidation()
        observeSideEffects()
        observeNavigation()
        observeNavigationResult()
        // The view model is started last, after all validators have been set and the collectors
        // have been launched.
        viewModel.start()
    }

    private fun initTopNavbar() {
        binding.accountRegistrationTopNavbar.apply {
            setScrollingView(binding.scrollView)
            setStatusBarsInsets(true, true)
        }
    }

    private fun observeNavigation() = launchOnStartLifecycle {
        // The type argument limits this collector to AccountRegistrationDirection effects, which
        // are handed to navigation.navigate.
        viewModel.collectSideEffect<AccountRegistrationDirection>(navigation::navigate)
    }

    private fun observeNavigationResult() = launchOnStartLifecycle {
        // The result is looked up by the canonical class name of MfaPickerNavigationResult, with
        // an empty key used when canonicalName is null.
        val mfaPickerNavigationResultFlow = navigation.navControllerWrapper.getNavigationResult<MfaPickerNavigationResult>(
            MfaPickerNavigationResult::class.java.canonicalName ?: "",
        )
        // A null flow means no result is collected. Each emitted result passes the chosen auth
        // code type and phone number to the view model.
        mfaPickerNavigationResultFlow?.collect { mfaPickerNavigationResult ->
            viewModel.onAuthCodeSelected(mfaPickerNavigationResult.authCodeType, mfaPickerNavigationResult.phoneNumber)
        }
    }

    private fun observeSideEffects() = launchOnStartLifecycle {
        viewModel.collectSideEffect<AccountRegistrationSideEffect> {
            // The keyboard is hidden for every side effect, before its branch runs.
            Keyboard.hide(requireContext(), view = binding.root)
            when (it) {
                AccountRegistrationSideEffect.ValidateForm -> {
                    binding.run {
                        // The && operator short-circuits, so validation stops at the first field
                        // that fails. For example, if the email is invalid, the password inputs,
                        // repeated password and regulations checkbox are not validated in that
                        // pass.
                        if (inputEmail.validate() && inputPassword.validate() && inputRepeatedPassword.validate() && checkboxRowRegulations.validate()) this@AccountRegistrationFragment.viewModel.onFormValidated()
                    }
                }

                is AccountRegistrationSideEffect.ShowPasswordsAreDifferentError -> {
                    // The mismatch is shown as an external error because this input's own
                    // validator list holds only the required check.
                    binding.inputRepeatedPassword.setInvalidExternalErrorState(getString(it.messageId))
                }

                is AccountRegistrationSideEffect.ShowUsernameAlreadyTakenError -> {
                    binding.inputEmail.setInvalidExternalErrorState(getString(it.messageId))
                }

                is AccountRegistrationSideEffect.ShowErrorSnackBar -> {
                    // The snackbar is shown inside the binding's snackbarContainer.
                    Snackbar.showError(requireContext(), binding.snackbarContainer, getString(it.messageResId))
                }
            }
        }
    }

    /**
     * The required validator rejects empty input, and the pattern validator checks the email
     * format.
     */
    private fun setEmailInputValidation() = binding.inputEmail.setValidatorList(
        listOf(
            RequiredValidator(errorMessage = getString(R.string.accountRegistration_input_emailRequiredValidation_helperText)),
            PatternValidator(message = getString(R.string.accountRegistration_input_emailFormatValidation_helperText), pattern = PatternType.EMAIL_ALLOW_EMPTY),
        ),
    )

    private fun setPasswordInputValidation() {
        // Each password condition gets its own position index in the multi-condition list
        val validators = listOf(
            PatternValidator(0, requireContext().getString(R.string.accountRegistration_input_newPasswordAtLeastCharactersValidation_helperText), PatternType.AT_LEAST_SIX_CHARACTERS),
            PatternValidator(
                1,
                requireContext().getString(R.string.accountRegistration_input_newPasswordAtLeastOneUppercaseCharacterValidation_helpertText),
                PatternType.AT_LEAST_ONE_UPPERCASE_CHARACTER,
            ),
            PatternValidator(2, requireContext().getString(R.string.accountRegistration_input_newPasswordAtLeastOneDigitValidation_helperText), PatternType.AT_LEAST_ONE_DIGIT),
            PatternValidator(
                3,
                requireContext().getString(R.string.accountRegistration_input_newPasswordAtLeastOneSpecialCharacterValidation_helperText),
                PatternType.AT_LEAST_ONE_SPECIAL_CHARACTER,
            ),
        )
        // The multi-condition list holds four checks: at least six characters, at least one
        // uppercase character, at least one digit and at least one special character.
        binding.inputPassword.setMultiConditionValidatorList(validators)
    }

    private fun setRepeatedPasswordInputValidation() {
        // This input only checks that it is not empty. Whether it matches the password is reported
        // separately through ShowPasswordsAreDifferentError.
        binding.inputRepeatedPassword.setValidatorList(
            listOf(
                RequiredValidator(errorMessage = getString(R.string.accountRegistration_input_repeatedPasswordRequiredValidation_helperText)),
            ),
        )
    }
}
