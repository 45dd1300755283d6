/*
 * Runs the app settings screen: the layout reads the view model, and three collectors launched
 * with the lifecycle route what comes out of it. AppSettingsDirection side effects go to
 * navigation, and the error side effect becomes an error snackbar. Market selection results that
 * come back through navigation reach the view model as an ordinal. The view model's onStart is
 * called each time the fragment starts.
 */
package pl.valraren.feature.appsettings.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.appsettings.databinding.FragmentAppSettingsBinding
import pl.valraren.feature.appsettings.main.navigation.AppSettingsDirection
import pl.valraren.feature.appsettings.main.navigation.AppSettingsNavigation
import pl.valraren.library.design.snackbar.Snackbar

/**
 * Notifications, market and app info settings.
 */
@AndroidEntryPoint
class AppSettingsFragment : Hilt_AppSettingsFragment<FragmentAppSettingsBinding>(FragmentAppSettingsBinding::inflate) {

    @Inject
    lateinit var navigation: AppSettingsNavigation

    private val viewModel: AppSettingsViewModel by viewModels()

    override fun bindViewModel(binding: FragmentAppSettingsBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        launchOnStartLifecycle {
            viewModel.collectSideEffect<AppSettingsDirection>(navigation::navigate)
        }
        launchOnStartLifecycle {
            // Only ShowErrorSnackBar is handled, and its message resource id is turned into text
            // just before the snackbar is shown.
            viewModel.collectSideEffect<AppSettingsSideEffect> { sideEffect ->
                when (sideEffect) {
                    is AppSettingsSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.root as ViewGroup, getString(sideEffect.messageResId))
                }
            }
        }
        launchOnStartLifecycle {
            // Only the ordinal of the chosen market is passed on to the view model.
            navigation.getMarketSelectionResult().collect { viewModel.onMarketSelected(it.marketTypeOrdinal) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a screen opened from here, whereas the app
        // info screen calls start once per view creation.
        viewModel.onStart()
    }
}
