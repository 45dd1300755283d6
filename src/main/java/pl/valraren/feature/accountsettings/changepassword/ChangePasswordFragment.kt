/*
 * Shows the change-password form and turns ViewModel output into navigation, field errors and
 * snackbars. onViewCreated applies insets, links the top bar to the scroll view, installs the
 * validators and starts two collectors through launchOnStartLifecycle. ChangePasswordDirection
 * events go to the injected ChangePasswordNavigation, and ChangePasswordSideEffect events are
 * handled in place. Submitting is a round trip: the ViewModel emits Validate, the fragment runs
 * the three field validators, and only when all pass does it call onFormValidated back.
 */
package pl.valraren.feature.accountsettings.changepassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.pattern.PatternType
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.feature.accountsettings.changepassword.navigation.ChangePasswordDirection
import pl.valraren.feature.accountsettings.changepassword.navigation.ChangePasswordNavigation
import pl.valraren.feature.accountsettings.databinding.FragmentChangePasswordBinding
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.PatternValidator
import pl.valraren.library.design.validation.RequiredValidator

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {

    @Inject
    lateinit var navigation: ChangePasswordNavigation

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun bindViewModel(binding: FragmentChangePasswordBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        binding.topNavbar.setScrollingView(binding.scrollView)
        // Validators are set before the collectors start, so a Validate effect never runs against
        // fields without rules.
        setValidators()
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ChangePasswordDirection>(navigation::navigate)
        }
        launchOnStartLifecycle {
            // The keyboard is hidden for every effect, Validate included, before its branch runs.
            viewModel.collectSideEffect<ChangePasswordSideEffect> { sideEffect ->
                Keyboard.hide(requireContext(), binding.root)
                when (sideEffect) {
                    ChangePasswordSideEffect.Validate -> with(binding) {
                        // && stops at the first failing field. With an empty old password, the new
                        // and repeated fields are not validated on that pass and onFormValidated
                        // is not called.
                        if (inputOldPassword.validate() && inputNewPassword.validate() && inputRepeatedNewPassword.validate()) {
                            // The qualified this is needed because inside with(binding) a bare
                            // viewModel would resolve to the binding's viewModel property.
                            this@ChangePasswordFragment.viewModel.onFormValidated()
                        }
                    }
                    is ChangePasswordSideEffect.ShowOldPasswordMismatchError ->
                        binding.inputOldPassword.setInvalidExternalErrorState(getString(sideEffect.messageResId))
                    is ChangePasswordSideEffect.ShowRepeatedPasswordIsDifferentError ->
                        binding.inputRepeatedNewPassword.setInvalidExternalErrorState(getString(sideEffect.messageResId))
                    is ChangePasswordSideEffect.ShowOldNewPasswordsAreTheSameError ->
                        Snackbar.showError(requireContext(), binding.snackbarContainer, getString(sideEffect.messageResId))
                    is ChangePasswordSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.snackbarContainer, getString(sideEffect.messageResId))
                }
            }
        }
    }

    /**
     * The new password lists every rule it does not meet yet, one row each.
     */
    private fun setValidators() {
        // One required message serves the old and repeated fields. The repeated field only checks
        // that it is filled; a mismatch with the new password arrives from the ViewModel as
        // ShowRepeatedPasswordIsDifferentError.
        val required = getString(R.string.common_snackbar_requiredField_body)
        binding.inputOldPassword.setValidatorList(listOf(RequiredValidator(errorMessage = required)))
        // Each of the four rules has its own index and helper text, so adding a rule means adding
        // a new index and string.
        binding.inputNewPassword.setMultiConditionValidatorList(
            listOf(
                PatternValidator(0, getString(R.string.changePassword_input_newPasswordAtLeastCharactersValidation_helperText), PatternType.AT_LEAST_SIX_CHARACTERS),
                PatternValidator(1, getString(R.string.changePassword_input_newPasswordAtLeastOneUppercaseCharacterValidation_helpertText), PatternType.AT_LEAST_ONE_UPPERCASE_CHARACTER),
                PatternValidator(2, getString(R.string.changePassword_input_newPasswordAtLeastOneDigitValidation_helperText), PatternType.AT_LEAST_ONE_DIGIT),
                PatternValidator(3, getString(R.string.changePassword_input_newPasswordAtLeastOneSpecialCharacterValidation_helperText), PatternType.AT_LEAST_ONE_SPECIAL_CHARACTER),
            )
        )
        binding.inputRepeatedNewPassword.setValidatorList(listOf(RequiredValidator(errorMessage = required)))
    }
}
