/*
 * Bundles everything the payment method screen renders into one immutable value, so each change is
 * made through the data-class copy.
 */
package pl.valraren.feature.checkout.payment.method

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.payment.method.model.PaymentModeUiModel
import pl.valraren.feature.checkout.payment.method.model.PaymentOptionUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * All defaults give an empty, interactive screen: no options, modes or banner, blank validation
 * text, no loading, and the screen state hidden.
 */
data class PaymentMethodViewState(
    val paymentOptions: List<PaymentOptionUiModel> = emptyList(),
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val paymentModes: List<PaymentModeUiModel> = emptyList(),
    val paymentModeValidationText: String = "",
    val isScreenInteractionEnabled: Boolean = true,
    val isScreenStateVisible: Boolean = false,
    val isLoading: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
