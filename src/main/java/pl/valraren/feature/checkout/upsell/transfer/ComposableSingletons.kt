package pl.valraren.feature.checkout.upsell.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel.UpsellCardItem.BulletPointDescription
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.design.R as DT

// Back arrow shown as the navigation icon of the transfer screen.
internal val transferNavigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DT.drawable.ic_arrow_left_1_5),
        contentDescription = null,
    )
}

// Information text shown as a list item on the transfer screen.
internal val transferInformationItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.paymentProcess_transfer_text_information),
        style = TuiTheme.typography.body.body2Regular,
        color = TuiTheme.colors.grayscale5,
    )
}

/**
 * Preview of the transfer screen in light and dark themes. It renders one unselected upsell card
 * and an unselected resignation option, with no fetch or resignation in progress.
 */
@Composable
@Suppress("LongMethod")
@PreviewLightDark
internal fun PreviewTransferScreen() = TuiThemePreview {
    // Intents are ignored here, and the snackbar host state is remembered so it survives
    // recomposition of the preview.
    TransferScreen(
        viewState = previewViewState,
        intent = {},
        snackbarHostState = remember { SnackbarHostState() },
    )
}

/**
 * Fixed sample state for the preview only. The empty ribbon and the unselected card and resignation
 * show the default look before the user picks anything.
 */
private val previewViewState = TransferViewState(
    heading = "Transfer lotnisko-hotel-lotnisko",
    upsellDetailsCardUiModel = UpsellDetailsCardUiModel(
        heading = "Transfer lotnisko-hotel-lotnisko",
        description = "Przejazd z lotniska do hotelu i z hotelu na lotnisko.",
        iconStartResId = DT.drawable.ic_plane_up,
    ),
    upsellUiModels = listOf(
        UpsellCardUiModel(
            upsellId = "1",
            heading = "Wybieram transfer standardowy TUI",
            ribbonText = "",
            priceValue = "130",
            priceQuantity = "zł/razem",
            buttonLabel = "Wybierz",
            items = listOf(BulletPointDescription("Cena obejmuje transfer w obie strony")),
            isSelected = false,
        ),
    ),
    upsellResignationUiModel = UpsellResignationUiModel(
        upsellIndex = 0,
        label = "Rezygnuję z transferu",
        helperText = "Nie potrzebuję.",
        isSelected = false,
    ),
    isLoading = false,
    isScreenStateVisible = false,
)
