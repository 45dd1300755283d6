/*
 * Reusable composable lambdas for the plane seat summary screen: a back-arrow icon, vertical
 * spacers for the ends of a lazy list, and a preview that renders PlaneSeatSummaryScreen with
 * fixed sample state. Each is a top-level val, so every lambda is built once and the same instance
 * is handed to every caller. The preview turns off loading and the screen state and passes an
 * intent handler that does nothing, so button taps in the preview have no effect.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.upsell.planeseats.summary.model.SelectedSeatsUiModel
import pl.valraren.library.design.R

/**
 * contentDescription is null, so the icon carries no spoken label of its own for accessibility
 * services.
 */
internal val navigateUpIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.ic_arrow_left_1_5
        ),
        contentDescription = null,
    )
}

/**
 * Typed as a LazyItemScope extension so it can be passed directly as item content in a lazy list,
 * adding 16 dp above the rows.
 */
internal val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(16.dp),
    )
}

/**
 * Same 16 dp gap as the top spacer, placed after the last row.
 */
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(16.dp),
    )
}

// Preview content with sample seat selections
internal val previewContent: @Composable () -> Unit = {
    PlaneSeatSummaryScreen(
        viewState = PlaneSeatSummaryViewState(
            isLoading = false,
            isScreenStateVisible = false,
            selectedSeatsUiModel = listOf(
                SelectedSeatsUiModel(
                    flightRoute = "Katowice - Antalya",
                    selectedSeats = "1A, 1B, 1C",
                ),
                SelectedSeatsUiModel(
                    flightRoute = "Antalya - Katowice",
                    selectedSeats = "2A, 2B, 2C",
                ),
            ),
            buttonLabel = "Zmie\u0144 miejsca",
        ),
        intent = { },
    )
}
