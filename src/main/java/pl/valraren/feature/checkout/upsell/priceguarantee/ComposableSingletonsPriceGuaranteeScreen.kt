/*
 * Holds two shared composable lambdas for the price-guarantee screen. One draws the left-arrow
 * icon used for navigating up. The other is a preview that builds a fixed PriceGuaranteeViewState
 * with one upsell card and a resignation option, then renders PriceGuaranteeScreen with a snackbar
 * host. Because these are object fields, each lambda instance is created once and reused rather
 * than rebuilt on each recomposition.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.UpsellCardUiModel

/**
 * Holds constant instances of composable lambdas with no captures.
 */
internal object ComposableSingletonsPriceGuaranteeScreen {
    /**
     * The null contentDescription gives accessibility services no label from the icon itself, so
     * any spoken label has to come from the element that wraps it.
     */
    internal val navigateUpIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_1_5),
            contentDescription = null
        )
    }

    /**
     * The state is passed by position, so argument order must follow the PriceGuaranteeViewState
     * and UpsellCardUiModel constructors. The SnackbarHostState is remembered so the same instance
     * survives recomposition of the preview.
     */
    internal val preview: @Composable () -> Unit = {
        val drawable: Int = R.drawable.ic_card
        val state: PriceGuaranteeViewState =
            PriceGuaranteeViewState("Gwarancja niezmienności ceny", false, null,
                null,
                listOf(
                    UpsellCardUiModel(
                        "1",
                        "Gwarancja niezmienności ceny",
                        drawable,
                        "",
                        "500",
                        "zł/razem",
                        "",
                        false,
                        "Masz pewność, że nie będziesz dopłacać do zarezerwowanej wycieczki",
                        emptyList(),
                        "Wybierz",
                        false,
                        true,
                        false,
                        false
                    )
                ),
                UpsellResignationUiModel(
                    0,
                    "Rezygnuję z usługi",
                    "Rezygnuję z usługi opis",
                    false,
                    false,
                    false
                ),
                emptyList(),
                false
            )
        val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
        PriceGuaranteeScreen(state, snackbarHostState = snackbarHostState)
    }
}
