package pl.valraren.library.design.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.icon.IconLibrary
import pl.valraren.library.design.compose.icon.TuiIcon
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * A preconfigured card designed to be used inside the search result list to present one trip. It
 * presents one selectable option in three sections. First one displays the header with a heading
 * icon, a heading, a helper text and some internal action (for example more info action).
 * Second one showcase sub-heading icon, text (body text) and some sub-heading hint (caption). Third
 * section displays the price.
 *
 * @param heading label for the card.
 * @param headingIcon icon for the heading. Takes composable for flexible usage.
 * @param helperText a text below the heading.
 * @param subHeading main card description that specifies displayed information like flight number
 *  or baggage allowance.
 * @param subHeadingHint hint to the [subHeading].
 * @param subheadingIcon icon for the sub-header. Takes composable for flexible usage.
 * @param price displayed price in the card.
 * @param selected represents if card is selected.
 * @param modifier the modifier to be applied to the layout.
 * @param onSelected is invoked when the card is selected.
 * @param onHeadingClick is invoked when [heading] is clicked. Used for example to open more info
 *  modal.
 * @param loading indicates if the content is presented with a loading state. Indicated as a
 *  skeleton animation.
 */
@Composable
fun TripCard(
    heading: String,
    headingIcon: @Composable () -> Unit,
    helperText: String,
    subHeading: String,
    subHeadingHint: String,
    subheadingIcon: @Composable () -> Unit,
    price: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onSelected: (selected: Boolean) -> Unit,
    onHeadingClick: (() -> Unit)? = null,
    loading: Boolean = false
) {
    // While loading the card gets no click handler, so taps on the skeleton never call onSelected.
    val selectableModifier = if (loading) {
        Modifier
    } else {
        Modifier.clickable {
            // The card reports the toggled state rather than changing it itself; the caller must
            // feed the new value back through selected, otherwise the border never changes.
            onSelected(!selected)
        }
    }
    val borderWidth = 1.dp
    // Border is drawn before clip so the full stroke stays visible on the card shape, and clip
    // comes before background and clickable so the fill and the ripple stay inside the rounded
    // corners.
    Column(
        modifier = modifier
            .border(borderWidth, getBorderColor(selected), TuiTheme.shapes.card)
            .clip(TuiTheme.shapes.card)
            .background(TuiTheme.colors.grayscale2)
            .then(selectableModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top padding for the first section, matched by the spacer below the sub-heading.
        Spacer(Modifier.height(16.dp))
        // Heading - present trip label alert and description
        if (heading.isNotBlank() || loading) {
            // The heading section is kept while loading even with a blank heading, so the skeleton
            // shows the full card height; outside loading a blank heading removes both this item
            // and its divider.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                label = heading,
                helperText = helperText,
                contentColor = TuiTheme.colors.energyBlue1,
                helperTextColor = TuiTheme.colors.energyBlue1,
                iconStart = headingIcon,
                loading = loading,
                onClick = onHeadingClick
            )

            // Inset by 16.dp on each side, unlike the full-width dashed divider above the price.
            TuiHorizontalDivider(Modifier.padding(horizontal = 16.dp))
        }

        // Sub-heading - present departure and arrival information
        CardItem(
            modifier = Modifier.fillMaxWidth(),
            label = subHeading,
            hint = subHeadingHint,
            loading = loading,
            iconStart = subheadingIcon
        )
        Spacer(Modifier.height(16.dp))

        // Bottom section - price
        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed, thickness = 1.dp)
        // The price is shown even when blank; only its skeleton reflects the loading state.
        BottomSection(price, loading)
    }
}

@Composable
@ComponentPreview
private fun TripCardPreview() {
    TuiThemePreview {
        // Preview-only state so the selected border can be toggled in interactive preview.
        var selected by remember {
            mutableStateOf(false)
        }

        TripCard(
            heading = "Label for trip available with welcome of",
            headingIcon = {
                TuiIcon(
                    modifier = Modifier.fillMaxSize(),
                    icon = IconLibrary.Information,
                    contentDescription = ""
                )
            },
            helperText = "You will receive 10 EUR to the booking value when you" +
                " will travel.",
            subHeading = "Wed 01 Mar 2023, 13:30 - Barcelona to Grenada",
            subHeadingHint = "5 days, B2 · BT 765",
            subheadingIcon = {
                TuiIcon(
                    modifier = Modifier.fillMaxSize(),
                    icon = IconLibrary.Triangle
                )
            },
            price = "00XX",
            selected = selected,
            onSelected = { selected = !selected }
        )
    }
}

/**
 * Selected cards use a stronger border colour; the width stays 1.dp in both states so the layout
 * does not shift on selection.
 */
@Composable
private fun getBorderColor(
    selected: Boolean,
) = if (selected) {
    TuiTheme.colors.deepBlue3
} else {
    TuiTheme.colors.grayscale3
}

@Composable
private fun BottomSection(
    price: String,
    loading: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Price(price = price, loading = loading)
    }
}

@Composable
private fun Price(price: String, loading: Boolean) {
    // The minimum width of 100.dp gives the skeleton a visible block when the price text is empty
    // or short during loading.
    Text(
        text = price,
        modifier = Modifier
            .widthIn(min = 100.dp)
            .skeletonAnimation(isLoading = loading),
        color = TuiTheme.colors.red2,
        textAlign = TextAlign.End,
        style = TuiTheme.typography.heading.h4SemiBold
    )
}
