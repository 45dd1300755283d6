/*
 * Draws a hotel rating as a row of tinted 14 dp star icons. It shows one full star for each whole
 * unit of the rating, then one half star if the rating has any fractional part. The preview
 * renders three sample ratings inside the theme.
 */
package pl.valraren.library.design.compose.hotelrating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun HotelRating(
    starsCount: Double,
    color: Color = TuiTheme.colors.deepBlue3,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // toInt truncates toward zero, so 4.5 gives four full stars, and a rating of zero or below
        // gives none.
        repeat(starsCount.toInt()) {
            StarIcon(color)
        }

        // Any nonzero fraction adds exactly one half star, so 4.2 and 4.8 both draw as four and a
        // half stars.
        if (shouldDisplayHalfOfStar(starsCount)) {
            HalfStarIcon(color)
        }
    }
}

@Composable
private fun HalfStarIcon(color: Color) {
    Icon(
        modifier = Modifier.width(14.dp).height(14.dp),
        painter = painterResource(R.drawable.ic_half_star),
        contentDescription = null,
        tint = color,
    )
}

@Composable
private fun StarIcon(color: Color) {
    Icon(
        painter = painterResource(R.drawable.ic_star_2),
        contentDescription = null,
        modifier = Modifier.width(14.dp).height(14.dp),
        tint = color,
    )
}

@Composable
private fun shouldDisplayHalfOfStar(starsCount: Double) = !(starsCount % 1.0).equals(0.0)

@ComponentPreview
@Composable
private fun HotelRatingPreview() {
    TuiThemePreview {
        HotelRating(starsCount = 5.0)

        HotelRating(starsCount = 4.5)

        HotelRating(starsCount = 3.5)
    }
}
