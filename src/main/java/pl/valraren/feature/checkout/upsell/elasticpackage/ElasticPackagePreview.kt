package pl.valraren.feature.checkout.upsell.elasticpackage

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel

@PreviewTuiApp
@Composable
private fun ElasticPackagePreview() {
    // Sample state with one unselected variant and an unselected resignation, so the card shows
    // its unselected call to action and the loading overlay stays hidden.
    val state =
        ElasticPackageViewState(
            upsellTitle = "Pakiet elastyczny",
            activeUpsell =
                UpsellDetailsCardUiModel(
                    title = "Pakiet Elastyczny",
                    description = "Rezerwuj teraz i zmień później",
                    recommendedIcon = R.drawable.ic_change,
                ),
            upsells =
                listOf(
                    UpsellCardUiModel(
                        id = "1",
                        title = "Wybieram Pakiet Elastyczny dla kierunków bliskich",
                        ribbon = "",
                        price = "130",
                        priceQuantity = "zł/razem",
                        options =
                            listOf(
                                UpsellCardUiModel.UpsellCardItem.BulletPointDescription("Nieograniczona liczba zmian rezerwacji."),
                                UpsellCardUiModel.UpsellCardItem.BulletPointDescription("Możliwość zmiany na inny sezon w ramach aktualnej oferty."),
                            ),
                        ctaButtonLabel = "Wybierz",
                        isSelected = false,
                    ),
                ),
            resignation =
                UpsellResignationUiModel(
                    label = "Rezygnuję z pakietu elastycznego.",
                    helperText = "Nie potrzebuję.",
                    isSelected = false,
                ),
            isLoading = false,
        )
    // Intents are ignored here, and the snackbar host is remembered so recomposition keeps the
    // same instance.
    ElasticPackageScreen(
        state = state,
        onIntent = { },
        snackbarHostState = remember { SnackbarHostState() },
    )
}
