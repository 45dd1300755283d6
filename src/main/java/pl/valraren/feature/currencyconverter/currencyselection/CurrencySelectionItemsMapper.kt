/*
 * Maps exchange rates to currency rows, keeping each rate's code and name and flagging where the
 * row sits in the list. The recycler-item mapping wraps those rows one to one, in the same order.
 */
package pl.valraren.feature.currencyconverter.currencyselection

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel
import pl.valraren.library.repositories.domain.model.currency.ExchangeRate

internal class CurrencySelectionItemsMapper @Inject constructor() {

    @VisibleForTesting
    fun mapExchangeRatesToCurrencyUiModels(
        exchangeRates: List<ExchangeRate>,
        onItemClickListener: (String) -> Unit
    ): List<CurrencyUiModel> {
        // With three rates, row 0 is first, row 2 is last, and only row 2 lacks the bottom
        // divider. A single rate gives a row that is both first and last with no divider, and an
        // empty list gives no rows.
        return exchangeRates.mapIndexed { index, exchangeRate ->
            CurrencyUiModel(
                exchangeRate.currencyCode,
                exchangeRate.currencyName,
                isFistItem = index == 0,
                isLastItem = index == exchangeRates.size - 1,
                isBottomDividerVisible = index < exchangeRates.size - 1
            ).apply {
                onClickListener = onItemClickListener
            }
        }
    }

    fun mapExchangeRatesToRecyclerItems(
        exchangeRates: List<ExchangeRate>,
        onItemClickListener: (String) -> Unit
    ): List<RecyclerItem<CurrencyUiModel>> {
        return mapExchangeRatesToCurrencyUiModels(exchangeRates, onItemClickListener).map {
            it.toRecyclerItem()
        }
    }
}
