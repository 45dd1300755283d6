/*
 * Runs the account settings screen and reacts to what comes back from other screens. onViewCreated
 * applies insets, links the top bar to the scroll view and starts four collectors through
 * launchOnStartLifecycle. Directions go to AccountSettingsNavigation, and side effects become
 * snackbars or the removal dialog. The MFA picker's result is passed to onAuthCodeSelected, and
 * the change-password screen's result is shown as a success snackbar. Only after all four are
 * launched does it call viewModel.start().
 */
package pl.valraren.feature.accountsettings.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setNavigationBarsInsets
import pl.valraren.core.platform.extension.setStatusBarsInsets
import pl.valraren.feature.accountsettings.databinding.FragmentAccountSettingsBinding
import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsDirection
import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsNavigation
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.navigation.result.AccountSettingsNavigationResult
import pl.valraren.navigation.result.MfaPickerNavigationResult

/**
 * The user's account data with password, code channel and account removal.
 */
@AndroidEntryPoint
class AccountSettingsFragment :
    Hilt_AccountSettingsFragment<FragmentAccountSettingsBinding>(FragmentAccountSettingsBinding::inflate) {

    @Inject
    lateinit var navigation: AccountSettingsNavigation

    private val viewModel: AccountSettingsViewModel by viewModels()

    /**
     * The binding gets the ViewModel here so layout expressions can reach it.
     */
    override fun bindViewModel(binding: FragmentAccountSettingsBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setNavigationBarsInsets(false)
        binding.topNavbar.setStatusBarsInsets(true, true)
        binding.topNavbar.setScrollingView(binding.scrollView)
        launchOnStartLifecycle {
            viewModel.collectSideEffect<AccountSettingsDirection>(navigation::navigate)
        }
        launchOnStartLifecycle {
            // Error and success snackbars both anchor on binding.root cast to ViewGroup, so the
            // root layout must stay a ViewGroup.
            viewModel.collectSideEffect<AccountSettingsSideEffect> { sideEffect ->
                when (sideEffect) {
                    is AccountSettingsSideEffect.ShowSuccessSnackBar -> showSuccessSnackbar(sideEffect.messageRes)
                    is AccountSettingsSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.root as ViewGroup, getString(sideEffect.messageInfo))
                    // The dialog only asks; removal begins in onRemoveAccountConfirmed, called
                    // from the positive button.
                    AccountSettingsSideEffect.ShowRemoveAccountConfirmationDialog -> showRemoveAccountConfirmationDialog()
                }
            }
        }
        launchOnStartLifecycle {
            // The picker result's auth code type and phone number go to the ViewModel unchanged.
            navigation.getNavigationResult<MfaPickerNavigationResult>().collect { result ->
                viewModel.onAuthCodeSelected(result.authCodeType, result.phoneNumber)
            }
        }
        launchOnStartLifecycle {
            // The password change comes back with the message to show here.
            navigation.getNavigationResult<AccountSettingsNavigationResult>().collect { result ->
                showSuccessSnackbar(result.messageId)
            }
        }
        // Runs on every onViewCreated, so each recreation of the view calls start() again.
        viewModel.start()
    }

    private fun showSuccessSnackbar(messageResId: Int) {
        Snackbar.showSuccess(requireContext(), binding.root as ViewGroup, getString(messageResId))
    }

    private fun showRemoveAccountConfirmationDialog() {
        // The negative button has a null listener, so tapping it only closes the dialog without
        // calling the ViewModel.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.accountSettings_basicDialog_removeAccountConfirmation_title)
            .setMessage(R.string.accountSettings_basicDialog_removeAccountConfirmation_body)
            .setPositiveButton(R.string.accountSettings_basicDialogActionButton_removeAccountConfirmationPositive_label) { _, _ ->
                viewModel.onRemoveAccountConfirmed()
            }
            .setNegativeButton(R.string.accountSettings_basicDialogActionButton_removeAccountConfirmationNegative_label, null)
            .show()
    }
}
