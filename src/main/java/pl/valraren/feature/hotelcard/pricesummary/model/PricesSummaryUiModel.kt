/*
 * One price summary row: a subheading with its current and previous price text.
 */
package pl.valraren.feature.hotelcard.pricesummary.model

data class PricesSummaryUiModel(
    val subheading: String = "",
    val price: String = "",
    val oldPrice: String = ""
)
