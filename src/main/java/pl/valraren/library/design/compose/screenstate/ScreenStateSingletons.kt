package pl.valraren.library.design.compose.screenstate

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and reused, and each passes a different set of texts: all four,
 * title only, title with message, then title, message and primary action.
 */
internal object `ComposableSingletons$ScreenStateKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            ScreenState(
                title = "Nie można otworzyć ekranu",
                message = "Brak dostępu do Internetu",
                primaryActionText = "Spróbuj ponownie",
                secondaryActionText = "Inna akcja",
            )
        }

    /**
     * Only the title is given, so the other parameters keep their defaults.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            ScreenState(
                title = "Nie można otworzyć ekranu",
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            ScreenState(
                title = "Nie można otworzyć ekranu",
                message = "Brak dostępu do Internetu",
            )
        }

    /**
     * Passes a primary action text without a secondary one.
     */
    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            ScreenState(
                title = "Nie można otworzyć ekranu",
                message = "Brak dostępu do Internetu",
                primaryActionText = "Spróbuj ponownie",
            )
        }
}
