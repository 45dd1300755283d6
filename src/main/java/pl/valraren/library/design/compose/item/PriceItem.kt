/*
 * Renders one price line: a gray label on the left, an optional clickable info icon, and a
 * right-aligned group holding an optional struck-through old price followed by the current price
 * in red. Width is shared by weight, so the label and the price group split whatever the
 * fixed-width spacers and icon leave. A preview shows both optional parts.
 */
package pl.valraren.library.design.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * The caller picks the price style; the label and old-price styles come from the theme.
 */
@Composable
fun PriceItem(
    modifier: Modifier = Modifier,
    subheading: String,
    price: String,
    oldPrice: String? = "",
    priceTextStyle: TextStyle,
    onTooltipClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = subheading,
            modifier = Modifier.weight(0.5f),
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular
        )
        // The icon and its leading spacer appear only when a click callback is passed.
        if (onTooltipClick != null) {
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_info),
                modifier = Modifier.clickable(
                    onClick = onTooltipClick
                ),
                tint = TuiTheme.colors.grayscale5,
                contentDescription = null
            )
        }
        Spacer(Modifier.width(8.dp))
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null, empty or whitespace-only old price is hidden, so the default "" behaves like
            // null.
            if (!oldPrice.isNullOrBlank()) {
                Text(
                    text = oldPrice,
                    color = TuiTheme.colors.grayscale5,
                    textDecoration = TextDecoration.LineThrough,
                    style = TuiTheme.typography.body.body2SemiBold
                )
            }
            // This spacer is not conditional, so an 8 dp gap still comes before the price when no
            // old price is shown.
            Spacer(Modifier.width(8.dp))
            Text(
                text = price,
                color = TuiTheme.colors.red2,
                style = priceTextStyle
            )
        }
    }
}

@ComponentPreview
@Composable
private fun PriceItemPreview() {
    TuiThemePreview {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            PriceItem(
                subheading = "Cena za osob\u0119",
                price = "1234 z\u0142",
                oldPrice = "2300 z\u0142",
                priceTextStyle = TuiTheme.typography.heading.h3SemiBold
            )
            // This preview leaves out oldPrice and uses a long subheading with the tooltip icon,
            // exercising the wrapping label and the icon branch.
            PriceItem(
                subheading = "Turystyczny Fundusz Gwarancyjny i Turystyczny Fundusz Pomocowy",
                price = "1234 z\u0142",
                priceTextStyle = TuiTheme.typography.heading.h3SemiBold,
                onTooltipClick = {}
            )
        }
    }
}
