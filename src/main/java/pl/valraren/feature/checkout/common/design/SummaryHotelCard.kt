/*
 * Renders a checkout summary card for a hotel as a rounded grey row, with an image on the left and
 * a text column on the right. SummaryHotelCard builds the outer row and passes its
 * SummaryHotelCardUiModel to SummaryHotelCardContent. That column stacks an optional rating, the
 * heading, the subheading, a dashed divider and then HotelCodeRow. The localized hotel-code label
 * is the only text not taken from the model.
 */
package pl.valraren.feature.checkout.common.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.model.SummaryHotelCardUiModel
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.hotelrating.HotelRating
import pl.valraren.library.design.compose.image.TuiAsyncImage
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Clipping before the background keeps both the fill and the image inside the same 16dp corners.
 * IntrinsicSize.Min makes the row as tall as its tallest child needs, so the card fits the taller
 * of the 96dp image and the text column.
 */
@Composable
fun SummaryHotelCard(
    uiModel: SummaryHotelCardUiModel,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .clip(RoundedCornerShape(16.dp))
        .background(color = TuiTheme.colors.grayscale2, shape = RoundedCornerShape(16.dp))
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
) {

    // The image is a fixed 96dp square with its own rounded clip, and CenterStart places the
    // picture at the start of that box.
    TuiAsyncImage(
        imageUrl = uiModel.imageUrl,
        modifier = Modifier
            .size(96.dp)
            .clip(RoundedCornerShape(16.dp)),
        alignment = Alignment.CenterStart
    )

    // Because it comes after the image, fillMaxWidth takes only the width left in the row, and the
    // 16dp padding sits inside that width.
    SummaryHotelCardContent(
        uiModel = uiModel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    )


}

@Composable
private fun SummaryHotelCardContent(
    uiModel: SummaryHotelCardUiModel,
    modifier: Modifier
) = Column(modifier = modifier) {
    // The rating and its 8dp gap appear only for a positive rating. Null or 0.0 hides both and
    // moves the heading to the top, while 3.5 draws HotelRating(3.5).
    if (uiModel.rating != null && uiModel.rating > 0.0) {
        HotelRating(uiModel.rating)
        Spacer(Modifier.height(8.dp))
    }

    Text(
        text = uiModel.heading,
        modifier = Modifier.fillMaxWidth(),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body1SemiBold,
    )

    Spacer(Modifier.height(4.dp))

    Text(
        text = uiModel.subheading,
        modifier = Modifier.fillMaxWidth(),
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
    )

    Spacer(Modifier.height(16.dp))

    // Separates the descriptive text from the hotel code, with 16dp of space above and below.
    TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)

    Spacer(Modifier.height(16.dp))

    HotelCodeRow(uiModel.hotelCode)
}

@Composable
private fun HotelCodeRow(hotelCode: String) = Row {
    // A space is appended so the label does not touch the code that follows it in the same row.
    Text(
        text = stringResource(R.string.paymentProcess_userData_hotelCard_hotelCode_subheading) + " ",
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
    )

    Spacer(Modifier.height(4.dp))

    // fillMaxWidth lets the code take whatever width the label leaves.
    Text(
        text = hotelCode,
        modifier = Modifier.fillMaxWidth(),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body2SemiBold,
    )
}

@ComponentPreview
@Composable
private fun ComponentPreview() = TuiThemePreview {

    // The sample rating of 3.5 is positive, so the preview also shows the rating line.
    SummaryHotelCard(
        uiModel = SummaryHotelCardUiModel(
            imageUrl = "https://images.example/hotel-preview.jpg",
            heading = "Egipt",
            subheading = "4-gwiazdkowy hotel w Rhodes, Grecja",
            hotelCode = "BEES",
            rating = 3.5,
        ),

        modifier = Modifier.padding(16.dp)
    )

}
