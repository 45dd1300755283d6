package pl.valraren.feature.checkout.pricesummary

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.pricesummary.model.SummaryItemUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * CheckoutPriceSummaryViewState - MVVM view state
 *
 * Holds the data shown on the checkout price summary screen.
 */
data class CheckoutPriceSummaryViewState(
  val summaryItems: List<SummaryItemUiModel> = emptyList(),
  val offerPrice: String = "",
  val oldOfferPrice: String = "",
  val isLoading: Boolean = true,
  val screenState: ScreenStateUiModel = ScreenStateUiModel(),
  val isScreenStateVisible: Boolean = true,
  val sessionBannerUiModel: SessionBannerUiModel? = null,
  val dialog: CheckoutPriceSummaryDialogType? = null
)
