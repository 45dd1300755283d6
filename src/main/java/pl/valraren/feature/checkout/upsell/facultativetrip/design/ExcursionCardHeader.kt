/*
 * Draws the top of an excursion card, which is a full-width box 168dp tall with a rounded grey
 * background. An image fills the box, and an optional ribbon label sits on top of it in the
 * top-start corner.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.image.TuiAsyncImage
import pl.valraren.library.design.compose.label.TuiLabel
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun ExcursionCardHeader(
    imageUrl: String,
    ribbonText: String,
) {
    // The grey rounded background shows wherever the image draws nothing. The Box stacks its
    // children in order, so the label drawn later sits over the image.
    Box(
        modifier = Modifier
            .background(TuiTheme.colors.grayscale3, RoundedCornerShape(24.dp))
            .fillMaxWidth()
            .height(168.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is clipped to the same 24dp radius as the background, so its corners line up
        // with the grey shape behind it.
        TuiAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(24.dp)),
            alignment = Alignment.Center,
        )

        // Blank ribbon text, whether empty or only spaces, skips the label entirely instead of
        // drawing an empty red chip. The 16dp padding keeps the label away from the rounded
        // corner.
        if (ribbonText.isNotBlank()) {
            TuiLabel(
                label = ribbonText,
                contentColor = TuiColors.Constant.white,
                containerColor = TuiTheme.colors.red2,
                modifier = Modifier
                    .padding(16.dp),
            )
        }
    }
}
