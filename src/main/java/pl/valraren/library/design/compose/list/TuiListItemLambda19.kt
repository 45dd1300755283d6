/*
 * Stacks seven full-width TuiListItem rows in a Column, covering header, plain, disabled and
 * selected states, with and without onClick and trailing actions. The trailing content comes from
 * TuiListItemLambda15 through TuiListItemLambda18. Every onClick passed here is an empty lambda.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TuiListItemLambda19() = Column {
    // This header row is the only one here that passes showDivider = true.
    TuiListItem(
        title = "Label",
        modifier = Modifier.fillMaxWidth(),
        helperText = "Helper text",
        isHeader = true,
        isSelected = false,
        showDivider = true,
        trailingAction = { TuiListItemLambda15() },
        onClick = {},
    )
    TuiListItem(
        title = "Label",
        modifier = Modifier.fillMaxWidth(),
        helperText = "Helper text",
        isHeader = true,
        isSelected = false,
        trailingAction = { TuiListItemLambda16() },
        onClick = {},
    )
    // No onClick is passed, so TuiListItem's own default for that parameter applies.
    TuiListItem(
        title = "Label non-clickable",
        modifier = Modifier.fillMaxWidth(),
        helperText = "Helper text",
        isHeader = false,
        isSelected = false,
        trailingAction = { TuiListItemLambda17() },
    )
    TuiListItem(
        title = "Label disabled",
        modifier = Modifier.fillMaxWidth(),
        helperText = "Helper text",
        isHeader = false,
        isSelected = false,
        isEnabled = false,
        trailingAction = { TuiListItemLambda18() },
        onClick = {},
    )
    // A plain enabled row with onClick and no trailing action.
    TuiListItem(
        title = "Label",
        modifier = Modifier.fillMaxWidth(),
        helperText = "Helper text",
        isHeader = false,
        isSelected = false,
        isEnabled = true,
        onClick = {},
    )
    TuiListItem(
        title = "Label non-clickable",
        modifier = Modifier.fillMaxWidth(),
        helperText = "Helper text",
        isHeader = false,
        isSelected = false,
    )
    // The only row with isSelected = true, and it is also disabled.
    TuiListItem(
        title = "Label disabled",
        modifier = Modifier.fillMaxWidth(),
        helperText = "Helper text",
        isHeader = false,
        isSelected = true,
        isEnabled = false,
        onClick = {},
    )
}
