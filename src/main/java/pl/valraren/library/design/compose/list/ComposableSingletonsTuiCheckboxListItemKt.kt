/*
 * Holds two composable content lambdas as fields of one internal object: the first draws only
 * DefaultDivider, and the second stacks two full-width TuiCheckboxListItem rows in a top-aligned,
 * start-aligned Column.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsTuiCheckboxListItemKt {

  val lambda_1: @Composable () -> Unit = {
    DefaultDivider()
  }

  val lambda_2: @Composable () -> Unit = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Checked and enabled, with its divider shown; onCheckClicked is empty, so a tap never
      // changes checked.
      TuiCheckboxListItem(
        checked = true, title = "Label", onCheckClicked = { },
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        isError = false,
        isDividerVisible = true
      )

      // Unchecked, disabled and in error at once, with no divider.
      TuiCheckboxListItem(
        checked = false,
        title = "Label disabled",
        onCheckClicked = { },
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        isError = true,
        isDividerVisible = false
      )
    }
  }
}
