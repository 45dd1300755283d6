package pl.valraren.library.design.compose

import androidx.compose.runtime.Composable

/**
 * Internal singleton holding the shared composable lambda instances of TuiScaffold.kt.
 */
internal object `ComposableSingletons$TuiScaffoldKt` {
    /** Empty slot content. */
    val lambda_1: @Composable (() -> Unit) = @Composable {
    }

    /** Empty slot content. */
    val lambda_2: @Composable (() -> Unit) = @Composable {
    }

    /** Empty slot content. */
    val lambda_3: @Composable (() -> Unit) = @Composable {
    }
}
