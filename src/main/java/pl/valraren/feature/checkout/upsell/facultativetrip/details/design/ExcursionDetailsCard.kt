/*
 * Builds a read-only excursion details card from a single ExcursionDetailsCardUiModel, stacking
 * header, optional rating row, heading, dashed divider and bullet text inside a column clipped to
 * the theme card shape on a grayscale2 background. It holds no state and exposes no callbacks, so
 * what it shows changes only when the caller passes a new model.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.upsell.facultativetrip.design.ExcursionCardHeader
import pl.valraren.feature.checkout.upsell.facultativetrip.design.ExcursionCardRatingRow
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.ExcursionDetailsCardUiModel
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.format.html.prepareBulletList

@Composable
internal fun ExcursionDetailsCard(model: ExcursionDetailsCardUiModel) {
    Column(
        modifier = Modifier
            .clip(TuiTheme.shapes.card)
            .background(TuiTheme.colors.grayscale2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ExcursionCardHeader(
            imageUrl = model.imageUrl,
            ribbonText = model.ribbonText,
        )
        Spacer(Modifier.height(16.dp))
        // The rating row appears only when rating is non-null, and reviewsNumber is shown only
        // through it. The 8dp spacer below is unconditional, so a card without a rating has 16 + 8
        // = 24dp between the header and the heading.
        if (model.rating != null) {
            ExcursionCardRatingRow(
                rating = model.rating,
                reviewsNumber = model.reviewsNumber,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = model.heading,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1SemiBold,
        )
        Spacer(Modifier.height(16.dp))
        // The divider has no horizontal padding, so it spans the full card width while the text
        // around it is inset by 16dp.
        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
        Spacer(Modifier.height(16.dp))
        Text(
            text = model.bulletPoints.prepareBulletList(),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TuiTheme.typography.body.body2Regular.copy(color = TuiTheme.colors.grayscale5),
        )
        // This trailing spacer is the card's only bottom inset, since the column itself has no
        // padding.
        Spacer(Modifier.height(16.dp))
    }
}
