/*
 * Holds two ready-made composable lambdas: one draws a left-arrow icon, the other builds a fixed
 * baggage view state with Polish sample texts and renders BaggageCheckedScreen with it. As vals of
 * an object, each lambda is created once and the same instance is reused.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel

internal object BaggageCheckedScreenSingletons {
    /**
     * The icon's contentDescription is null, so accessibility services read no label for it.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
            contentDescription = null,
        )
    }

    /**
     * Only the heading, details card, one card and resignation are set, so every other field keeps
     * its default: isLoading and isScreenStateVisible stay true and the banner and links stay
     * empty. The card is unselected and disabled. remember keeps one SnackbarHostState across
     * recompositions.
     */
    val lambda2: @Composable () -> Unit = {
        val state = BaggageCheckedViewState(
            upsellHeading = "Bagaż rejestrowany",
            upsellDetailsCardUiModel = UpsellDetailsCardUiModel(
                heading = "Bagaż rejestrowany",
                description = "Dodatkowy bagaz",
                iconStartResId = R.drawable.ic_big_suitcase
            ),
            upsellCardUiModels = listOf(
                UpsellCardUiModel(
                    heading = "Bagaż rejestrowany",
                    iconResId = R.drawable.ic_big_suitcase,
                    priceValue = "500",
                    priceQuantity = "zł/razem",
                    priceHelperText = "Tylko z ubezpieczeniem dodatkowym",
                    description = "Dodając opcję bagażu rejestrowanego zyskujesz możliwość zabrania dużej walizki, a w niej m.in. płynów i kosmetyków powyżej 100 ml.",
                    buttonLabel = "Wybierz",
                    isSelected = false,
                    isButtonEnabled = false
                )
            ),
            upsellResignationUiModel = UpsellResignationUiModel(
                label = "Rezygnuję z dodatkowego bagażu",
                helperText = "Nie potrzebuję dodatkowego bagażu",
                isSelected = false
            )
        )
        BaggageCheckedScreen(
            viewState = state,
            snackbarHostState = remember { SnackbarHostState() }
        )
    }
}
