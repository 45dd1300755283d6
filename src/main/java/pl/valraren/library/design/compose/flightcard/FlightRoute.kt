/*
 * Renders a card listing the legs of a flight itinerary. FlightRoute walks a list of UI models in
 * order and draws either a flight leg or a transfer row for each, then a helper note. Each leg is
 * a row made of a narrow icon column (take-off icon, a vertical path line, landing icon) beside a
 * text column with departure, details and arrival. Transfers draw a dashed line beside a red
 * label. Callers set the isFirst and isLast flags on each leg; nothing here works them out from
 * list position.
 */
package pl.valraren.library.design.compose.flightcard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiVerticalDivider
import pl.valraren.library.design.compose.divider.TuiVerticalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Design-time preview showing a two-leg route: the first leg is marked isFirst, a transfer sits
 * between the legs, and the second leg is marked isLast, so both end dots of the path appear.
 */
@ComponentPreview
@Composable
private fun FlightCardPreview() {
    TuiThemePreview {
        val model = listOf(
            FlightRouteUiModel.FlightRouteItemUiModel(
                departureDateTimeLabel = "Sun., 1 Sept. 2024 • 06:10 am",
                departureAirportLabel = "Warsaw Frederic Chopin International Airport (WAW)",
                travelTimeLabel = "Travel time:",
                travelTimeValue = "11 h 45 min",
                flightNumberLabel = "Flight number:",
                flightNumberValue = "WG589",
                airlineLabel = "Operated by:",
                airlineValue = "Wizz Air",
                arrivalDateTimeLabel = "Sun., 1 Sept. 2024 • 06:21 am",
                arrivalPlaceLabel = "Samui International Airport (USM)",
                isFirst = true,
                isLast = false,
            ),
            FlightRouteUiModel.FlightRouteTransferUiModel(
                transferLabel = "Transfer in Dubai Airport (DXB), layover time: 2 h 50 min"
            ),
            FlightRouteUiModel.FlightRouteItemUiModel(
                departureDateTimeLabel = "Sun., 1 Sept. 2024 • 06:10 am",
                departureAirportLabel = "Warsaw Frederic Chopin International Airport (WAW)",
                travelTimeLabel = "Travel time:",
                travelTimeValue = "11 h 45 min",
                flightNumberLabel = "Flight number:",
                flightNumberValue = "WG589",
                airlineLabel = "Operated by:",
                airlineValue = "Wizz Air",
                arrivalDateTimeLabel = "Sun., 1 Sept. 2024 • 06:21 am",
                arrivalPlaceLabel = "Samui International Airport (USM)",
                isFirst = false,
                isLast = true,
            )
        )

        FlightRoute(
            model = model,
            helperText = "Time in local airport time"
        )
    }
}

/**
 * Card container for the whole route. Models are drawn top to bottom in list order with no gaps
 * added between entries, so the line of one leg runs straight into the dashed transfer line below
 * it. An empty list still draws the card with just the 24dp spacer and the helper text.
 */
@Composable
fun FlightRoute(
    model: List<FlightRouteUiModel>,
    helperText: String,
    modifier: Modifier = Modifier,
) {
    // The modifier order matters: the shadow comes first so it falls outside the card, the
    // background and clip share the card shape so children cannot paint past the rounded corners,
    // and the padding comes last so that it insets the content inside the clipped area.
    Column(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                ambientColor = TuiColors.Constant.elevation3,
                spotColor = TuiColors.Constant.elevation3
            )
            .background(
                color = TuiTheme.colors.grayscale2,
                shape = TuiTheme.shapes.card
            )
            .clip(
                shape = TuiTheme.shapes.card
            )
            .padding(16.dp)
    ) {
        model.forEach {
            // Each entry is matched by its concrete type, so adding a new model kind means adding
            // a branch here.
            when (it) {
                is FlightRouteUiModel.FlightRouteItemUiModel -> {
                    FlightRouteItem(it)
                }

                is FlightRouteUiModel.FlightRouteTransferUiModel -> {
                    FlightRouteTransfer(it)
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = helperText,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
    }
}

/**
 * One flight leg. The icon column is 24dp wide, followed by a 24dp gap, and the text column takes
 * the remaining width.
 */
@Composable
private fun FlightRouteItem(
    model: FlightRouteUiModel.FlightRouteItemUiModel
) {
    // IntrinsicSize.Min sizes the row to the height its text column needs. This gives a bounded
    // height, so the fillMaxHeight icon column below stretches exactly as tall as the text.
    // Without it the path line would have no fixed height to fill.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
    ) {
        FlightRouteItemIcons(
            isFirst = model.isFirst,
            isLast = model.isLast,
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight()
        )

        Spacer(
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight()
        )

        FlightRouteContent(
            model = model,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Lays out one leg from top to bottom: departure header, divider, three label/value lines (travel
 * time, flight number, airline), then arrival header and a final divider. The vertical spacers set
 * the rhythm the icon column stretches against.
 */
@Composable
private fun FlightRouteContent(
    model: FlightRouteUiModel.FlightRouteItemUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        FlightRouteHeaderRow(
            model.departureDateTimeLabel,
            model.departureAirportLabel
        )

        Spacer(
            modifier = Modifier.height(8.dp)
        )

        TuiHorizontalDivider(
            color = TuiTheme.colors.grayscale3
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        FlightRouteItemContentRow(
            label = model.travelTimeLabel,
            value = model.travelTimeValue
        )

        FlightRouteItemContentRow(
            label = model.flightNumberLabel,
            value = model.flightNumberValue
        )

        FlightRouteItemContentRow(
            label = model.airlineLabel,
            value = model.airlineValue
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        FlightRouteHeaderRow(
            model.arrivalDateTimeLabel,
            model.arrivalPlaceLabel
        )

        Spacer(
            modifier = Modifier.height(8.dp)
        )

        TuiHorizontalDivider(
            color = TuiTheme.colors.grayscale3
        )
    }
}

/**
 * Places the date/time at the start and the airport at the end of one line. The fixed 16dp spacer
 * keeps a minimum gap between them. The weighted spacer takes any width left over and so pushes
 * the airport label to the right edge.
 */
@Composable
private fun FlightRouteHeaderRow(
    dateTimeLabel: String,
    airportLabel: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        FlightRouteHeaderText(
            text = dateTimeLabel,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.width(16.dp))

        Spacer(
            modifier = Modifier.weight(1f)
        )

        FlightRouteHeaderText(
            text = airportLabel,
            textAlign = TextAlign.End
        )
    }
}

@Composable
private fun FlightRouteHeaderText(
    text: String,
    textAlign: TextAlign
) {
    Text(
        text = text,
        color = TuiTheme.colors.deepBlue3,
        textAlign = textAlign,
        style = TuiTheme.typography.body.body1SemiBold,
    )
}

/**
 * Draws a label and its value as a single Text with two spans. The label is regular grey and is
 * followed by a space; the value is semibold dark blue. For example, "Travel time:" and "11 h 45
 * min" render as "Travel time: 11 h 45 min" with only the duration emphasised.
 */
@Composable
private fun FlightRouteItemContentRow(
    label: String,
    value: String
) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = TuiTheme.typography.body.body2Regular.toSpanStyle()
                    .copy(color = TuiTheme.colors.grayscale5)
            ) {
                append(label)
                // The space goes inside the label span, so the value never touches the label text.
                append(" ")
            }
            withStyle(
                style = TuiTheme.typography.body.body2SemiBold.toSpanStyle()
                    .copy(color = TuiTheme.colors.deepBlue3)
            ) {
                append(value)
            }
        },
        style = TuiTheme.typography.body.body2Regular,
        textAlign = TextAlign.Start
    )
}

/**
 * Vertical icon strip for one leg. The two 24dp icons and two 4dp gaps have fixed heights. The
 * weighted path takes whatever height is left of the row's intrinsic height, so a leg with more
 * text gets a longer line.
 */
@Composable
private fun FlightRouteItemIcons(
    isFirst: Boolean,
    isLast: Boolean,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        FlightRouteItemIcon(
            drawableResId = R.drawable.ic_plane_take_off_right,
        )

        Spacer(
            modifier = Modifier.height(4.dp)
        )

        FlightRouteTravelPath(
            isFirst = isFirst,
            isLast = isLast,
            color = TuiTheme.colors.deepBlue3,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )

        Spacer(
            modifier = Modifier.height(4.dp)
        )

        FlightRouteItemIcon(
            drawableResId = R.drawable.ic_plane_land_right
        )
    }
}

/**
 * Decorative 24dp icon. The null content description keeps it out of accessibility announcements.
 */
@Composable
private fun FlightRouteItemIcon(
    @DrawableRes
    drawableResId: Int
) {
    Icon(
        painter = painterResource(drawableResId),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp),
        tint = TuiTheme.colors.deepBlue3
    )
}

/**
 * Transfer entry with a fixed 128dp height. The dashed line fills that height in a 24dp column,
 * matching the icon column width of legs so the lines line up. The red label is centred vertically
 * against it.
 */
@Composable
private fun FlightRouteTransfer(
    model: FlightRouteUiModel.FlightRouteTransferUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(128.dp)
    ) {
        FlightRouteTransferPath(
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight()
        )

        Spacer(
            modifier = Modifier
                .width(24.dp)
                .fillMaxHeight()
        )

        Text(
            text = model.transferLabel,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            color = TuiTheme.colors.red2,
            style = TuiTheme.typography.body.body2Regular,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Draws a dashed, 1dp-wide, centred vertical line that fills the transfer's height, with 4dp
 * spacers at top and bottom. The trailing 1.dp is passed positionally to TuiVerticalDivider.
 */
@Composable
private fun FlightRouteTransferPath(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier.height(4.dp)
        )

        TuiVerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            style = TuiVerticalDividerStyle.Dashed,
            color = TuiTheme.colors.grayscale3,
            1.dp,
        )

        Spacer(
            modifier = Modifier.height(4.dp)
        )
    }
}

/**
 * Path between the take-off and landing icons. A 1dp centred line always fills the full height. A
 * 5dp dot caps the top only when isFirst and the bottom only when isLast, so only the start and
 * end of the whole route get end markers.
 */
@Composable
private fun FlightRouteTravelPath(
    isFirst: Boolean,
    isLast: Boolean,
    color: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (isFirst) {
            // The clip comes before the background so the fill is circular. The line drawn next,
            // in the same colour, passes over this dot without changing how it looks.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .clip(CircleShape)
                    .background(color)
                    .size(5.dp)
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(color)
                .fillMaxHeight()
                .width(1.dp)
        )

        // A leg can be both first and last, as in a single-leg route; in that case both dots are
        // drawn.
        if (isLast) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .clip(CircleShape)
                    .background(color)
                    .size(5.dp)
            )
        }
    }
}
