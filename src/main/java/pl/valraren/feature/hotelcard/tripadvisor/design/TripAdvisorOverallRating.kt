/*
 * Builds a rounded grey card that summarises an overall rating. From top to bottom it shows a
 * heading with the description and the rating plus review count, a dashed divider, one row per
 * sub-rating, a second divider, and a tappable info row. Data only flows down from the public
 * composable's parameters into the private helpers, and no state is held. Taps are handed straight
 * to the caller's onTripAdvisorInfoClick.
 */
package pl.valraren.feature.hotelcard.tripadvisor.design

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorSubRatingUiModel
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.design.compose.tripadvisor.TripAdvisorRating
import pl.valraren.library.design.compose.tripadvisor.TripAdvisorRatingWithReviewNumber

@Composable
internal fun TripAdvisorOverallRating(
    ratingDescription: String,
    ratingCount: Float,
    reviewCount: Int,
    subRatings: List<TripAdvisorSubRatingUiModel>,
    onTripAdvisorInfoClick: () -> Unit,
) {
    // Modifier order matters here. The background is painted with its own rounded shape, then clip
    // limits children to the same 16dp corners. Padding comes last, so content sits 16dp inside
    // the coloured area rather than pushing the background inward.
    Column(
        modifier = Modifier
            .background(
                color = TuiTheme.colors.grayscale2,
                shape = RoundedCornerShape(16.dp),
            )
            .clip(RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        TripAdvisorOverallRatingHeading(
            ratingDescription = ratingDescription,
            ratingCount = ratingCount,
            reviewCount = reviewCount,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
        Spacer(modifier = Modifier.height(16.dp))
        TripAdvisorOverallRatingSubRatingList(subRatings)
        // Only 8dp is needed here because the sub-rating list already ends every entry with an 8dp
        // spacer. With at least one sub-rating this gives 16dp before the divider, matching the
        // other gaps. With an empty list the gap is just 8dp.
        Spacer(modifier = Modifier.height(8.dp))
        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
        Spacer(modifier = Modifier.height(16.dp))
        TripAdvisorOverallRatingInfo(
            onTripAdvisorInfoClick = onTripAdvisorInfoClick,
        )
    }

}

/**
 * Emits two children without a layout of its own, so they become direct children of the caller's
 * Column and stack vertically. Calling it from a Row would place them side by side.
 */
@Composable
private fun TripAdvisorOverallRatingHeading(
    ratingDescription: String,
    ratingCount: Float,
    reviewCount: Int,
) {
    Text(
        text = ratingDescription,
        style = TuiTheme.typography.body.body1SemiBold,
    )

    Spacer(modifier = Modifier.height(12.dp))

    TripAdvisorRatingWithReviewNumber(
        ratingCount = ratingCount,
        reviewCount = reviewCount,
    )
}


@Composable
private fun TripAdvisorOverallRatingInfo(
    onTripAdvisorInfoClick: () -> Unit,
) {
    // The click handler sits on the whole Row, so the icon and the text form one tap target.
    // Because the text fills the remaining width, the tappable area spans the card's full content
    // width.
    Row(
        modifier = Modifier.clickable(onClick = onTripAdvisorInfoClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves the adjacent text as the only thing accessibility
        // services announce for this row.
        Icon(
            painter = painterResource(
                id = pl.valraren.library.design.R.drawable.ic_info,
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = TuiTheme.colors.grayscale5,
        )

        Text(
            text = stringResource(
                id = pl.valraren.core.localization.R.string.hotelCard_tripAdvisor_tripAdvisorRating_overall_subheading,
            ),
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(),
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
    }
}

/**
 * Shows the card with six sample sub-ratings and a no-op click so the full layout can be checked
 * in the IDE.
 */
@ComponentPreview
@Composable
private fun TripAdvisorOverallRatingPreview() {
    TuiThemePreview {
        TripAdvisorOverallRating(
            ratingDescription = "Excellent",
            ratingCount = 4.5f,
            reviewCount = 2371,
            subRatings = listOf(
                TripAdvisorSubRatingUiModel(rating = 4.5f, label = "Value"),
                TripAdvisorSubRatingUiModel(rating = 4f, label = "Service"),
                TripAdvisorSubRatingUiModel(rating = 4.5f, label = "Sleep quality"),
                TripAdvisorSubRatingUiModel(rating = 3f, label = "Room"),
                TripAdvisorSubRatingUiModel(rating = 5f, label = "Location"),
                TripAdvisorSubRatingUiModel(rating = 5f, label = "Cleanliness"),
            ),
            onTripAdvisorInfoClick = {},
        )
    }
}

@Composable
private fun TripAdvisorOverallRatingSubRatingList(subRatings: List<TripAdvisorSubRatingUiModel>) {
    // Every entry, including the last, is followed by an 8dp spacer. The six preview entries
    // therefore add 48dp of spacing. An empty list emits nothing.
    subRatings.forEach {
        TripAdvisorSubRating(it)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun TripAdvisorSubRating(model: TripAdvisorSubRatingUiModel) {
    // The absolute arrangement keeps the 8dp gap and places the rating left of the label even in
    // right-to-left layouts, instead of mirroring the order.
    Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TripAdvisorRating(model.rating)

        Text(
            text = model.label,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
    }
}
