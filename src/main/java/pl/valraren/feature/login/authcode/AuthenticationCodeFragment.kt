package pl.valraren.feature.login.authcode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setNavigationBarsInsets
import pl.valraren.core.platform.extension.setStatusBarsInsets
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeDirection
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeNavigation
import pl.valraren.feature.login.databinding.FragmentAuthenticationCodeBinding
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.design.validation.RequiredValidator
import pl.valraren.library.design.validation.ValidationState

/**
 * Screen for entering an authentication code: the view model drives it through side effects, and
 * the fragment answers by showing snackbars, marking the code input invalid, or passing directions
 * to the navigator.
 */
@AndroidEntryPoint
internal class AuthenticationCodeFragment :
    Hilt_AuthenticationCodeFragment<FragmentAuthenticationCodeBinding>(
        FragmentAuthenticationCodeBinding::inflate,
    ) {

    /**
     * Injected navigator that receives every AuthenticationCodeDirection the view model emits.
     */
    @Inject
    lateinit var navigation: AuthenticationCodeNavigation

    /**
     * Obtained through viewModels(), so the layout binding and both side-effect collectors below
     * use this one instance.
     */
    private val viewModel: AuthenticationCodeViewModel by viewModels()

    private fun initTopNavbar() {
        binding.authCodeTopNavbar.setScrollingView(binding.scrollView)
        binding.authCodeTopNavbar.setStatusBarsInsets(true, true)
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // The type argument picks out direction effects for navigation; the other effect types
            // are handled in observeSideEffects.
            viewModel.collectSideEffect<AuthenticationCodeDirection>(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect<AuthenticationCodeSideEffect> { sideEffect ->
                when (sideEffect) {
                    is AuthenticationCodeSideEffect.ShowErrorSnackBar -> {
                        Snackbar.showError(
                            requireContext(),
                            binding.snackbarContainer,
                            getString(sideEffect.messageResId),
                        )
                    }

                    // Validation is a round trip: the view model asks for it, the input checks
                    // itself against the list set in setAuthCodeInputValidatorList, and
                    // onCodeValidated is called only when that check passes, so a failing code
                    // never reaches the view model.
                    AuthenticationCodeSideEffect.ValidateCode -> {
                        if (binding.authCodeInput.validate()) {
                            viewModel.onCodeValidated()
                        }
                    }

                    is AuthenticationCodeSideEffect.ShowLocalValidationError -> {
                        // The error text comes from the view model's resource id rather than from
                        // the input's own validators.
                        binding.authCodeInput.validationState = ValidationState.INVALID_LOCAL
                        binding.authCodeInput.showValidationError(getString(sideEffect.messageResId))
                    }

                    is AuthenticationCodeSideEffect.ShowSuccessSnackBar -> {
                        Snackbar.showSuccess(
                            requireContext(),
                            binding.snackbarContainer,
                            getString(sideEffect.messageResId),
                        )
                    }
                }
            }
        }
    }

    private fun setAuthCodeInputValidatorList() {
        // The list holds one RequiredValidator carrying the required-code helper text, and
        // validate() in the ValidateCode branch checks the input against it.
        binding.authCodeInput.setValidatorList(
            listOf(
                RequiredValidator(
                    errorMessage = getString(
                        R.string.login_authenticationCode_input_authCodeRequiredValidation_helperText,
                    ),
                ),
            ),
        )
    }

    /**
     * The validators and both collectors are set up before viewModel.start(), so the fragment is
     * ready to handle effects that follow from starting the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setNavigationBarsInsets(false)
        initTopNavbar()
        setAuthCodeInputValidatorList()
        observeNavigation()
        observeSideEffects()
        viewModel.start()
    }

    override fun bindViewModel(binding: FragmentAuthenticationCodeBinding) {
        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel
    }
}
