/*
 * Holds composable lambdas as shared singletons: a down-arrow icon with no content description,
 * and two fixed-state MarketScreen renderings. The two screen states differ in selector
 * visibility, selection label and call-to-action text.
 */
package pl.quararo.market.main

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

internal object ComposableSingletons_MarketScreenKt {
    /**
     * Decorative icon: a null contentDescription keeps accessibility services from announcing it.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_short_down_2_5),
            contentDescription = null,
        )
    }
    /**
     * Market already chosen: the selector is shown with label "PL" and the call-to-action reads
     * "Start".
     */
    val lambda_2: @Composable () -> Unit = {
        MarketScreen(
            state =
                MarketViewState(
                    marketSelectionButtonLabel = "PL",
                    isMarketSelectionButtonVisible = true,
                    marketCtaButtonLabel = "Start",
                ),
        )
    }
    /**
     * Counterpart with no market chosen and the selector disabled, leaving the selection label at its
     * default.
     */
    val lambda_3: @Composable () -> Unit = {
        MarketScreen(
            state =
                MarketViewState(
                    isMarketSelectionButtonVisible = false,
                    marketCtaButtonLabel = "Wybierz",
                ),
        )
    }
}
