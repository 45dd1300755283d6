/*
 * Shows a full-screen dialog listing currencies to pick for one currency card and forwards
 * navigation directions from its view model to the injected navigation. The card type and the
 * currency being converted come from the navigation arguments and are passed to the view model's
 * start.
 */
package pl.valraren.feature.currencyconverter.currencyselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.currencyconverter.currencyselection.navigation.CurrencySelectionDirection
import pl.valraren.feature.currencyconverter.currencyselection.navigation.CurrencySelectionNavigation
import pl.valraren.feature.currencyconverter.databinding.FragmentCurrencySelectionDialogBinding

/**
 * Full-screen list of the currencies to convert, without the one the other card shows.
 */
@AndroidEntryPoint
internal class CurrencySelectionDialogFragment :
    Hilt_CurrencySelectionDialogFragment<FragmentCurrencySelectionDialogBinding>(FragmentCurrencySelectionDialogBinding::inflate) {

    @Inject
    lateinit var navigation: CurrencySelectionNavigation

    private val viewModel: CurrencySelectionViewModel by viewModels()

    private val args: CurrencySelectionDialogFragmentArgs by navArgs()

    /**
     * Gives the dialog the full-screen dialog style from the design library.
     */
    override fun getTheme(): Int = pl.valraren.library.design.R.style.FullScreenDialog

    override fun bindViewModel(binding: FragmentCurrencySelectionDialogBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStartLifecycle {
            viewModel.collectSideEffect<CurrencySelectionDirection>(navigation::navigate)
        }
        // navArgs reads the arguments lazily, so this works here once the fragment has them; start
        // runs again each time the view is recreated.
        val model = args.currencySelectionNavigationModel
        viewModel.start(model.currencyCardType, model.convertingCurrencyCode)
    }
}
