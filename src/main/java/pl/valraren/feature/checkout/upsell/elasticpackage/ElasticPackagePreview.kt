/*
 * Renders the elastic package screen for design-time previews from hand-built state, with one
 * unselected upsell card, an unselected resignation option and loading turned off. No mapper or
 * view model is involved, so every string and resource id is fixed here. ScreenPreview and
 * TuiThemePreview supply the preview setup and theme.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

@ScreenPreview
@Composable
private fun ElasticPackagePreview() {
    // The upsell card follows the shape ElasticPackageMapper produces, with isSelected false
    // paired with the unselected-style button label and bullet point items.
    val state =
        ElasticPackageViewState(
            heading = "Pakiet elastyczny",
            upsellDetailsCard =
                UpsellDetailsCardUiModel(
                    heading = "Pakiet Elastyczny",
                    description = "Rezerwuj teraz i zmień później",
                    iconStartResId = R.drawable.ic_change,
                ),
            upsells =
                listOf(
                    UpsellCardUiModel(
                        upsellId = "1",
                        heading = "Wybieram Pakiet Elastyczny dla kierunków bliskich",
                        ribbonText = "",
                        priceValue = "130",
                        priceQuantity = "zł/razem",
                        items =
                            listOf(
                                UpsellCardUiModel.UpsellCardItem.BulletPointDescription("Nieograniczona liczba zmian rezerwacji."),
                                UpsellCardUiModel.UpsellCardItem.BulletPointDescription("Możliwość zmiany na inny sezon w ramach aktualnej oferty."),
                            ),
                        buttonLabel = "Wybierz",
                        isSelected = false,
                    ),
                ),
            upsellResignation =
                UpsellResignationUiModel(
                    label = "Rezygnuję z pakietu elastycznego.",
                    helperText = "Nie potrzebuję.",
                    isSelected = false,
                ),
            isLoading = false,
            isScreenStateVisible = false,
        )
    // Wrapping the screen in TuiThemePreview makes it render with the design library theme.
    TuiThemePreview {
        // The intent callback ignores every ElasticPackageIntent, so taps on cards, the
        // resignation option or links do nothing here, and remember keeps a single
        // SnackbarHostState across recompositions.
        ElasticPackageScreen(
            viewState = state,
            intent = { },
            snackbarHostState = remember { SnackbarHostState() },
        )
    }
}
