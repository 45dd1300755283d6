/*
 * Keeps one reusable composable lambda that only renders EsadundLoginCard with its defaults.
 */
package pl.valraren.feature.start.design

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$EsadundLoginCardKt` {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = {
        EsadundLoginCard()
    }
}
