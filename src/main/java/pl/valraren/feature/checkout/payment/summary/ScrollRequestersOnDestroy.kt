/*
 * Lifecycle event callback that empties the shared scrollRequesters collection when its owner is
 * destroyed and ignores every other event.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package pl.valraren.feature.checkout.payment.summary

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object ScrollRequestersOnDestroy : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Stopped or paused owners keep their entries; only ON_DESTROY clears them.
        if (event == Lifecycle.Event.ON_DESTROY) {
            scrollRequesters.clear()
        }
    }
}
