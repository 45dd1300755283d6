/*
 * Holds a single composable lambda whose body is empty, so it renders nothing.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.runtime.Composable

object ComposableSingletonsOfferCardKt {
    internal val lambda1: @Composable () -> Unit = {
    }
}
