/*
 * Draws a rounded gray price card in Jetpack Compose from a PriceCardUiModel, in one of two
 * layouts. PriceCard is the only public entry point: it checks the model's subtype and passes the
 * model and the click callback to a private column composable. The priced layout stacks a
 * PriceRow, a full-width green filled button and optional centered helper text. The unpriced
 * layout shows only a heading and a button in default colors. Nothing here holds state: every text
 * arrives as a preformatted string, and the click is forwarded unchanged.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.PriceCardUiModel
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButtonDefaults
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Used for a model that carries a price; blank optional strings drop their elements instead of
 * leaving empty space.
 */
@Composable
private fun PriceAvailableCardColumn(
    model: PriceCardUiModel.PriceAvailableCardUiModel,
    onButtonClick: () -> Unit,
) {
    // Modifier order matters here: clip comes before background so the gray fill takes the card
    // shape, and padding comes last so it insets the content inside the painted area rather than
    // around it.
    Column(
        modifier =
            Modifier
                .clip(TuiTheme.shapes.card)
                .background(TuiTheme.colors.grayscale2)
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PriceRow(
            subheading = model.subheading,
            oldPrice = model.oldPrice,
            price = model.price,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TuiButton(
            text = model.buttonLabel,
            type = ButtonType.Filled,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            colors =
                TuiButtonDefaults.filledButtonColors(
                    containerColor = TuiTheme.colors.green2,
                ),
        )
        // The spacer and the text both sit inside this check, so a whitespace-only helper text
        // leaves no stray 16 dp gap under the button.
        if (model.buttonHelperText.isNotBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = model.buttonHelperText,
                modifier = Modifier.fillMaxWidth(),
                color = TuiTheme.colors.grayscale5,
                textAlign = TextAlign.Center,
                style = TuiTheme.typography.captions.captions1Regular,
            )
        }
    }
}

@ScreenPreview
@Composable
private fun PriceAvailableCardPreview() {
    TuiThemePreview {
        PriceAvailableCardColumn(
            model = PriceCardUiModel.PriceAvailableCardUiModel(
                subheading = "Cena za wycieczkę",
                price = "520 zł",
                oldPrice = "640 zł",
                buttonLabel = "Wybierz",
                buttonHelperText = "Najwyższa cena 700 zł",
            ),
            onButtonClick = {},
        )
    }
}

/**
 * Callers may pass either subtype; the card adds no outer margin, so spacing around it is left to
 * the caller.
 */
@Composable
fun PriceCard(
    uiModel: PriceCardUiModel,
    onButtonClick: () -> Unit,
) {
    // There is no else branch, so only these two subtypes get a layout, and the same callback
    // reaches whichever one is chosen.
    when (uiModel) {
        is PriceCardUiModel.PriceAvailableCardUiModel ->
            PriceAvailableCardColumn(
                model = uiModel,
                onButtonClick = onButtonClick,
            )

        is PriceCardUiModel.PriceUnavailableCardUiModel ->
            PriceUnavailableCardColumn(
                model = uiModel,
                onButtonClick = onButtonClick,
            )
    }
}

/**
 * Both children take weight(1f) and split the row evenly, so with 320 dp available each half gets
 * 160 dp and a long label wraps instead of pushing the prices aside.
 */
@Composable
private fun PriceRow(
    subheading: String,
    oldPrice: String,
    price: String,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = subheading,
            modifier = Modifier.weight(1f),
            style = TuiTheme.typography.body.body1SemiBold,
            color = TuiTheme.colors.deepBlue3,
        )
        // End alignment keeps both price lines flush right within their half.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // With oldPrice "640 zł" and price "520 zł", two lines appear, the struck-through old
            // price above the red current one. A blank oldPrice leaves only the current price.
            if (oldPrice.isNotBlank()) {
                Text(
                    text = oldPrice,
                    color = TuiTheme.colors.grayscale5,
                    style = TuiTheme.typography.body.body2Regular.copy(
                        textDecoration = TextDecoration.LineThrough,
                    ),
                )
            }
            Text(
                text = price,
                color = TuiTheme.colors.red2,
                style = TuiTheme.typography.heading.h3SemiBold,
            )
        }
    }
}

/**
 * Layout for a model without a price: a heading and a button in default filled colors, with no
 * helper text.
 */
@Composable
private fun PriceUnavailableCardColumn(
    model: PriceCardUiModel.PriceUnavailableCardUiModel,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .clip(TuiTheme.shapes.card)
                .background(TuiTheme.colors.grayscale2)
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.subheading,
            color = TuiTheme.colors.deepBlue3,
            textAlign = TextAlign.Center,
            style = TuiTheme.typography.body.body1SemiBold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TuiButton(
            text = model.buttonLabel,
            type = ButtonType.Filled,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Preview of the unpriced layout, with a configuration prompt as the sample data.
 */
@ScreenPreview
@Composable
private fun PriceUnavailableCardPreview() {
    TuiThemePreview {
        PriceUnavailableCardColumn(
            model = PriceCardUiModel.PriceUnavailableCardUiModel(
                subheading = "Określ poszczególne parametry, aby wybrać wycieczkę",
                buttonLabel = "Konfiguruj wycieczkę",
            ),
            onButtonClick = {},
        )
    }
}
