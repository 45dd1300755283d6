/*
 * Holds one immutable snapshot of the insurance upsell screen: heading and text, optional room,
 * session banner and all-inclusive sections, the insurance list, loading and screen-state flags,
 * and an optional dialog.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.AllInclusiveUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.InsuranceUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.RoomUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * A default instance starts loading with the screen state shown, and every section is empty or
 * null.
 */
data class InsurancesViewState(
    val heading: String = "",
    val roomUiModel: RoomUiModel? = null,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val text: String = "",
    val insuranceUiModels: List<InsuranceUiModel> = listOf(),
    val allInclusiveUiModel: AllInclusiveUiModel? = null,
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val dialog: InsuranceDialogType? = null
)
