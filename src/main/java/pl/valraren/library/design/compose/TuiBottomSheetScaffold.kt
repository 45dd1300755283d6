/*
 * Wraps Material 3 BottomSheetScaffold so every caller gets the theme's colours: grayscale2 behind
 * the sheet, grayscale1 behind the content, and deepBlue3 as the content colour of both. Callers
 * pass the sheet and screen content and may replace the state, peek height, drag handle and
 * snackbar host. The colours themselves cannot be overridden.
 */
package pl.valraren.library.design.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Screen with a bottom sheet over its content, in the theme's colours. The drag handle and the
 * snackbar host default to the lambdas of ComposableSingletons$TuiBottomSheetScaffoldKt.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TuiBottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    sheetDragHandle: (@Composable () -> Unit)? = `ComposableSingletons$TuiBottomSheetScaffoldKt`.lambda_1,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = `ComposableSingletons$TuiBottomSheetScaffoldKt`.lambda_2,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Colours are read from TuiTheme.colors on each composition; the state, peek height, drag
    // handle and snackbar host pass through unchanged.
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetContainerColor = TuiTheme.colors.grayscale2,
        sheetContentColor = TuiTheme.colors.deepBlue3,
        sheetDragHandle = sheetDragHandle,
        snackbarHost = snackbarHost,
        containerColor = TuiTheme.colors.grayscale1,
        contentColor = TuiTheme.colors.deepBlue3,
        content = content,
    )
}
