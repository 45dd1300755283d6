/*
 * Defines top-level composable lambdas: a left-arrow navigation icon and a preview that renders
 * FlightClassScreen with hard-coded sample data. The preview builds one upsell card with two
 * bullet points, a header card and an unselected resignation option. It wraps them in a
 * FlightClassViewState with isLoading and isScreenStateVisible set to false. It passes a no-op
 * intent handler, so interactions in the preview do nothing.
 */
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
 * contentDescription is null, so the icon has no accessibility label of its own.
 */
internal val navigateUpIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
        contentDescription = null
    )
}

/**
 * remember keeps one SnackbarHostState across recompositions of this preview. Without it, a fresh
 * state would be created on every recomposition, and any snackbar being shown would be dropped.
 */
internal val flightClassPreviewContent: @Composable () -> Unit = {
    val previewContent =
        listOf(
            UpsellCardUiModel(
                upsellId = "1",
                heading = "Klasa premium",
                ribbonText = "",
                priceValue = "100",
                priceQuantity = "zł/razem",
                buttonLabel = "Wybierz",
                isSelected = false,
                items =
                    listOf(
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                            label = "Szerokie fotele (50 cm)"
                        ),
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                            label = "Indywidualne monitory 12,4"
                        )
                    )
            )
        )
    val previewHeaderState =
        UpsellDetailsCardUiModel(
            heading = "Klasy przelotów",
            description = "description",
            iconStartResId = R.drawable.ic_plane_up,
        )
    val previewResignationCard =
        UpsellResignationUiModel(
            label = "Rezygnuję z podwyższenia klasy przelotu",
            helperText = "Nie potrzebuję.",
            isSelected = false,
        )

    val previewViewState =
        FlightClassViewState(
            heading = "Klasa przelotu",
            upsellDetailsCardUiModel = previewHeaderState,
            upsellUiModels = previewContent,
            upsellResignationUiModel = previewResignationCard,
            isLoading = false,
            isScreenStateVisible = false,
        )
    val sbhs = remember { SnackbarHostState() }

    FlightClassScreen(
        state = previewViewState,
        intent = {},
        snackbarHostState = sbhs
    )
}
