package pl.valraren.feature.currencyconverter.main

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType
import pl.valraren.library.repositories.CurrencyRepository
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph.Companion.await

/**
 * The currency converter through its view model and the real use cases and repository, with the stand-in's
 * NBP rates for Poland (EUR 4.2713, USD 3.9315 against PLN).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyConverterViewModelTest {

    private val graph = standInApp().apply { selectMarket() }
    private val viewModel = graph.create(CurrencyConverterViewModel::class.java).apply { start() }
    private val state get() = viewModel.viewState.value

    init {
        await { state.isContentContainerVisible }
    }

    @After
    fun stop() = graph.backend.stop()

    @Test
    fun `an amount typed in either card is converted with the rate, and the written result is not converted back`() {
        assertEquals(listOf("EUR", "PLN", "4.2713", "NBP"), listOf(state.fromCurrencyLabel, state.toCurrencyLabel, state.exchangeRate, state.toExchangeRateSource))

        viewModel.onFromAmountChanged("10")
        assertEquals("42.7130", state.toCurrencyAmount)
        // The card that shows the result reports its new text once; that echo is not converted.
        viewModel.onToAmountChanged("42.7130")
        assertEquals("10", state.fromCurrencyAmount)

        viewModel.onToAmountChanged("100")
        assertEquals("23.4121", state.fromCurrencyAmount)
    }

    @Test
    fun `switching swaps the cards with the inverse rate, and a picked currency is saved as the default with the new pair's rate`() {
        viewModel.onFromAmountChanged("10")
        viewModel.switchCurrencyConversion()
        assertEquals(listOf("PLN", "42.7130", "EUR", "10", "0.2341"),
            listOf(state.fromCurrencyLabel, state.fromCurrencyAmount, state.toCurrencyLabel, state.toCurrencyAmount, state.exchangeRate))

        viewModel.onCurrencySelected(CurrencyConverterCardType.TO, "USD")
        await { state.fromCurrencyAmount != "42.7130" }
        // The picked card keeps its amount, now in the new currency; the other card is converted again.
        assertEquals(listOf("USD", "10", "39.3150", "0.2544"),
            listOf(state.toCurrencyLabel, state.toCurrencyAmount, state.fromCurrencyAmount, state.exchangeRate))
        assertEquals("USD", runBlocking { graph.get<CurrencyRepository>().getCurrencyRates().defaultTargetCurrency })
    }
}
