/*
 * Binds the app info screen to its view model and turns the view model's AppInfoDirection side
 * effects into navigation calls.
 */
package pl.valraren.feature.appsettings.appinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.appsettings.appinfo.navigation.AppInfoDirection
import pl.valraren.feature.appsettings.appinfo.navigation.AppInfoNavigation
import pl.valraren.feature.appsettings.databinding.FragmentAppInfoBinding

/**
 * Policies, regulations, licences and the app version.
 */
@AndroidEntryPoint
class AppInfoFragment : Hilt_AppInfoFragment<FragmentAppInfoBinding>(FragmentAppInfoBinding::inflate) {

    /**
     * Set by field injection during attach, so it is ready before onViewCreated hands navigate to
     * the collector.
     */
    @Inject
    lateinit var navigation: AppInfoNavigation

    private val viewModel: AppInfoViewModel by viewModels()

    /**
     * The view model is handed to the layout so that bindings in the layout read it directly.
     */
    override fun bindViewModel(binding: FragmentAppInfoBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        launchOnStartLifecycle {
            viewModel.collectSideEffect<AppInfoDirection>(navigation::navigate)
        }
        // Called on each view creation, so a view created again, for example on a return from the
        // back stack, triggers it again.
        viewModel.start()
    }
}
