/*
 * Holds one stored composable lambda that renders LoadingMoreItem with no arguments, so the item
 * can be reused as a value.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.runtime.Composable

internal object LoadingMoreItemComposables {

    @Suppress("ktlint:standard:function-naming", "LambdaParameterInRestartableEffect")
    val lambda1 = @Composable {
        LoadingMoreItem()
    }
}
