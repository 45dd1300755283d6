/*
 * Plain value holder for one list entry: numeric id, label and helper text.
 */
package pl.quararo.market.selection.model

data class MarketListItemUiModel(
    val id: Int,
    val label: String,
    val helperText: String
)
