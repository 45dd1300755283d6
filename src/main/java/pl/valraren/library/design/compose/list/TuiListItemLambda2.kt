/*
 * Draws DefaultClickIcon alone, with no arguments or modifier.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.runtime.Composable

@Composable
fun TuiListItemLambda2() {
    DefaultClickIcon()
}
