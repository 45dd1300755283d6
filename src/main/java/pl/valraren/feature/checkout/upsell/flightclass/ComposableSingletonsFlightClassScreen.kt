package pl.valraren.feature.checkout.upsell.flightclass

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
 * The icon is decorative, so contentDescription is null and accessibility services skip it.
 */
internal val navigateUpIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
        contentDescription = null
    )
}

/**
 * Preview-only state with hard-coded Polish sample text. Loading and submitting are both false so
 * that the cards are shown instead of a progress state.
 */
internal val flightClassPreviewContent: @Composable () -> Unit = {
    val previewContent =
        listOf(
            UpsellCardUiModel(
                upsellId = "1",
                label = "Klasa premium",
                ribbon = "",
                price = "100",
                priceQuantity = "zł/razem",
                ctaLabel = "Wybierz",
                isCardSelected = false,
                eventTrackingData =
                    listOf(
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                            text = "Szerokie fotele (50 cm)"
                        ),
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                            label = "Indywidualne monitory 12,4"
                        )
                    )
            )
        )
    val previewHeaderState =
        UpsellDetailsCardUiModel(
            title = "Klasy przelotów",
            description = "description",
            eventImage = R.drawable.ic_plane_up,
        )
    val previewResignationCard =
        UpsellResignationUiModel(
            title = "Rezygnuję z podwyższenia klasy przelotu",
            description = "Nie potrzebuję.",
            isSelected = false,
        )

    val previewViewState =
        FlightClassViewState(
            screenTitle = "Klasa przelotu",
            headerState = previewHeaderState,
            upsellCards = previewContent,
            resignationCard = previewResignationCard,
            isLoading = false,
            isSubmitting = false,
        )
    val sbhs = remember { SnackbarHostState() }

    FlightClassScreen(
        viewState = previewViewState,
        snackbarHostState = sbhs
    )
}
