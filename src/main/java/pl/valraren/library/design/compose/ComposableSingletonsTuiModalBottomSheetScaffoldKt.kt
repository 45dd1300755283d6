@file:OptIn(ExperimentalMaterial3Api::class)

package pl.valraren.library.design.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Internal singleton holding the shared composable lambda instances of TuiModalBottomSheetScaffold.kt.
 */
internal object `ComposableSingletons$TuiModalBottomSheetScaffoldKt` {
    /** Default drag handle uses Material 3 [BottomSheetDefaults.DragHandle]. */
    val lambda_1: @Composable (() -> Unit) = @Composable {
        // Stored once in this object, so repeated compositions of the modal scaffold reuse one
        // drag-handle lambda instead of allocating a new one that Compose would treat as changed
        // input.
        BottomSheetDefaults.DragHandle()
    }

    /** Default snackbar host uses Material 3 [SnackbarHost]. */
    val lambda_2: @Composable ((SnackbarHostState) -> Unit) =
        @Composable { state ->
            SnackbarHost(state)
        }
}
