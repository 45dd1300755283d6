/*
 * Shows a Material 3 modal bottom sheet while the caller passes a non-null sheet value and hides
 * it when null is passed. A remembered copy of that value, updated from a LaunchedEffect, decides
 * whether ModalBottomSheet is composed at all, so the sheet leaves composition only after hide()
 * finishes.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.valraren.library.design.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun <T> TuiModalBottomSheet(
  sheet: T?,
  modifier: Modifier = Modifier,
  sheetState: SheetState,
  containerColor: Color = TuiTheme.colors.grayscale1,
  contentColor: Color = TuiTheme.colors.deepBlue1,
  tonalElevation: Dp = DrawerDefaults.ModalDrawerElevation,
  windowInsets: WindowInsets = DrawerDefaults.windowInsets,
  content: @Composable ColumnScope.() -> Unit,
  onDismissRequest: () -> Unit = {},
) {
  // Starts as null, so nothing is composed until the effect below sees a non-null sheet.
  val currentBottomSheet = remember { mutableStateOf<T?>(null) }

  // Keyed on sheet, so each new value cancels any running show or hide and starts again.
  LaunchedEffect(sheet) {
    if (sheet != null) {
      currentBottomSheet.value = sheet
      sheetState.show()
    } else {
      sheetState.hide()
      currentBottomSheet.value = null
    }
  }

  // Only presence matters here: the stored value is never read, and content gets no access to it.
  currentBottomSheet.value?.also { _ ->
    ModalBottomSheet(
      onDismissRequest = onDismissRequest,
      modifier = modifier,
      sheetState = sheetState,
      containerColor = containerColor,
      contentColor = contentColor,
      tonalElevation = tonalElevation,
      contentWindowInsets = { windowInsets },
      content = content,
    )
  }
}
