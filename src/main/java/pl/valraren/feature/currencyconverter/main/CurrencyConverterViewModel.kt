/*
 * Runs a two-card currency converter screen. It loads the rate tables once, keeps them in a
 * private list, and rewrites an immutable view state through transform as the user picks
 * currencies, types amounts or swaps the cards. Every public entry point runs its work in launch,
 * and navigation and the offline notice leave as side effects. An amount change passes through
 * requestConversionOnAmountChanged and prepareConvertCurrencyInput into convertCurrencyUseCase,
 * and the result is written into the opposite card. Two allowConversion flags stop that written
 * amount from converting again when its change comes back, and start must load successfully before
 * any label lookup can succeed.
 */
package pl.valraren.feature.currencyconverter.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.number.NumberFormatter
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.currencyconverter.di.CurrencyConverterFeature
import pl.valraren.feature.currencyconverter.main.model.OutdatedTable
import pl.valraren.feature.currencyconverter.main.navigation.CurrencyConverterDirection
import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates
import pl.valraren.library.repositories.domain.model.currency.ExchangeRate
import pl.valraren.library.repositories.domain.usecase.currency.ConvertCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultSourceCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.currency.SetDefaultTargetCurrencyUseCase
import timber.log.Timber

@HiltViewModel
internal class CurrencyConverterViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val mapper: CurrencyConverterMapper,
    @CurrencyConverterFeature private val getCurrencyRatesUseCase: GetCurrencyRatesUseCase,
    @CurrencyConverterFeature private val convertCurrencyUseCase: ConvertCurrencyUseCase,
    @CurrencyConverterFeature private val setDefaultTargetCurrencyUseCase:
        SetDefaultTargetCurrencyUseCase,
    @CurrencyConverterFeature private val setDefaultSourceCurrencyUseCase:
        SetDefaultSourceCurrencyUseCase,
    private val formatter: NumberFormatter,
) : MviViewModel<CurrencyConverterViewState>(initialState = CurrencyConverterViewState(), mviConfig) {

    /**
     * Replaced wholesale only by a successful load, never mutated. Until then every label lookup
     * returns null, so conversions are skipped and the rate text is an empty string.
     */
    private var exchangeRates: List<ExchangeRate> = mutableListOf()

    /**
     * The FROM picker receives the TO card's current code as convertingCurrencyCode, so the picker
     * gets the other side of the pair; toCurrencySelectionButtonClicked mirrors this.
     */
    fun fromCurrencySelectionButtonClicked() {
        launch {
            emitSideEffect(
                CurrencyConverterDirection.ToCurrencySelection(
                    currencyCardType = CurrencyConverterCardType.FROM,
                    convertingCurrencyCode = viewState.value.toCurrencyLabel
                )
            )
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(CurrencyConverterDirection.NavigateUp)
        }
    }

    /**
     * Saves the choice as the default first, then recomputes the rate from the new code and the
     * other card's current label. Example: picking EUR on FROM while TO is USD stores EUR, sets
     * the rate to the USD value of 1 EUR, then converts fromCurrencyAmount into toCurrencyAmount.
     */
    fun onCurrencySelected(currencyCardType: CurrencyConverterCardType, selectedCurrencyCode: String) {
        launch {
            when (currencyCardType) {
                CurrencyConverterCardType.FROM -> {
                    setDefaultSourceCurrencyUseCase(input = selectedCurrencyCode)
                    val exchangeRate = getExchangeRate(
                        fromCurrencyLabel = selectedCurrencyCode,
                        toCurrencyLabel = viewState.value.toCurrencyLabel
                    )
                    transform {
                        copy(
                            fromCurrencyLabel = selectedCurrencyCode,
                            exchangeRate = exchangeRate
                        )
                    }
                }
                CurrencyConverterCardType.TO -> {
                    setDefaultTargetCurrencyUseCase(input = selectedCurrencyCode)
                    val exchangeRate = getExchangeRate(
                        fromCurrencyLabel = viewState.value.fromCurrencyLabel,
                        toCurrencyLabel = selectedCurrencyCode
                    )
                    transform {
                        copy(
                            toCurrencyLabel = selectedCurrencyCode,
                            exchangeRate = exchangeRate
                        )
                    }
                }
            }
            // Must follow the transform above, because prepareConvertCurrencyInput reads both
            // labels back from viewState rather than taking the new code as an argument.
            convert(sourceCurrencyCardType = currencyCardType)
        }
    }

    /**
     * The typed text is stored before the flag check. When this change echoes a value that convert
     * itself wrote, the flag is false, so the call only re-arms it and no second conversion runs.
     */
    fun onFromAmountChanged(amount: String) {
        launch {
            transform { copy(fromCurrencyAmount = amount) }
            requestConversionOnAmountChanged(currencyCardType = CurrencyConverterCardType.FROM)
        }
    }

    fun onToAmountChanged(amount: String) {
        launch {
            transform { copy(toCurrencyAmount = amount) }
            requestConversionOnAmountChanged(currencyCardType = CurrencyConverterCardType.TO)
        }
    }

    fun showOfflineModeBanner(offlineModeBannerText: String) {
        launch {
            transform {
                copy(
                    isOfflineModeBannerVisible = true,
                    offlineModeBannerText = offlineModeBannerText
                )
            }
        }
    }

    fun start() {
        launch {
            getCurrencyRates()
        }
    }

    /**
     * Moves labels and amounts between the cards and recomputes the rate for the new direction
     * without converting, since the amounts simply trade places. Both flags are cleared, so the
     * next amount change on each card re-arms its flag instead of converting the swapped values
     * again.
     */
    fun switchCurrencyConversion() {
        launch {
            val fromCurrencyLabel = viewState.value.toCurrencyLabel
            val fromCurrencyAmount = viewState.value.toCurrencyAmount
            val toCurrencyLabel = viewState.value.fromCurrencyLabel
            val toCurrencyAmount = viewState.value.fromCurrencyAmount
            val exchangeRate = getExchangeRate(
                fromCurrencyLabel = fromCurrencyLabel,
                toCurrencyLabel = toCurrencyLabel
            )
            transform {
                copy(
                    fromCurrencyAmount = fromCurrencyAmount,
                    fromCurrencyLabel = fromCurrencyLabel,
                    toCurrencyAmount = toCurrencyAmount,
                    toCurrencyLabel = toCurrencyLabel,
                    exchangeRate = exchangeRate,
                    allowConversionOnFromAmountChanged = false,
                    allowConversionOnToAmountChanged = false
                )
            }
        }
    }

    fun toCurrencySelectionButtonClicked() {
        launch {
            emitSideEffect(
                CurrencyConverterDirection.ToCurrencySelection(
                    currencyCardType = CurrencyConverterCardType.TO,
                    convertingCurrencyCode = viewState.value.fromCurrencyLabel
                )
            )
        }
    }

    /**
     * Returns silently when either label is unknown. Otherwise it overwrites the opposite card
     * with the result's toString and clears that card's flag.
     */
    private suspend fun convert(sourceCurrencyCardType: CurrencyConverterCardType) {
        val input = prepareConvertCurrencyInput(sourceCurrencyCardType = sourceCurrencyCardType) ?: return
        // An amount the formatter could not parse stays as typed and converts to nothing.
        val destinationCurrencyAmount = try {
            convertCurrencyUseCase(input = input)
        } catch (e: NumberFormatException) {
            return
        }
        // The other amount is set here, so its change must not trigger another conversion.
        when (sourceCurrencyCardType) {
            CurrencyConverterCardType.FROM -> {
                transform {
                    copy(
                        toCurrencyAmount = destinationCurrencyAmount.toString(),
                        allowConversionOnToAmountChanged = false
                    )
                }
            }
            CurrencyConverterCardType.TO -> {
                transform {
                    copy(
                        fromCurrencyAmount = destinationCurrencyAmount.toString(),
                        allowConversionOnFromAmountChanged = false
                    )
                }
            }
        }
    }

    /**
     * Hides content and the error screen while loading. On success, both default currencies must
     * be present in the returned list. If either is missing, the screen falls back to the error
     * state built from a bare Throwable, and the list is not stored.
     */
    private suspend fun getCurrencyRates() {
        transform {
            copy(
                isContentContainerVisible = false,
                isLoadingVisible = true,
                isErrorScreenVisible = false
            )
        }
        getCurrencyRatesUseCase(input = Unit).onSuccess {
            val defaultTargetCurrency = getDefaultTargetCurrency(it)
            val defaultSourceCurrency = getDefaultSourceCurrency(it)
            if ((defaultTargetCurrency == null) || (defaultSourceCurrency == null)) {
                showErrorScreenState(errorScreenState = getErrorScreenState(Throwable()))
                return
            }
            // Assigned before updateStateOnSuccess, because getExchangeRate resolves labels
            // against this field, not against the result object.
            exchangeRates = it.exchangeRates
            updateStateOnSuccess(
                defaultTargetCurrency = defaultTargetCurrency,
                defaultSourceCurrency = defaultSourceCurrency
            )
            // For legacy data, the content is still shown and the side effect lists which tables
            // are outdated.
            if (it.isLegacyData) {
                emitSideEffect(CurrencyConverterSideEffect.OfflineModeLaunched(getOutdatedTablesList(it.exchangeRates)))
            }
        }.onFailure {
            showErrorScreenState(errorScreenState = getErrorScreenState(it))
        }
    }

    /**
     * Builds one entry per rate, then toSet drops repeats by OutdatedTable equality while keeping
     * first-seen order. Example: three rates from the same table and date collapse into a single
     * entry.
     */
    private fun getOutdatedTablesList(exchangeRates: List<ExchangeRate>) = exchangeRates.map {
        OutdatedTable(table = it.table, date = mapper.mapDate(it.effectiveDate))
    }.toSet().toList()

    /**
     * Picks the first rate whose code equals the stored default source code. It returns null when
     * that code is absent, which getCurrencyRates treats as a load failure.
     */
    private fun getDefaultSourceCurrency(currencyRates: CurrencyRates): ExchangeRate? {
        return currencyRates.exchangeRates.firstOrNull {
            it.currencyCode == currencyRates.defaultSourceCurrency
        }
    }

    /**
     * Same lookup as for the source currency, but for the stored default target code.
     */
    private fun getDefaultTargetCurrency(currencyRates: CurrencyRates): ExchangeRate? {
        return currencyRates.exchangeRates.firstOrNull {
            it.currencyCode == currencyRates.defaultTargetCurrency
        }
    }

    /**
     * Supplies the converter's own heading as the default when the mapping produces none for the
     * throwable.
     */
    private fun getErrorScreenState(throwable: Throwable) = throwable.mapToLegacyErrorScreenStateModel(
        defaultHeadingResId = R.string.currencyConverter_screenState_error_heading
    )

    /**
     * Gets the rate by converting the amount "1" from one currency to the other and formatting it
     * to at most five fraction digits. It yields an empty string when either label is unknown or
     * the formatter returns null.
     */
    private suspend fun getExchangeRate(fromCurrencyLabel: String, toCurrencyLabel: String): String {
        val from = labelToExchangeRate(fromCurrencyLabel)
        val to = labelToExchangeRate(toCurrencyLabel)
        if (from == null || to == null) {
            Timber.w("Cannot count exchange rate for $fromCurrencyLabel and $toCurrencyLabel.")
            return ""
        }
        val input = ConvertCurrencyUseCase.Input(
            source = from,
            target = to,
            amount = EXCHANGE_RATE_AMOUNT_VALUE
        )
        val exchangeRate = convertCurrencyUseCase(input = input)
        return formatter.format(
            number = exchangeRate,
            maxFractionDigits = EXCHANGE_RATE_MAX_FRACTION_DIGITS
        ) ?: ""
    }

    /**
     * Linear search by exact currency code; the first match wins when codes repeat.
     */
    private fun labelToExchangeRate(label: String): ExchangeRate? {
        return exchangeRates.firstOrNull { it.currencyCode == label }
    }

    /**
     * The two lookups always follow the cards: sourceCurrency is the FROM label and
     * destinationCurrency the TO label. Only the returned Input swaps them by direction.
     */
    private fun prepareConvertCurrencyInput(
        sourceCurrencyCardType: CurrencyConverterCardType
    ): ConvertCurrencyUseCase.Input? {
        val currentState = viewState.value
        val sourceCurrency = labelToExchangeRate(currentState.fromCurrencyLabel)
        val destinationCurrency = labelToExchangeRate(currentState.toCurrencyLabel)
        if (sourceCurrency == null || destinationCurrency == null) {
            Timber.w(
                "Cannot convert currency for " +
                    "${currentState.fromCurrencyLabel} and ${currentState.toCurrencyLabel}."
            )
            return null
        }
        return when (sourceCurrencyCardType) {
            CurrencyConverterCardType.FROM -> {
                ConvertCurrencyUseCase.Input(
                    source = sourceCurrency,
                    target = destinationCurrency,
                    amount = currentState.fromCurrencyAmount
                )
            }
            // Typing on TO converts from the TO currency into the FROM currency, using
            // toCurrencyAmount. Example: with FROM=PLN, TO=USD and toCurrencyAmount "10", the
            // result is 10 USD in PLN, written into fromCurrencyAmount.
            CurrencyConverterCardType.TO -> {
                ConvertCurrencyUseCase.Input(
                    source = destinationCurrency,
                    target = sourceCurrency,
                    amount = currentState.toCurrencyAmount
                )
            }
        }
    }

    /**
     * Reads the flag from the state captured after the amount was stored. A cleared flag consumes
     * exactly one amount change, then conversions resume on the next edit.
     */
    private suspend fun requestConversionOnAmountChanged(currencyCardType: CurrencyConverterCardType) {
        val currentState = viewState.value
        when (currencyCardType) {
            CurrencyConverterCardType.FROM -> {
                if (currentState.allowConversionOnFromAmountChanged) {
                    convert(sourceCurrencyCardType = currencyCardType)
                } else {
                    transform { copy(allowConversionOnFromAmountChanged = true) }
                }
            }
            CurrencyConverterCardType.TO -> {
                if (currentState.allowConversionOnToAmountChanged) {
                    convert(sourceCurrencyCardType = currencyCardType)
                } else {
                    transform { copy(allowConversionOnToAmountChanged = true) }
                }
            }
        }
    }

    /**
     * Starts its own coroutine, so the error state is applied through launch rather than inside
     * the caller's suspend flow. Loading and content are hidden together so only the error screen
     * remains.
     */
    private fun showErrorScreenState(errorScreenState: LegacyErrorScreenStateModel) {
        launch {
            transform {
                copy(
                    isContentContainerVisible = false,
                    isLoadingVisible = false,
                    isErrorScreenVisible = true,
                    errorScreenStateHeadingTextResId = errorScreenState.headingResId,
                    errorScreenStateSubheadingTextResId = errorScreenState.subheadingResId
                )
            }
        }
    }

    /**
     * The displayed rate source and date come from the target currency's rate only. The source
     * currency's table and date are not shown here.
     */
    private suspend fun updateStateOnSuccess(
        defaultTargetCurrency: ExchangeRate,
        defaultSourceCurrency: ExchangeRate
    ) {
        val fromCurrencyLabel = defaultSourceCurrency.currencyCode
        val toCurrencyLabel = defaultTargetCurrency.currencyCode
        val exchangeRate = getExchangeRate(
            fromCurrencyLabel = fromCurrencyLabel,
            toCurrencyLabel = toCurrencyLabel
        )
        // Turns loading off and content on in the same copy, so the screen switches from loading
        // to content in a single state update.
        transform {
            copy(
                exchangeRate = exchangeRate,
                toExchangeRateSource = defaultTargetCurrency.source,
                exchangeRateDate = mapper.mapDate(effectiveDate = defaultTargetCurrency.effectiveDate),
                fromCurrencyLabel = fromCurrencyLabel,
                toCurrencyLabel = toCurrencyLabel,
                isContentContainerVisible = true,
                isLoadingVisible = false,
                isErrorScreenVisible = false
            )
        }
    }

    /**
     * The rate shown is the value of one unit of the source currency, limited to five fraction
     * digits.
     */
    companion object {
        private const val EXCHANGE_RATE_AMOUNT_VALUE = "1"
        private const val EXCHANGE_RATE_MAX_FRACTION_DIGITS = 5
    }
}
