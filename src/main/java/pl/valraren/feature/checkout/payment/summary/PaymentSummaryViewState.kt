/*
 * Gathers everything the payment summary screen displays into one immutable value made of the
 * feature's UI models, so each change produces a new copy.
 */
package pl.valraren.feature.checkout.payment.summary

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.SummaryHotelCardUiModel
import pl.valraren.feature.checkout.common.model.SummaryOfferDataUiModel
import pl.valraren.feature.checkout.payment.summary.model.ConfirmationSectionUiModel
import pl.valraren.feature.checkout.payment.summary.model.SummaryUserDataUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Every parameter has a default, so PaymentSummaryViewState() is a blank state with no banner, no
 * sections, empty text and both flags off; screenState always holds a model, so its visibility is
 * kept in isScreenStateVisible.
 */
data class PaymentSummaryViewState(
    val hotelCardUiModel: SummaryHotelCardUiModel = SummaryHotelCardUiModel(),
    val offerDataUiModel: SummaryOfferDataUiModel = SummaryOfferDataUiModel(),
    val userDataUiModel: SummaryUserDataUiModel = SummaryUserDataUiModel(),
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val confirmationSections: List<ConfirmationSectionUiModel> = emptyList(),
    val lowCostText: String = "",
    val isLoading: Boolean = false,
    val isScreenStateVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
