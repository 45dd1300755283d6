/*
 * Adds upsell content to a Compose lazy list: a details card with an HTML description converted to
 * spanned text, and a resignation radio row. Each function only renders the UI model it is given
 * and passes user actions back through callbacks, so the caller owns all state.
 */
package pl.valraren.feature.checkout.upsell.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.library.design.compose.card.UpsellDetailsCard
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.theme.TuiTheme

fun LazyListScope.upsellDetails(
    upsellDetailsCard: UpsellDetailsCardUiModel,
    onClickWebUrl: (String) -> Unit,
) {
    // Each call adds one item without a key, so the lazy list identifies it by its position.
    item {
        UpsellDetailsCard(
            heading = upsellDetailsCard.heading,
            description = HtmlConverter.htmlToSpanned(upsellDetailsCard.description),
            iconStart = {
                if (upsellDetailsCard.showIcon) {
                    // With showIcon false the start slot stays empty, and because
                    // contentDescription is null, accessibility services skip the icon.
                    Icon(
                        painter = painterResource(upsellDetailsCard.iconStartResId),
                        contentDescription = null,
                    )
                }
            },
            onClickWebUrl = onClickWebUrl
        )
    }
}

fun LazyListScope.upsellResignation(
    upsellResignation: UpsellResignationUiModel,
    onSelected: (Boolean) -> Unit,
) {
    // Selected, enabled and loading states come only from the model, so the row changes only when
    // the caller passes a rebuilt model after onSelected.
    item {
        TuiRadioListItem(
            selected = upsellResignation.isSelected,
            label = upsellResignation.label,
            onSelected = onSelected,
            modifier = Modifier.fillMaxWidth(),
            enabled = upsellResignation.isEnabled,
            isLoading = upsellResignation.isLoading,
            secondLine = {
                if (upsellResignation.helperText.isNotBlank()) {
                    // Helper text is shown only when it has non-whitespace content; otherwise the
                    // secondLine slot stays empty.
                    Text(
                        text = upsellResignation.helperText,
                        color = TuiTheme.colors.grayscale5,
                        style = TuiTheme.typography.body.body2Regular,
                    )
                }
            }
        )
    }
}
