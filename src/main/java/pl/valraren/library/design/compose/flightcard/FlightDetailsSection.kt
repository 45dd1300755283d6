/*
 * Renders three labelled rows for booking class, airline name and total travel time from a
 * FlightDetailsUiModel, inside a full-width column with 16 dp horizontal padding. Labels come from
 * localized string resources and subheadings from the model, so the model carries only values. The
 * preview passes a default model, so every subheading is an empty string.
 */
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

/**
 * Row order is fixed in code; the model has no list, so a new field needs both a model property
 * and a new row here.
 */
@Composable
fun FlightDetailsSection(model: FlightDetailsUiModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Position flags frame the three rows as one block: the first and the last row are marked.
        TuiListItem(
            subheading = model.bookingClass,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.travelCard_listItem_bookingClass_label),
            isFirst = true,
            isLast = false
        )
        // The middle row sets neither flag, since it is neither the first nor the last row of the
        // block.
        TuiListItem(
            subheading = model.airlineName,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.travelCard_listItem_airlineName_label),
            isFirst = false,
            isLast = false
        )
        // A new row added after this one must move isLast to the new last row.
        TuiListItem(
            subheading = model.travelTime,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.travelCard_listItem_totalTravelTime_label),
            isFirst = false,
            isLast = true
        )
    }
}

@ScreenPreview
@Composable
fun FlightDetailsSectionPreview() {
    TuiThemePreview {
        FlightDetailsSection(model = FlightDetailsUiModel())
    }
}
