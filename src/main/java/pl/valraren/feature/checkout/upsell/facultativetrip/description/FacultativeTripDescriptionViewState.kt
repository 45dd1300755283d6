/*
 * Holds the description screen's immutable state: description text, an optional session banner and
 * an optional dialog, all empty or absent by default.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel

data class FacultativeTripDescriptionViewState(
    val description: String = "",
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val dialog: FacultativeTripDescriptionDialogType? = null,
)
