package pl.valraren.library.design.compose.screenstate

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and reused, and each passes a different set of texts: all four,
 * heading only, heading with subheading, then heading, subheading and filled button.
 */
internal object `ComposableSingletons$ScreenStateKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            ScreenState(
                heading = "Nie można otworzyć ekranu",
                subheading = "Brak dostępu do Internetu",
                filledButtonText = "Spróbuj ponownie",
                outlineButtonText = "Inna akcja",
            )
        }

    /**
     * Only the heading is given, so the other parameters keep their defaults.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            ScreenState(
                heading = "Nie można otworzyć ekranu",
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            ScreenState(
                heading = "Nie można otworzyć ekranu",
                subheading = "Brak dostępu do Internetu",
            )
        }

    /**
     * Passes a filled button text without an outline one.
     */
    internal val lambda_4: @Composable () -> Unit =
        @Composable {
            ScreenState(
                heading = "Nie można otworzyć ekranu",
                subheading = "Brak dostępu do Internetu",
                filledButtonText = "Spróbuj ponownie",
            )
        }
}
