/*
 * Holds the immutable state of the checkout information summary screen: hotel card, offer data, an
 * optional session banner, texts and screen-state flags. The defaults describe the initial screen,
 * which is loading with its screen state visible and empty texts.
 */
package pl.valraren.feature.checkout.information

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.SummaryHotelCardUiModel
import pl.valraren.feature.checkout.common.model.SummaryOfferDataUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class InformationSummaryViewState(
    val hotelCardUiModel: SummaryHotelCardUiModel = SummaryHotelCardUiModel(),
    val offerDataUiModel: SummaryOfferDataUiModel = SummaryOfferDataUiModel(),
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val lowCostText: String = "",
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
    val tuiPersonalDataProcessing: String = "",
    val insurancePersonalDataProcessing: String = ""
)
