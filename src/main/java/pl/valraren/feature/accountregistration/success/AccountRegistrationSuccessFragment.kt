/*
 * Shows the success state after registration: its two buttons forward clicks to the view model,
 * navigation side effects go to the injected navigation, and snackbar side effects show success or
 * error messages. The view model starts with the email carried in the navigation arguments, so
 * those arguments must hold the model the registration screen packed.
 */
package pl.valraren.feature.accountregistration.success

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.accountregistration.databinding.FragmentAccountRegistrationSuccessBinding
import pl.valraren.feature.accountregistration.success.navigation.AccountRegistrationSuccessDirection
import pl.valraren.feature.accountregistration.success.navigation.AccountRegistrationSuccessNavigation
import pl.valraren.library.design.snackbar.Snackbar

/**
 * Tells the user to activate the new account; it can resend the activation link or go to login.
 */
@AndroidEntryPoint
class AccountRegistrationSuccessFragment :
    Hilt_AccountRegistrationSuccessFragment<FragmentAccountRegistrationSuccessBinding>(
        FragmentAccountRegistrationSuccessBinding::inflate
    ) {

    /**
     * Filled on attach by the Hilt base class, so it is ready before onViewCreated uses it.
     */
    @Inject
    lateinit var navigation: AccountRegistrationSuccessNavigation

    private val viewModel: AccountRegistrationSuccessViewModel by viewModels()

    /**
     * Read from the bundle that AccountRegistrationFragmentDirections fills under the same key.
     */
    private val args: AccountRegistrationSuccessFragmentArgs by navArgs()

    override fun bindViewModel(binding: FragmentAccountRegistrationSuccessBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        binding.accountRegistrationSuccessScreenState.setOnFilledButtonClickListener { viewModel.onLogInClicked() }
        binding.accountRegistrationSuccessScreenState.setOnOutlineButtonClickListener { viewModel.onResendLinkClicked() }
        // Two separate collectors, one per side effect type, so navigation and snackbars are
        // handled independently.
        launchOnStartLifecycle {
            viewModel.collectSideEffect<AccountRegistrationSuccessDirection>(navigation::navigate)
        }
        launchOnStartLifecycle {
            viewModel.collectSideEffect<AccountRegistrationSuccessSideEffect> { sideEffect ->
                when (sideEffect) {
                    is AccountRegistrationSuccessSideEffect.ShowSuccessSnackBar ->
                        Snackbar.showSuccess(requireContext(), binding.root as ViewGroup, getString(sideEffect.messageResId))
                    is AccountRegistrationSuccessSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.root as ViewGroup, getString(sideEffect.messageResId))
                }
            }
        }
        // Runs on each view creation, so a recreated view starts the view model again with the
        // same email.
        viewModel.start(args.accountRegistrationNavigationModel.email)
    }
}
