/*
 * Provides two composable lambdas: one passes a SnackbarData straight to TuiSnackbar, matching the
 * (SnackbarData) -> Unit shape of a SnackbarHost slot, and one builds four fixed
 * PreviewSnackbarData entries and renders them in a column.
 */
package pl.valraren.library.design.compose.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable

/**
 * Passes the data through unchanged, so all of the styling comes from TuiSnackbar.
 */
internal val tuiSnackbarLambda1: @Composable (SnackbarData) -> Unit =  { snackbarData ->
    TuiSnackbar(
        snackbarData = snackbarData
    )
}

// Preview content: one snackbar of each type, stacked in a column
internal val tuiSnackbarLambda2: @Composable () -> Unit =  {
    val duration = SnackbarDuration.Indefinite
    val infoData = PreviewSnackbarData(
        TuiSnackbarVisualsImpl("Info snackbar", "Action", false, duration, TuiSnackbarType.Info)
    )
    val successData = PreviewSnackbarData(
        TuiSnackbarVisualsImpl("Success snackbar", null, true, duration, TuiSnackbarType.Success)
    )
    val warningData = PreviewSnackbarData(
        TuiSnackbarVisualsImpl("Warning snackbar", null, false, duration, TuiSnackbarType.Warning)
    )
    val errorData = PreviewSnackbarData(
        TuiSnackbarVisualsImpl("Error snackbar", "Action", true, duration, TuiSnackbarType.Error)
    )
    Column {
        // The four entries cover every pairing of a present or null action label with a true or
        // false flag, and all use the Indefinite duration.
        TuiSnackbar(snackbarData = infoData)
        TuiSnackbar(snackbarData = successData)
        TuiSnackbar(snackbarData = warningData)
        TuiSnackbar(snackbarData = errorData)
    }
}
