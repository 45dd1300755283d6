/*
 * Holds the payment confirmation screen's display state as one immutable data class, whose copy()
 * yields changed states.
 */
package pl.valraren.feature.checkout.payment.confirmation

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe a loading state with an empty description and no banner or dialog.
 */
data class PaymentConfirmationViewState(
    val description: String = "",
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val dialog: PaymentConfirmationDialogType? = null,
)
