@file:OptIn(ExperimentalMaterial3Api::class)

package pl.valraren.library.design.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Internal singleton holding the shared composable lambda instances of TuiBottomSheetScaffold.kt.
 */
internal object `ComposableSingletons$TuiBottomSheetScaffoldKt` {
    /** Default drag handle uses Material 3 [BottomSheetDefaults.DragHandle]. */
    val lambda_1: @Composable (() -> Unit) = @Composable {
        // Kept as one shared instance, so every scaffold using the default handle passes the same
        // lambda; a new lambda per call would differ by identity and could make the slot
        // recompose.
        BottomSheetDefaults.DragHandle()
    }

    /** Default snackbar host uses Material 3 [SnackbarHost]. */
    val lambda_2: @Composable ((SnackbarHostState) -> Unit) =
        @Composable { state ->
            SnackbarHost(state)
        }
}
