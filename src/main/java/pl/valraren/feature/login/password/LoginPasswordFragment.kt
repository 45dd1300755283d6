/*
 * Runs the password step of login. It reads the email passed in from the previous screen, hands it
 * to the view model, and reacts to the view model's side effects. A validation request runs the
 * password field's required-field check and reports the result back to the view model. Error
 * effects become error snackbars, and a result from the remind-password flow shows a success
 * snackbar in the same container.
 */
package pl.valraren.feature.login.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.feature.login.databinding.FragmentLoginPasswordBinding
import pl.valraren.feature.login.password.navigation.LoginPasswordNavigation
import pl.valraren.feature.login.remindpassword.navigation.RemindPasswordSuccessNavigationResult
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.RequiredValidator
import pl.valraren.navigation.extension.key

@AndroidEntryPoint
internal class LoginPasswordFragment : Hilt_LoginPasswordFragment<FragmentLoginPasswordBinding>(FragmentLoginPasswordBinding::inflate) {

    @Inject
    lateinit var navigation: LoginPasswordNavigation

    private val viewModel: LoginPasswordViewModel by viewModels()

    private val args: LoginPasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setSystemBarsInsets(true)
        observeNavigation()
        observeSideEffects()
        // Validate effects call validate() on this input, which checks it against the required
        // validator installed here.
        setPasswordInputValidatorList()
        setRemindPasswordSuccessResultListener()

        val loginEmailNavigationModel = args.loginEmailNavigationModel
        viewModel.lazyInit(loginEmailNavigationModel.email)
    }

    override fun bindViewModel(binding: FragmentLoginPasswordBinding) {
        binding.viewModel = viewModel
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            // The keyboard is hidden for every effect before the when dispatches it.
            viewModel.collectSideEffect { sideEffect: LoginPasswordSideEffect ->
                Keyboard.hide(requireContext(), binding.root)

                when (sideEffect) {
                    // A passing check tells the view model the form is valid, and a failing one
                    // reports a local failure, so each Validate effect gets exactly one answer.
                    LoginPasswordSideEffect.Validate -> if (binding.passwordInput.validate()) {
                        viewModel.onFormValidated()
                    } else {
                        viewModel.onLocalValidationFailed()
                    }

                    is LoginPasswordSideEffect.ShowErrorSnackBar -> {
                        Snackbar.showError(
                            requireContext(),
                            binding.snackbarContainer,
                            getString(sideEffect.messageResId),
                        )
                    }
                }
            }
        }
    }

    private fun setPasswordInputValidatorList() {
        binding.passwordInput.setValidatorList(
            listOf(RequiredValidator(errorMessage = getString(R.string.login_loginPassword_input_passwordRequiredValidation_helperText))),
        )
    }

    private fun setRemindPasswordSuccessResultListener() {
        // The listener key and the bundle entry key both come from the result class, so the sender
        // must store the parcelable under that same key. If the entry is absent, requireNotNull
        // throws IllegalArgumentException.
        setFragmentResultListener(RemindPasswordSuccessNavigationResult::class.key) { _, bundle ->
            val result = requireNotNull(bundle.getParcelable<RemindPasswordSuccessNavigationResult>(RemindPasswordSuccessNavigationResult::class.key))

            // The snackbar text is resolved from the string resource id carried by the result.
            Snackbar.showSuccess(
                requireContext(),
                binding.snackbarContainer,
                getString(result.messageId),
            )
        }
    }
}
