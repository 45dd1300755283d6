/*
 * Hosts the converter screen. bindViewModel gives the layout its view model. onViewCreated then
 * starts two collectors through launchOnStartLifecycle: one passes navigation directions to
 * CurrencyConverterNavigation, and the other turns offline mode events into banner text and sends
 * that text back to the view model. Currencies picked in the selection dialog are returned to the
 * view model through a fragment result listener. start() is called only after the collectors and
 * the listener are registered.
 */
package pl.valraren.feature.currencyconverter.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.currencyconverter.currencyselection.navigation.model.CurrencySelectionNavigationResult
import pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBinding
import pl.valraren.feature.currencyconverter.main.model.OutdatedTable
import pl.valraren.feature.currencyconverter.main.navigation.CurrencyConverterDirection
import pl.valraren.feature.currencyconverter.main.navigation.CurrencyConverterNavigation
import pl.valraren.navigation.extension.setFragmentParcelableResultListener

/**
 * Converts an amount between two currencies at the loaded rates; either card can be typed in.
 */
@AndroidEntryPoint
class CurrencyConverterFragment :
    Hilt_CurrencyConverterFragment<FragmentCurrencyConverterBinding>(FragmentCurrencyConverterBinding::inflate) {

    /**
     * lateinit, so reading it before the fragment has been injected throws; onViewCreated comes
     * after attach, so it is set when the collectors use it.
     */
    @Inject
    lateinit var navigation: CurrencyConverterNavigation

    /**
     * The view model is created on first access (here, bindViewModel or onViewCreated) and belongs
     * to this fragment's view model store.
     */
    private val viewModel: CurrencyConverterViewModel by viewModels()

    override fun bindViewModel(binding: FragmentCurrencyConverterBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        launchOnStartLifecycle {
            // Each CurrencyConverterDirection that the view model emits is handed to
            // navigation.navigate.
            viewModel.collectSideEffect<CurrencyConverterDirection>(navigation::navigate)
        }
        launchOnStartLifecycle {
            // The banner text is built in the fragment because it needs string resources; the view
            // model receives only the finished text.
            viewModel.collectSideEffect<CurrencyConverterSideEffect> { sideEffect ->
                when (sideEffect) {
                    is CurrencyConverterSideEffect.OfflineModeLaunched ->
                        viewModel.showOfflineModeBanner(getOfflineModeBannerText(sideEffect.outdatedTables))
                }
            }
        }
        // The currency picked in the selection dialog comes back for the card it was opened from.
        setFragmentParcelableResultListener<CurrencySelectionNavigationResult> { result ->
            viewModel.onCurrencySelected(result.currencyCardType, result.selectedCurrencyCode)
        }
        viewModel.start()
    }

    /**
     * The body string, a space, then one "table date" entry per table, joined by ", ", which is
     * the joinToString default. For example, tables A and B give "<body> A <dateA>, B <dateB>".
     */
    private fun getOfflineModeBannerText(outdatedTables: List<OutdatedTable>): String =
        getString(R.string.currencyConverter_banner_offlineMode_body) + " " +
            outdatedTables.joinToString { "${it.table} ${it.date}" }
}
