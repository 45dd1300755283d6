package pl.valraren.library.design.compose.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/**
 * How far a collapsible part of the top app bar is collapsed. [heightOffset] runs from 0 (fully
 * shown) down to [heightOffsetLimit] (fully collapsed), a negative height in pixels that the bar
 * sets once it knows its size; [contentOffset] adds up how far the content under the bar scrolled.
 */
@Stable
class TuiTopAppBarState(
    initialHeightOffsetLimit: Float,
    initialHeightOffset: Float,
    initialContentOffset: Float,
) {
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    private var offset by mutableFloatStateOf(initialHeightOffset)

    /**
     * Kept between [heightOffsetLimit] and 0.
     */
    var heightOffset: Float
        get() = offset
        set(value) {
            offset = value.coerceIn(minimumValue = heightOffsetLimit, maximumValue = 0f)
        }

    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /**
     * 0 when fully shown, 1 when fully collapsed.
     */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f

    /**
     * 1 once content has scrolled under the bar, else 0; the bar then takes its scrolled colour.
     */
    val overlappedFraction: Float
        get() = if (contentOffset < 0f || collapsedFraction > 0f) 1f else 0f

    companion object {
        val Saver: Saver<TuiTopAppBarState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { TuiTopAppBarState(it[0], it[1], it[2]) },
        )
    }
}

@Composable
fun rememberTuiTopAppBarState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f,
): TuiTopAppBarState = rememberSaveable(saver = TuiTopAppBarState.Saver) {
    TuiTopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset)
}
