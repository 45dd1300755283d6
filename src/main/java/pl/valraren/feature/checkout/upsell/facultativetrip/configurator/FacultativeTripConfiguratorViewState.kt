/*
 * Immutable state for the facultative trip configurator screen: product UI model, screen-state
 * panel, loading flag, optional session banner and optional dialog.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.model.FacultativeTripConfiguratorUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * All fields have defaults, so a no-argument instance shows no screen state, banner or dialog.
 */
data class FacultativeTripConfiguratorViewState(
    val uiModel: FacultativeTripConfiguratorUiModel = FacultativeTripConfiguratorUiModel(),
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = false,
    val isLoading: Boolean = false,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val dialog: FacultativeTripConfiguratorDialogType? = null
)
