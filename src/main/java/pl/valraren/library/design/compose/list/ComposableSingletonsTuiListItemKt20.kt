/*
 * Holds a composable lambda that stacks four full-width TuiListItem rows without leading icons in
 * a Column. The rows cover the loading, non-clickable and disabled states. The object field keeps
 * one shared instance for every call site.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A wrapper class to hold @[Composable] lambda and cache its result across multiple call-sites.
 */
internal object ComposableSingletonsTuiListItemKt20 {
  @JvmField
  val lambda_9: @Composable () -> Unit = {
        Column {
          // The first two rows both set isLoading = true and differ only in the explicit
          // isClickable = true.
          TuiListItem(label = "Label", modifier =
              Modifier.fillMaxWidth(), divider = true, isDisabled =
              false, isLoading = true, isClickable = true, onClickListener = {})
          TuiListItem(label = "Label", modifier =
              Modifier.fillMaxWidth(), divider = true, isDisabled =
              false, isLoading = true, onClickListener = {})
          // Sets neither isLoading nor onClickListener, so both fall back to TuiListItem's
          // defaults.
          TuiListItem(label = "Label non-clickable", modifier =
              Modifier.fillMaxWidth(), divider = false, isDisabled = false)
          TuiListItem(label = "Label disabled", modifier =
              Modifier.fillMaxWidth(), divider = false, isDisabled =
              true, isLoading = false, onClickListener = {})
        }
      }
}
