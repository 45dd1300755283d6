/*
 * Holds the more-menu screen state, and its defaults describe an empty, hidden list with no
 * loading indicator.
 */
package pl.valraren.feature.moremenu

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.moremenu.model.MoreMenuItemUiModel

data class MoreMenuViewState(
    val moreItems: List<RecyclerItem<MoreMenuItemUiModel>> = emptyList(),
    val isMoreItemsListVisible: Boolean = false,
    val isLoadingVisible: Boolean = false
)
