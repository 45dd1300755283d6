/*
 * Keeps two composable lambdas as values in an object, so each one is created once when the object
 * is initialised and is then reused. One lambda draws the left-arrow icon with no content
 * description. The other builds a filled BaggageSkiViewState and passes it to BaggageSkiScreen
 * with a remembered snackbar host.
 */
package pl.valraren.feature.checkout.upsell.baggageski

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel

/**
 * lambda2 passes arguments by position, so they must follow the constructor order of
 * BaggageSkiViewState: heading, a null banner, the details card, a one-card list and the
 * resignation model. The links, isLoading (true), isScreenStateVisible (true) and
 * screenStateUiModel keep their defaults. remember holds on to the SnackbarHostState, so the same
 * instance survives recomposition.
 */
object ComposableSingletonsBaggageSkiScreenKt {
    // Back arrow navigation icon
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_left_1_5),
            null
        )
    }

    // Preview content of the ski baggage screen with sample data
    internal val lambda2: @Composable () -> Unit = {
        val baggageSkiViewState = BaggageSkiViewState(
            "Bagaż narciarski"
            , null, UpsellDetailsCardUiModel(
                "Bagaż narciarski",
                "Dodatkowy bagaz",
                false,
                R.drawable.ic_ski_equipment,
                null,
                null
            ),
            listOf<UpsellCardUiModel>(
                UpsellCardUiModel(
                    "",
                    "Bagaż narciarski",
                    R.drawable.ic_ski_equipment,
                    "",
                    "500",
                    "zł/razem",
                    "Tylko z ubezpieczeniem dodatkowym",
                    false,
                    "Dodając tę opcję, zyskujesz możliwość zabrania dodatkowego bagażu narciarskiego o wymiarach nieprzekraczających 170 x 40 x 20 cm na osobę, np. pary nart z kijkami, deski snowboardowej. Dostępność bagażu narciarskiego jest ograniczona.",
                    emptyList(),
                    "Wybierz",
                    false,
                    false,
                    false,
                    false
                )
            ),
            UpsellResignationUiModel(
                0,
                "Rezygnuję z dodatkowego bagażu",
                "Nie potrzebuję dodatkowego bagażu",
                false,
                false,
                false
            )
        )
        val rememberSnackbarHostState = remember { SnackbarHostState() }
        BaggageSkiScreen(baggageSkiViewState, rememberSnackbarHostState)
    }
}
