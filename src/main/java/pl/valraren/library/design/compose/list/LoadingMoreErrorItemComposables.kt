/*
 * Holds one stored composable lambda that renders LoadingMoreErrorItem with two fixed strings and
 * a click handler that does nothing.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.runtime.Composable

internal object LoadingMoreErrorItemComposables {

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda1 = @Composable {
        LoadingMoreErrorItem(
            "Wystapił błąd",
            "Spróbuj ponownie",
            onButtonClick = {},
        )
    }
}
