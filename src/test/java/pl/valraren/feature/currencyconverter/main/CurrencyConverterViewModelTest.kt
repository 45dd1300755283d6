package pl.valraren.feature.currencyconverter.main

import android.app.Application
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.number.NumberFormatter
import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType
import pl.valraren.library.repositories.CurrencyRepository
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates
import pl.valraren.library.repositories.domain.model.currency.ExchangeRate
import pl.valraren.library.repositories.domain.usecase.currency.ConvertCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultSourceCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultTargetCurrencyUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyConverterViewModelTest {

    private val savedTargetCurrencies = mutableListOf<String>()

    /**
     * Rates against PLN, as the rate tables give them.
     */
    private val repository = object : CurrencyRepository {
        override suspend fun getCurrencyRates() = CurrencyRates(
            defaultSourceCurrency = "EUR",
            defaultTargetCurrency = "PLN",
            exchangeRates = listOf(rate("PLN", 1f), rate("EUR", 4.25f), rate("USD", 4f)),
        )

        override suspend fun setDefaultSourceCurrency(defaultSourceCurrency: String) = Unit

        override suspend fun setDefaultTargetCurrency(defaultTargetCurrency: String) {
            savedTargetCurrencies += defaultTargetCurrency
        }
    }

    private val formatter = NumberFormatter(RuntimeEnvironment.getApplication())

    private val viewModel = CurrencyConverterViewModel(
        object : MviConfig() {
            override val coroutineContext = Dispatchers.Unconfined
        },
        CurrencyConverterMapper(),
        GetCurrencyRatesUseCase(repository),
        ConvertCurrencyUseCase(formatter),
        SetDefaultTargetCurrencyUseCase(repository),
        SetDefaultSourceCurrencyUseCase(repository),
        formatter,
    ).apply { start() }

    @Test
    fun `an amount typed in either card is converted into the other one, and the written result is not converted back`() {
        assertEquals("4.25", viewModel.viewState.value.exchangeRate)

        viewModel.onFromAmountChanged("10")
        assertEquals("42.50", viewModel.viewState.value.toCurrencyAmount)

        // The card that shows the result reports its new text once; that echo is not converted.
        viewModel.onToAmountChanged("42.50")
        assertEquals("10", viewModel.viewState.value.fromCurrencyAmount)

        viewModel.onToAmountChanged("85")
        assertEquals("20.0", viewModel.viewState.value.fromCurrencyAmount)
    }

    @Test
    fun `a currency picked for a card becomes the default and gives the rate of the new pair`() {
        viewModel.onCurrencySelected(CurrencyConverterCardType.TO, "USD")

        assertEquals(listOf("USD"), savedTargetCurrencies)
        assertEquals("USD", viewModel.viewState.value.toCurrencyLabel)
        assertEquals("1.06", viewModel.viewState.value.exchangeRate)
    }

    private fun rate(code: String, rate: Float) = ExchangeRate(
        mainCurrency = "PLN",
        effectiveDate = "2024-05-31",
        currencyCode = code,
        rate = rate,
        currencyName = code,
        table = "A",
        source = "NBP",
    )
}
