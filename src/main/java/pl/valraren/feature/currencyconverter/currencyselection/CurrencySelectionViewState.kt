/*
 * Holds the immutable screen state that the view model replaces through copy; the defaults
 * describe an empty, hidden list with no loading and no error.
 */
package pl.valraren.feature.currencyconverter.currencyselection

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel

/**
 * Zero in the string resource fields means no error text is set.
 */
internal data class CurrencySelectionViewState(
    val currencyList: List<RecyclerItem<CurrencyUiModel>> = emptyList(),
    val isCurrencyListVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenVisible: Boolean = false
)
