/*
 * Immutable snapshot of everything the details screen renders, from heading, cards, description
 * and service lists to overlays and loading flags; it is replaced as a whole, typically through
 * copy, rather than mutated.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.ExcursionDetailsCardUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.InformationUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.PriceCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Defaults describe the state before any data arrives: isLoading and isScreenStateVisible start
 * true, the price card starts as PriceUnavailableCardUiModel, text and lists start empty, and
 * bottomSheet, sessionBannerUiModel and dialog stay null until set.
 */
data class FacultativeTripDetailsViewState(
    val heading: String = "",
    val excursionDetailsCardUiModel: ExcursionDetailsCardUiModel = ExcursionDetailsCardUiModel(),
    val priceCardUiModel: PriceCardUiModel = PriceCardUiModel.PriceUnavailableCardUiModel(),
    val description: String = "",
    val information: List<InformationUiModel> = listOf(),
    val includedServices: List<String> = listOf(),
    val notIncludedServices: List<String> = listOf(),
    val bottomSheet: FacultativeTripDetailsBottomSheetType? = null,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val dialog: FacultativeTripDetailsDialogType? = null
)
