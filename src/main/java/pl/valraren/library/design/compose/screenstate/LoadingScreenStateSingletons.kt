/*
 * Holds a single reusable composable lambda that renders LoadingScreenState with a default
 * ScreenStateUiModel and loading turned on.
 */
package pl.valraren.library.design.compose.screenstate

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoadingScreenStateKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            LoadingScreenState(
                screenStateUiModel = ScreenStateUiModel(),
                isLoading = true,
            )
        }
}
