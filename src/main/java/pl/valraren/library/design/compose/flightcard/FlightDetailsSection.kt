package pl.valraren.library.design.compose.flightcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.valraren.core.localization.R
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

@Composable
fun FlightDetailsSection(model: FlightDetailsUiModel) {
    // Horizontal padding sits on the column, so each row fills the padded width rather than the
    // screen edge.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Divider flags frame the three rows as one block: a top divider only on the first row, a
        // bottom one only on the last.
        TuiListItem(
            title = model.bookingClass,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.travelCard_listItem_bookingClass_label),
            showTopDivider = true,
            showBottomDivider = false
        )
        TuiListItem(
            title = model.airlineName,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.travelCard_listItem_airlineName_label),
            showTopDivider = false,
            showBottomDivider = false
        )
        // A new row added after this one must move showBottomDivider to the new last row, or the
        // block loses its closing line.
        TuiListItem(
            title = model.travelTime,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.travelCard_listItem_totalTravelTime_label),
            showTopDivider = false,
            showBottomDivider = true
        )
    }
}

@ScreenPreview
@Composable
fun FlightDetailsSectionPreview() {
    TuiThemePreview {
        // Default model gives empty titles, so the preview shows only labels and dividers.
        FlightDetailsSection(model = FlightDetailsUiModel())
    }
}
