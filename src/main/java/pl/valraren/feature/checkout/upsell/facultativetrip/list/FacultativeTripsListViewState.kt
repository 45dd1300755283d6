/*
 * Holds everything the facultative trips list screen renders: the heading, an optional details
 * card and session banner, the excursion cards, the screen-state panel, a loading flag and an
 * optional dialog.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.list.model.ExcursionCardUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.list.model.FacultativeTripsListDialogType
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe the first render: loading, with the screen-state area visible and three
 * cards built only from the ids "0", "1" and "2".
 */
data class FacultativeTripsListViewState(
    val upsellHeading: String = "",
    val upsellDetailsCardUiModel: UpsellDetailsCardUiModel? = null,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val items: List<ExcursionCardUiModel> = listOf(
        ExcursionCardUiModel("0"),
        ExcursionCardUiModel("1"),
        ExcursionCardUiModel("2")
    ),
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
    val dialog: FacultativeTripsListDialogType? = null,
)
