/*
 * Renders one selectable excursion offer as a Compose card. It stacks a header, an optional rating
 * row, a heading, a right-aligned price block, a dashed divider and an action button.
 * ExcursionCard draws the card frame and hands the model to excursionCardContent, which passes
 * single fields down to private helpers. The model's isSelected flag changes both the border
 * colour and the button colour. The two click callbacks pass through unchanged: the button reports
 * the model id, and the info icon beside the old price calls onTooltipClick.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.upsell.facultativetrip.design.ExcursionCardHeader
import pl.valraren.feature.checkout.upsell.facultativetrip.design.ExcursionCardRatingRow
import pl.valraren.feature.checkout.upsell.facultativetrip.list.model.ExcursionCardUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.button.TuiButtonDefaults
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Action area at the bottom of the card. It returns the card's id through onButtonClick, so one
 * shared callback can tell which card's button was pressed.
 */
@Composable
private fun Button(
    id: String,
    buttonLabel: String,
    buttonHelperText: String,
    isSelected: Boolean,
    onButtonClick: (String) -> Unit,
) {
    // A selected card gets a green button and an unselected one a deep blue button, so selection
    // shows here as well as on the border.
    val buttonColors = TuiButtonDefaults.filledButtonColors(
        containerColor = if (isSelected) TuiTheme.colors.green2 else TuiTheme.colors.deepBlue4,
    )

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TuiButton(
            buttonLabel,
            ButtonType.Filled,
            { onButtonClick(id) },
            modifier = Modifier.fillMaxWidth(),
            colors = buttonColors,
        )

        // The helper text and its 16dp spacer appear only when the text has non-whitespace
        // characters. An empty or spaces-only string leaves the button alone, with no trailing
        // gap.
        if (!buttonHelperText.isBlank()) {
            Spacer(Modifier.height(16.dp))

            Text(
                text = buttonHelperText,
                color = TuiTheme.colors.grayscale5,
                style = TuiTheme.typography.captions.captions1Regular,
            )
        }
    }
}

@Composable
fun ExcursionCard(
    model: ExcursionCardUiModel,
    onButtonClick: (String) -> Unit,
    onTooltipClick: () -> Unit,
) {
    // clip comes before border and background, so the grey background is cut to the card shape.
    // The border uses the same shape and turns deep blue when selected, grey otherwise.
    Column(
        modifier = Modifier
            .clip(TuiTheme.shapes.card)
            .border(
                width = 1.dp,
                color = if (model.isSelected) TuiTheme.colors.deepBlue3 else TuiTheme.colors.grayscale3,
                shape = TuiTheme.shapes.card,
            )
            .background(TuiTheme.colors.grayscale2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The content is a ColumnScope extension, so it can call align on the price block inside
        // this Column.
        excursionCardContent(model, onButtonClick, onTooltipClick)
    }
}

@Composable
private fun ColumnScope.excursionCardContent(
    model: ExcursionCardUiModel,
    onButtonClick: (String) -> Unit,
    onTooltipClick: () -> Unit,
) {
    ExcursionCardHeader(
        model.imageUrl,
        model.ribbonText,
    )

    Spacer(Modifier.height(16.dp))

    // The rating row is skipped when rating is null. The 8dp spacer below still renders, so the
    // heading then sits 24dp under the header (16 + 8).
    model.rating?.let { rating ->
        ExcursionCardRatingRow(
            rating,
            model.reviewsNumber,
            Modifier.padding(horizontal = 16.dp)
        )
    }

    Spacer(Modifier.height(8.dp))

    Text(
        text = model.heading,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body1SemiBold,
    )

    Spacer(Modifier.height(8.dp))

    // align(Alignment.End) pushes the price block to the card's right edge, while the other rows
    // stay start-aligned.
    PriceColumn(
        model.oldPriceLabel,
        model.priceLabel,
        onTooltipClick,
        Modifier
            .padding(horizontal = 16.dp)
            .align(Alignment.End)
    )

    Spacer(Modifier.height(16.dp))

    // The divider has no horizontal padding, so it spans the full card width between the content
    // and the button area.
    TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)

    Button(
        model.id,
        model.buttonLabel,
        model.buttonHelperText,
        model.isSelected,
        onButtonClick
    )
}

/**
 * Struck-through old price followed by a 20dp info icon. Within this card, the icon is the only
 * thing that calls onTooltipClick.
 */
@Composable
private fun OldPriceRow(
    oldPrice: String,
    onTooltipClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = oldPrice,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular.copy(textDecoration = TextDecoration.LineThrough),
        )

        Spacer(Modifier.width(4.dp))

        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .clickable { onTooltipClick() },
            colorFilter = ColorFilter.tint(TuiTheme.colors.grayscale5)
        )
    }
}

@Composable
private fun PriceColumn(
    oldPrice: String,
    price: String,
    onTooltipClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The old price row, and with it the tooltip icon, appears only when oldPrice is not
        // blank. The current price always renders in red, centred under the old price when both
        // are shown.
        if (oldPrice.isNotBlank()) {
            OldPriceRow(oldPrice, onTooltipClick)
        }

        Text(
            text = price,
            color = TuiTheme.colors.red2,
            style = TuiTheme.typography.body.body1SemiBold,
        )
    }
}
