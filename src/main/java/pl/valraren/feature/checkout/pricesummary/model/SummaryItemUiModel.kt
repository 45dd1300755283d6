package pl.valraren.feature.checkout.pricesummary.model

/**
 * SummaryItemUiModel represents data for item showed on list
 *
 * @property subheading Subheading string
 * @property price Price string
 * @property oldPrice Old price string
 */
data class SummaryItemUiModel(
  val subheading: String,
  val price: String,
  val oldPrice: String
)
