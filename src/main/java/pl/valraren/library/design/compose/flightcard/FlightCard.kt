/*
 * Renders a flight summary card: a date line, a route row, a helper text and a full-width filled
 * button, with a padded divider between each pair of sections. FlightCard builds the outer column
 * and hands the route row to FlightCardRouteContent. That row uses ConstraintLayout to place two
 * FlightDestination blocks at the edges, a plane icon between them, one FlightTransferLine on each
 * side of the icon, and an optional transfer text. No state is kept, and the button's onClick is
 * passed straight through. Colors, shapes and type styles are all read from TuiTheme.
 */
package pl.valraren.library.design.compose.flightcard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateless: every text comes from the caller. onClick defaults to a no-op, so the button still
 * renders when no handler is given.
 */
@Composable
fun FlightCard(
    dateText: String,
    departure: FlightDestinationUiModel,
    arrival: FlightDestinationUiModel,
    transferText: String,
    isTransferTextVisible: Boolean,
    helperText: String,
    buttonLabel: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // background paints the gradient inside the card shape, and clip then keeps content within
    // that shape. Because padding comes last, the gradient covers the whole card while the content
    // sits 16dp in from each edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(TuiTheme.colors.gradient1),
                shape = TuiTheme.shapes.card,
            )
            .clip(TuiTheme.shapes.card)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = dateText,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1SemiBold,
        )

        // Each divider adds 16dp above and below itself, so the sections are spaced evenly.
        FlightCardDivider()

        FlightCardRouteContent(
            departure = departure,
            arrival = arrival,
            transferText = transferText,
            isTransferTextVisible = isTransferTextVisible,
        )

        FlightCardDivider()

        Text(
            text = helperText,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )

        FlightCardDivider()

        // The button gets a fresh Modifier, so the caller's modifier affects only the outer column
        // and not the button.
        TuiButton(
            text = buttonLabel,
            type = ButtonType.Filled,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Shared separator so the three dividers in FlightCard match in spacing and color.
 */
@Composable
private fun FlightCardDivider() {
    TuiHorizontalDivider(
        modifier = Modifier.padding(vertical = 16.dp),
        color = TuiTheme.colors.skyBlue3,
    )
}

/**
 * Sample card inside the theme wrapper, with the transfer text switched on so the optional line is
 * visible.
 */
@ComponentPreview
@Composable
private fun FlightCardPreview() {
    TuiThemePreview {
        FlightCard(
            dateText = "Wyloty, Sob, idz do: 1 sie, dala: 8 sie",
            departure = FlightDestinationUiModel(
                airportCode = "WAW",
                airportName = "Warszawa - Chopin",
                timeLabel = "5:30",
                dateLabel = "1 sie, 2026",
            ),
            arrival = FlightDestinationUiModel(
                airportCode = "WMI",
                airportName = "Warszawa - Modlin",
                timeLabel = "8:45",
                dateLabel = "1 sie, 2026",
            ),
            transferText = "Jedź",
            isTransferTextVisible = true,
            helperText = "Rezerwacja wymaga trzech dni na pobieranie wstępnych płatności o nowych terminie i dostępności rezerwacji",
            buttonLabel = "Kontynuuj wybór hotelu",
            onClick = {},
        )
    }
}

/**
 * Lays out one horizontal route row. The plane icon sits between the two destination blocks, each
 * line fills the gap between a block and the icon, and the row's height comes from its tallest
 * child.
 */
@Composable
private fun FlightCardRouteContent(
    departure: FlightDestinationUiModel,
    arrival: FlightDestinationUiModel,
    transferText: String,
    isTransferTextVisible: Boolean,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val (
            departureRef,
            arrivalRef,
            leftLineRef,
            rightLineRef,
            planeRef,
            getInTransferTextRef,
        ) = createRefs()

        // Linking both top and bottom to the parent centers the block vertically within the row.
        FlightDestination(
            model = departure,
            textAlign = TextAlign.Start,
            modifier = Modifier.constrainAs(departureRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )

        // preferredWrapContent lets the line take its wrapped width but never more than the space
        // between its anchors. For example, if the departure block ends 120dp before the plane,
        // the 16dp margins on each side leave an 88dp line.
        FlightTransferLine(
            alignment = Alignment.CenterStart,
            color = TuiTheme.colors.deepBlue3,
            modifier = Modifier.constrainAs(leftLineRef) {
                start.linkTo(departureRef.end, margin = 16.dp)
                end.linkTo(planeRef.start, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.preferredWrapContent
            },
        )

        // The icon is centered between the end of departure and the start of arrival, so it stays
        // midway between the blocks whatever their widths.
        Icon(
            painter = painterResource(R.drawable.ic_plane_right),
            contentDescription = null,
            tint = TuiTheme.colors.deepBlue3,
            modifier = Modifier.constrainAs(planeRef) {
                start.linkTo(departureRef.end)
                end.linkTo(arrivalRef.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )

        // Mirror of the left line: its dot sits at the arrival side, and 16dp gaps separate it
        // from the plane and from the block.
        FlightTransferLine(
            alignment = Alignment.CenterEnd,
            color = TuiTheme.colors.deepBlue3,
            modifier = Modifier.constrainAs(rightLineRef) {
                start.linkTo(planeRef.end, margin = 16.dp)
                end.linkTo(arrivalRef.start, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.preferredWrapContent
            },
        )

        // Pinned to the parent's end with end-aligned text, so the arrival reads flush right.
        FlightDestination(
            model = arrival,
            textAlign = TextAlign.End,
            modifier = Modifier.constrainAs(arrivalRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )

        // Composed only when the flag is true. It is anchored to the parent's bottom and centered
        // between the blocks with 8dp margins, which places it under the plane row.
        if (isTransferTextVisible) {
            Text(
                text = transferText,
                color = TuiTheme.colors.grayscale5,
                style = TuiTheme.typography.body.body2Regular,
                modifier = Modifier.constrainAs(getInTransferTextRef) {
                    start.linkTo(departureRef.end, margin = 8.dp)
                    end.linkTo(arrivalRef.start, margin = 8.dp)
                    bottom.linkTo(parent.bottom)
                },
            )
        }
    }
}

/**
 * Sizing the column with IntrinsicSize.Max makes it as wide as its widest line. Each Text then
 * fills that width, so textAlign lines up shorter lines against the longest. For example, "WAW"
 * ends at the same edge as "Warszawa - Chopin".
 */
@Composable
private fun FlightDestination(
    modifier: Modifier = Modifier,
    model: FlightDestinationUiModel,
    textAlign: TextAlign,
) {
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.airportCode,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.heading.h1SemiBold,
            textAlign = textAlign,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            text = model.airportName,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
            textAlign = textAlign,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            text = model.timeLabel,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
            textAlign = textAlign,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            text = model.dateLabel,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
            textAlign = textAlign,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Draws a 5dp dot at the aligned edge with a 1dp horizontal line through it. The Box is as large
 * as its bigger child, which is normally the line canvas.
 */
@Composable
private fun FlightTransferLine(
    modifier: Modifier = Modifier,
    alignment: Alignment,
    color: Color,
) {
    Box(modifier = modifier) {
        Canvas(
            modifier = Modifier
                .align(alignment)
                .size(5.dp),
        ) {
            // With no radius or center given, the circle fills the 5dp canvas, giving a 2.5dp
            // radius.
            drawCircle(color = color)
        }
        // defaultMinSize asks for 300dp but still respects the incoming maximum width, so the line
        // grows to fill the gap and is cut short when the gap is narrower.
        Canvas(
            modifier = Modifier
                .align(alignment)
                .defaultMinSize(
                    minWidth = 300.dp,
                    minHeight = 5.dp,
                ),
        ) {
            // Drawing at half the height puts the line through the dot's center, because both
            // canvases are 5dp tall and both alignments center vertically.
            drawLine(
                color = color,
                start = Offset(
                    x = 0f,
                    y = size.height / 2,
                ),
                end = Offset(
                    x = size.width,
                    y = size.height / 2,
                ),
                strokeWidth = 1.dp.toPx(),
            )
        }
    }
}
