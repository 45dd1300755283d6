/*
 * Runs the remind-password screen: it binds the view model to the layout, applies system bar
 * insets, installs the email validators and starts two collectors on the view model's side-effect
 * flow. One collector hands RemindPasswordDirection values to the injected navigation. The other
 * handles RemindPasswordSideEffect values by validating the email input or showing an error
 * snackbar.
 */
package pl.valraren.feature.login.remindpassword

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
import pl.valraren.feature.login.databinding.FragmentRemindPasswordBinding
import pl.valraren.feature.login.remindpassword.navigation.RemindPasswordDirection
import pl.valraren.feature.login.remindpassword.navigation.RemindPasswordNavigation
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.PatternValidator
import pl.valraren.library.design.validation.RequiredValidator

@AndroidEntryPoint
class RemindPasswordFragment :
    Hilt_RemindPasswordFragment<FragmentRemindPasswordBinding>(FragmentRemindPasswordBinding::inflate) {

    /**
     * Injected by Hilt and used only for side effects that are RemindPasswordDirection values.
     */
    @Inject
    lateinit var navigation: RemindPasswordNavigation

    private val viewModel: RemindPasswordViewModel by viewModels()

    /**
     * Gives the layout's viewModel variable the same instance the fragment collects side effects
     * from.
     */
    override fun bindViewModel(binding: FragmentRemindPasswordBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(consumed = true)
        // Validators are set before the collectors start, so a ValidateEmail effect always
        // validates against the full list.
        setEmailValidatorList()
        observeNavigation()
        observeSideEffects()
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Other side-effect types are ignored here and handled by observeSideEffects.
            viewModel.sideEffect.collect { sideEffect ->
                if (sideEffect is RemindPasswordDirection) navigation.navigate(sideEffect)
            }
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            viewModel.sideEffect.collect { sideEffect ->
                if (sideEffect is RemindPasswordSideEffect) {
                    // The keyboard is hidden for every RemindPasswordSideEffect, including the
                    // types that fall to the else branch.
                    Keyboard.hide(requireContext(), binding.root)
                    when (sideEffect) {
                        RemindPasswordSideEffect.ValidateEmail -> {
                            // onEmailValidated is called only when validate() returns true, so a
                            // failed check leaves the view model without a callback.
                            if (binding.remindPasswordEmailInput.validate()) {
                                viewModel.onEmailValidated()
                            }
                        }

                        is RemindPasswordSideEffect.ShowErrorSnackBar -> Snackbar.showError(
                            requireContext(),
                            binding.snackbarContainer,
                            getString(sideEffect.messageResId)
                        )

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setEmailValidatorList() {
        // The required check comes first in the list, followed by the email pattern check.
        binding.remindPasswordEmailInput.setValidatorList(
            listOf(
                RequiredValidator(
                    errorMessage = getString(R.string.login_remindPassword_input_emailRequiredValidation_helperText)
                ),
                PatternValidator(
                    message = getString(R.string.login_remindPassword_input_emailFormatValidation_helperText),
                    pattern = PatternType.EMAIL_ALLOW_EMPTY
                ),
            )
        )
    }
}
