/*
 * Wraps DefaultClickIcon in a parameterless composable lambda value.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.runtime.Composable

internal val defaultClickIconSlot: (@Composable () -> Unit) =
    @Composable {
        DefaultClickIcon()
    }
