/*
 * Binds MyTuiViewModel into the layout and passes each MyTuiDirection it emits to the injected
 * MyTuiNavigation. It then calls start() on the view model.
 */
package pl.valraren.feature.mytui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.mytui.databinding.FragmentMyTuiBinding
import pl.valraren.feature.mytui.navigation.MyTuiDirection
import pl.valraren.feature.mytui.navigation.MyTuiNavigation

/**
 * Start of the MyTUI tab: it shows nothing itself and opens the login or the reservations.
 */
@AndroidEntryPoint
class MyTuiFragment : Hilt_MyTuiFragment<FragmentMyTuiBinding>(FragmentMyTuiBinding::inflate) {

    /**
     * Set by Hilt_MyTuiFragment during onAttach, before onViewCreated reads it.
     */
    @Inject
    lateinit var navigation: MyTuiNavigation

    private val viewModel: MyTuiViewModel by viewModels()

    override fun bindViewModel(binding: FragmentMyTuiBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStartLifecycle {
            // Each emitted direction goes unchanged to navigation.navigate.
            viewModel.collectSideEffect<MyTuiDirection>(navigation::navigate)
        }
        // Called on each creation of the view, after the direction collection has been set up.
        viewModel.start()
    }
}
