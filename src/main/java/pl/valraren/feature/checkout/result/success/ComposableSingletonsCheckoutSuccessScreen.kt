/*
 * Preview content for the success screen, built from fixed English texts instead of the resource
 * resolver.
 */
package pl.valraren.feature.checkout.result.success

import androidx.compose.runtime.Composable
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.R as DesignR

/**
 * The empty lambda passed as the second argument does nothing, so presses in the preview have no
 * effect.
 */
internal val checkoutSuccessScreenPreviewContent: @Composable () -> Unit = { CheckoutSuccessScreen(CheckoutSuccessViewState(screenState = ScreenStateUiModel(heading = "Payment success", subheading = "Your payment has been successfully processed", imageResId = DesignR.drawable.ic_plane_big, filledButtonText = "Close", isFilledButtonEnabled = true)), {}) }
