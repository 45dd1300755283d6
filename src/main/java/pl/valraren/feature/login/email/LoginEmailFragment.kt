/*
 * Runs the email step of login by turning the view model's side effects into navigation, input
 * validation and error snackbars. onViewCreated wires everything once the view exists, and both
 * collectors run only while the fragment is started. An error can reach the screen in three ways:
 * a model in the navigation arguments, a side effect from the view model, or a fragment result
 * sent under the password-error key. Validation runs here because the validators belong to the
 * input view. Only a passing check is reported back through onFormValidated.
 */
package pl.valraren.feature.login.email

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.pattern.PatternType
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.feature.login.databinding.FragmentLoginEmailBinding
import pl.valraren.feature.login.email.navigation.LoginEmailNavigation
import pl.valraren.feature.login.password.navigation.LoginPasswordErrorNavigationModel
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.PatternValidator
import pl.valraren.library.design.validation.RequiredValidator
import pl.valraren.navigation.extension.key

@AndroidEntryPoint
class LoginEmailFragment : Hilt_LoginEmailFragment<FragmentLoginEmailBinding>(
    FragmentLoginEmailBinding::inflate
) {

    @Inject
    lateinit var navigation: LoginEmailNavigation
    private val viewModel by viewModels<LoginEmailViewModel>()
    private val args by navArgs<LoginEmailFragmentArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setSystemBarsInsets(true)

        setEmailValidatorList()
        observeNavigation()
        observeSideEffects()
        setLoginPasswordErrorResultListener()

        // This runs on every view creation while the argument holds a model, so the snackbar shows
        // again when the view is recreated.
        args.authenticationCodeErrorNavigationModel?.let { authenticationCodeErrorNavigationModel ->
            showErrorSnackbar(
                messageResId = authenticationCodeErrorNavigationModel.messageResId
            )
        }
    }

    override fun bindViewModel(binding: FragmentLoginEmailBinding) {
        binding.viewModel = viewModel
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Side effects reach navigate, and which ones it accepts follows from the type of its
            // parameter.
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            // The keyboard is hidden for every effect of this type before branching, even one that
            // matches neither branch.
            viewModel.collectSideEffect<LoginEmailSideEffect> { sideEffect ->
                Keyboard.hide(context = requireContext(), view = binding.root)

                if (sideEffect == LoginEmailSideEffect.Validate) {
                    // onFormValidated is called only when the input's validators pass; a failed
                    // check sends nothing back to the view model.
                    if (binding.emailInput.validate()) viewModel.onFormValidated()
                } else if (sideEffect is LoginEmailSideEffect.ShowErrorSnackBar) {
                    showErrorSnackbar(messageResId = sideEffect.messageResId)
                }
            }
        }
    }

    private fun setEmailValidatorList() {
        binding.emailInput.setValidatorList(listOf(
            RequiredValidator(errorMessage = getString(R.string.login_loginEmail_input_emailRequiredValidation_helperText)),
            PatternValidator(
                pattern = PatternType.EMAIL_ALLOW_EMPTY,
                message = getString(R.string.login_loginEmail_input_emailFormatValidation_helperText)
            ),
        ))
    }

    private fun setLoginPasswordErrorResultListener() {
        // This key names both the result request and the bundle entry that holds the model, so the
        // sender must use it for both.
        val key = LoginPasswordErrorNavigationModel::class.key()
        // With this fragment as lifecycle owner, results are delivered only while it is started,
        // and the listener is removed when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            key,
            this
        ) { _, bundle: Bundle ->
            showErrorSnackbar(messageResId = requireNotNull(bundle.getParcelable<LoginPasswordErrorNavigationModel>(key)).messageResId)
        }
    }

    /**
     * The fragment must be attached with a live view, since this reads the context and the
     * binding's snackbar container.
     */
    private fun showErrorSnackbar(@StringRes messageResId: Int) {
        Snackbar.showError(
            requireContext(),
            binding.snackbarContainer,
            getString(messageResId)
        )
    }
}
