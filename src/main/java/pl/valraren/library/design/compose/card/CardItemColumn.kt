/*
 * Holds one composable lambda that stacks nine CardItem calls in a Column, each filling the width
 * and given literal label and helper text. Successive cards change one or two arguments at a time:
 * selection, stateText, content-area color, the icon slot (shared slot values, an empty lambda, or
 * an inline envelope Icon) and isAccordion. Only the first card passes isSelected = true, and
 * every click handler passed is a no-op; the last card passes none.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.theme.TuiTheme

internal val cardItemColumn: (@Composable () -> Unit) =
    @Composable {
        // Top arrangement with Start alignment packs the cards from the top-left, with no spacing
        // added between them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The only selected card, and the only one that leaves customizedContentAreaColor
            // unset.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                stateText = "(hint)",
                description = "Helper text",
                isSelected = true,
                customizedContentAreaIcon = envelopeIconSlot1,
                onClick = {}
            )

            // A long title with trailing spaces and no stateText, passed as it stands.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label ds ad dsadasd sad ",
                description = "Helper text",
                customizedContentAreaColor = TuiTheme.colors.deepBlue3,
                isSelected = false,
                customizedContentAreaIcon = envelopeIconSlot2,
                onClick = {}
            )

            // Same text as the first card but unselected and with an explicit green color, so the
            // two differ only in selection, color and icon slot.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                stateText = "(hint)",
                description = "Helper text",
                customizedContentAreaColor = TuiTheme.colors.green2,
                isSelected = false,
                customizedContentAreaIcon = envelopeIconSlot3,
                onClick = {}
            )

            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                description = "Helper text",
                customizedContentAreaColor = TuiTheme.colors.yellow2,
                isSelected = false,
                customizedContentAreaIcon= envelopeIconSlot4,
                onClick = {}
            )

            // Passing an empty lambda rather than leaving the argument out gives the icon slot
            // content that emits nothing.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                description = "Helper text",
                customizedContentAreaColor = TuiTheme.colors.red2,
                isSelected = false,
                customizedContentAreaIcon = {},
                onClick = {}
            )

            // Repeats the empty-slot case with energyBlue1, the color every remaining card shares.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                description = "Helper text",
                customizedContentAreaColor = TuiTheme.colors.energyBlue1,
                isSelected = false,
                customizedContentAreaIcon = {},
                onClick = {}
            )

            // The Icon is built inline here and matches the shared envelope slot values;
            // contentDescription = null leaves it without an accessibility label.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                description = "Helper text",
                customizedContentAreaColor = TuiTheme.colors.energyBlue1,
                isSelected = false,
                customizedContentAreaIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_envelope),
                        contentDescription = null
                    )
                },
                onClick = {}
            )

            // Identical to the card above except that isAccordion is passed explicitly as false.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                description = "Helper text",
                customizedContentAreaColor = TuiTheme.colors.energyBlue1,
                isAccordion = false,
                isSelected = false,
                customizedContentAreaIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_envelope),
                        contentDescription = null
                    )
                },
                onClick = {}
            )

            // Turns isAccordion on and leaves out both description and onClick, so CardItem's own
            // defaults for those apply.
            CardItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Label",
                customizedContentAreaColor = TuiTheme.colors.energyBlue1,
                isAccordion = true,
                isSelected = false,
                customizedContentAreaIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_envelope),
                        contentDescription = null
                    )
                }
            )
        }
    }
