/*
 * Drives a currency picker screen. start checks the card type and the currency being converted,
 * loads exchange rates through the use case, and publishes them as list items without that
 * currency, or switches the state to an error screen. Item taps call onCurrencySelected, which
 * emits a navigation side effect carrying the card type stored by start and the chosen code, so
 * start must pass its checks before any selection.
 */
package pl.valraren.feature.currencyconverter.currencyselection

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.currencyconverter.currencyselection.navigation.CurrencySelectionDirection
import pl.valraren.feature.currencyconverter.di.CurrencyConverterFeature
import pl.valraren.feature.currencyconverter.model.CurrencyConverterCardType
import pl.valraren.library.repositories.domain.usecase.currency.GetCurrencyRatesUseCase

@HiltViewModel
internal class CurrencySelectionViewModel @Inject constructor(
    mviConfig: MviConfig,
    @CurrencyConverterFeature private val getCurrencyRatesUseCase: GetCurrencyRatesUseCase,
    private val currencySelectionItemsMapper: CurrencySelectionItemsMapper
) : MviViewModel<CurrencySelectionViewState>(CurrencySelectionViewState(), mviConfig) {

    /**
     * Set only by a start call that passes validation; because it is lateinit, reading it earlier,
     * as a selection made before start, throws.
     */
    private lateinit var currencyCardType: CurrencyConverterCardType

    /**
     * Turns off loading and shows the error texts, leaving currencyList and isCurrencyListVisible
     * as they were.
     */
    private suspend fun showScreenErrorState(errorScreenState: LegacyErrorScreenStateModel) {
        transform {
            copy(
                isLoadingVisible = false,
                errorScreenStateHeadingTextResId = errorScreenState.headingResId,
                errorScreenStateSubheadingTextResId = errorScreenState.subheadingResId,
                isErrorScreenVisible = true
            )
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(CurrencySelectionDirection.NavigateUp)
        }
    }

    fun onCurrencySelected(currencyCode: String) {
        launch {
            emitSideEffect(
                CurrencySelectionDirection
                    .NavigateUpWithSelectedResult(currencyCardType, currencyCode)
            )
        }
    }

    fun start(cardType: CurrencyConverterCardType?, convertingCurrencyCode: String?) {
        launch {
            // A null card type, or a null, empty or whitespace-only code, skips loading and shows
            // the generic error mapped from a bare Throwable.
            if (cardType == null || convertingCurrencyCode.isNullOrBlank()) {
                val errorScreenStateModel = Throwable().mapToLegacyErrorScreenStateModel()
                showScreenErrorState(errorScreenStateModel)
                return@launch
            }

            currencyCardType = cardType
            transform { copy(isLoadingVisible = true) }
            // On success every rate except the converting currency is kept, so rates USD, EUR and
            // GBP with "EUR" give USD and GBP; each mapped item gets onCurrencySelected as its tap
            // callback.
            getCurrencyRatesUseCase(Unit).onSuccess { exchangeRates ->
                val currencyUiModelItemsList = exchangeRates.exchangeRates
                    .filterNot { it.currencyCode == convertingCurrencyCode }

                // Zero resource ids clear any error texts left from an earlier failed start.
                transform {
                    copy(
                        currencyList = currencySelectionItemsMapper.mapExchangeRatesToRecyclerItems(
                            currencyUiModelItemsList,
                            ::onCurrencySelected
                        ),
                        isCurrencyListVisible = true,
                        isLoadingVisible = false,
                        errorScreenStateHeadingTextResId = 0,
                        errorScreenStateSubheadingTextResId = 0,
                        isErrorScreenVisible = false
                    )
                }
            }.onFailure { error ->
                val errorScreenStateModel = error.mapToLegacyErrorScreenStateModel(
                    defaultHeadingResId = R.string.currencyConverter_screenState_error_heading
                )
                showScreenErrorState(errorScreenStateModel)
            }
        }
    }
}
