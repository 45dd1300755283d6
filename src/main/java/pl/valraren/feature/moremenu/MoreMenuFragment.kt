/*
 * Drives the More menu screen. The view model is bound into the layout, its direction side effects
 * go to the injected navigation, and its logout side effect opens a confirmation dialog. Results
 * from the rate-app and account settings screens are shown as success snackbars. A confirmed
 * logout goes back to the view model through onLogoutConfirmed().
 */
package pl.valraren.feature.moremenu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setStatusBarsInsets
import pl.valraren.feature.moremenu.databinding.FragmentMoreMenuBinding
import pl.valraren.feature.moremenu.navigation.MoreMenuDirection
import pl.valraren.feature.moremenu.navigation.MoreMenuNavigation
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.navigation.extension.setFragmentParcelableResultListener
import pl.valraren.navigation.result.AccountSettingsNavigationResult
import pl.valraren.navigation.result.RateAppNavigationResult

/**
 * The More tab: the menu of the app's other screens, and logout.
 */
@AndroidEntryPoint
class MoreMenuFragment : Hilt_MoreMenuFragment<FragmentMoreMenuBinding>(FragmentMoreMenuBinding::inflate) {

    /**
     * Filled by the generated base class during onAttach, so it is set before onViewCreated uses
     * it.
     */
    @Inject
    lateinit var navigation: MoreMenuNavigation

    /**
     * Created on first access through the default factory, which the Hilt base class wraps so that
     * this view model is built from the component.
     */
    private val viewModel: MoreMenuViewModel by viewModels()

    override fun bindViewModel(binding: FragmentMoreMenuBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topNavbar.setStatusBarsInsets(true, true)
        launchOnStartLifecycle {
            // Each direction collected is handed straight to navigation.navigate.
            viewModel.collectSideEffect<MoreMenuDirection>(navigation::navigate)
        }
        launchOnStartLifecycle {
            viewModel.collectSideEffect<MoreMenuSideEffect> { sideEffect ->
                when (sideEffect) {
                    // The when covers the single side effect type, so a new case added to
                    // MoreMenuSideEffect has to be handled here.
                    MoreMenuSideEffect.ShowLogoutConfirmationDialog -> showLogoutConfirmationDialog()
                }
            }
        }
        // The rate-app dialog and the account settings hand back the message to show here.
        setFragmentParcelableResultListener<RateAppNavigationResult> { showSuccessSnackbar(it.successMessage) }
        // The account settings result carries a string resource id that is resolved here, while
        // the rate-app result already holds its text.
        setFragmentParcelableResultListener<AccountSettingsNavigationResult> { showSuccessSnackbar(getString(it.messageId)) }
        // Runs on every view creation, so start() is called again whenever the view is rebuilt.
        viewModel.start()
    }

    private fun showSuccessSnackbar(message: String) {
        // Casts the root view to ViewGroup, which throws ClassCastException if the layout root is
        // any other kind of view.
        Snackbar.showSuccess(requireContext(), binding.root as ViewGroup, message)
    }

    private fun showLogoutConfirmationDialog() {
        // Only the positive button reaches the view model; the negative button has no listener and
        // just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.moreMenu_basicDialog_logoutConfirmation_title)
            .setMessage(R.string.moreMenu_basicDiaog_logoutConfirmation_body)
            .setPositiveButton(R.string.moreMenu_basicDialogActionButton_logoutConfirmationPositive_label) { _, _ ->
                viewModel.onLogoutConfirmed()
            }
            .setNegativeButton(R.string.moreMenu_basicDialogActionButton_logoutConfirmationNegative_label, null)
            .show()
    }
}
