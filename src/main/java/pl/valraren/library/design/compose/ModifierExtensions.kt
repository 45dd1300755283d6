package pl.valraren.library.design.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha

/**
 * Clickable whose quick repeated taps act once (see [ClickDebouncer]).
 */
fun Modifier.clickableSingle(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    val debouncer = remember { ClickDebouncer() }
    clickable(enabled = enabled) { debouncer.processEvent(onClick) }
}

/**
 * Hides the element while it keeps its place in the layout.
 */
fun Modifier.invisible(invisible: Boolean): Modifier = if (invisible) alpha(0f) else this
