/*
 * Stacks four TuiListItem variants in a Column, each with a Stepper as its trailing content. A
 * single remembered integer feeds every Stepper, so all four show the same value and change
 * together. The rows differ only in label, divider, clickability and disabled flags, which puts
 * those states side by side.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.controls.Stepper

@Composable
fun TuiListItemSample() {
    // Starts at 2. remember keeps the value across recompositions, and writing it from any Stepper
    // recomposes every row that reads it.
    var count by remember { mutableIntStateOf(2) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the only row that passes showDivider = true, and its onClick does nothing.
        TuiListItem(
            "Label",
            modifier = Modifier.fillMaxWidth(),
            helperText = "Helper text",
            selected = false,
            disabled = false,
            clickable = true,
            showDivider = true,
            trailingContent = {
                Stepper(count, 6, { count = it })
            },
            onClick = {
            }
        )
        // Same as the first row but without showDivider, so TuiListItem's default applies there.
        TuiListItem(
            "Label",
            modifier = Modifier.fillMaxWidth(),
            helperText = "Helper text",
            selected = false,
            disabled = false,
            clickable = true,
            trailingContent = {
                Stepper(count, 6, { count = it })
            },
            onClick = {
            }
        )
        // Passes neither clickable nor onClick, leaving both to TuiListItem's defaults; its
        // Stepper gets 8.dp padding on every side.
        TuiListItem(
            "Label non-clickable",
            modifier = Modifier.fillMaxWidth(),
            helperText = "Helper text",
            selected = false,
            disabled = false,
            trailingContent = {
                Stepper(count, 6, { count = it }, Modifier.padding(8.dp))
            }
        )
        // Sets disabled = true and clickable = false; its Stepper is padded 8.dp horizontally
        // only.
        TuiListItem(
            "Label disabled",
            modifier = Modifier.fillMaxWidth(),
            helperText = "Helper text",
            selected = false,
            disabled = true,
            clickable = false,
            trailingContent = {
                Stepper(count, 6, { count = it }, Modifier.padding(horizontal = 8.dp))
            },
            onClick = {
            }
        )
    }
}
