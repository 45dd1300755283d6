/*
 * Holds one composable lambda that stacks five full-width TuiListItem rows in a Column. Each row
 * pairs a label with a leading icon from ComposableSingletonsTuiListItemKt lambdas 3 to 7 and
 * differs in its divider, label colour, click and disabled settings. Keeping the lambda in an
 * object field lets every call site reuse the same instance.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * A wrapper class to hold @[Composable] lambda and cache its result across multiple call-sites.
 */
internal object ComposableSingletonsTuiListItemKt19 {
  @JvmField
  val lambda_8: @Composable () -> Unit = {
        Column {
          // The first two rows differ only in the explicit isClickable = true and their icons, and
          // both set divider = true.
          TuiListItem(label = "Label", modifier =
              Modifier.fillMaxWidth(), divider = true, isDisabled =
              false, isClickable = true, onClickListener = {}, leadingIcon =
              ComposableSingletonsTuiListItemKt.lambda_3)
          TuiListItem(label = "Label", modifier =
              Modifier.fillMaxWidth(), divider = true, isDisabled =
              false, onClickListener = {}, leadingIcon =
              ComposableSingletonsTuiListItemKt.lambda_4)
          // labelColor replaces the label colour with TuiTheme.colors.red2 for this row only.
          TuiListItem(label = "Label", modifier =
              Modifier.fillMaxWidth(), divider = false, isDisabled =
              false, labelColor = TuiTheme.colors.red2, onClickListener = {}, leadingIcon =
              ComposableSingletonsTuiListItemKt.lambda_5)
          // No onClickListener is passed here, so this row takes TuiListItem's default for the
          // click handler.
          TuiListItem(label = "Label non-clickable", modifier =
              Modifier.fillMaxWidth(), divider = false, isDisabled =
              false, leadingIcon =
              ComposableSingletonsTuiListItemKt.lambda_6)
          // An onClickListener is still supplied even though isDisabled is true and isLoading is
          // explicitly false.
          TuiListItem(label = "Label disabled", modifier =
              Modifier.fillMaxWidth(), divider = false, isDisabled =
              true, isLoading = false, onClickListener = {}, leadingIcon =
              ComposableSingletonsTuiListItemKt.lambda_7)
        }
      }
}
