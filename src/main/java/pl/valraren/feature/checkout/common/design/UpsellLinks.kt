/*
 * Draws a vertical column of underlined, clickable text links spaced 8 dp apart, one for each
 * entry in the given list. A click sends that entry's url string to the caller, and the caller
 * decides how to open it. An empty list draws an empty column.
 */
package pl.valraren.feature.checkout.common.design

import android.text.SpannableString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun UpsellLinks(
    modifier: Modifier = Modifier,
    links: List<UpsellLinkUiModel>,
    onLinkClicked: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The links keep their list order, and the click lambda reports link.url rather than the
        // text shown on screen.
        links.forEach { link ->
            TuiClickableText(
                SpannableString.valueOf(link.text),
                style = TuiTheme.typography.body.body2Regular.copy(
                    color = TuiTheme.colors.grayscale5,
                    textDecoration = TextDecoration.Underline,
                ),
                onClick = {
                    onLinkClicked(link.url)
                },
            )
        }
    }
}

@ScreenPreview
@Composable
private fun UpsellLinksPreview() {
    TuiThemePreview {
        // The preview gives the callback any url string as it is, because this component does not
        // check urls.
        UpsellLinks(
            links = listOf(
                UpsellLinkUiModel("Link 1", "www.google.com"),
                UpsellLinkUiModel("Link 2", "HEHE"),
            ),
            onLinkClicked = {},
        )
    }
}
