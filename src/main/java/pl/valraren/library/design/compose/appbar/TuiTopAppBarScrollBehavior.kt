package pl.valraren.library.design.compose.appbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * How a top app bar reacts to the scrolling of the content under it. [state] is the bar's own
 * collapsing part, [contentState] the part the nested scroll collapses (the content slot under the
 * bar for the pinned-content behavior, otherwise the bar itself). Pass [nestedScrollConnection] to
 * Modifier.nestedScroll of the scrolling content.
 */
@Stable
interface TuiTopAppBarScrollBehavior {
    val state: TuiTopAppBarState
    val contentState: TuiTopAppBarState
    val isPinned: Boolean
    val snapAnimationSpec: AnimationSpec<Float>?
    val flingAnimationSpec: DecayAnimationSpec<Float>?
    val nestedScrollConnection: NestedScrollConnection

    /**
     * Shows the collapsed parts in full again.
     */
    fun resetOffset() {
        state.heightOffset = 0f
        state.contentOffset = 0f
        contentState.heightOffset = 0f
        contentState.contentOffset = 0f
    }
}

/**
 * The bar stays in place; only the content offset is tracked, for the scrolled colour.
 */
internal class PinnedScrollBehavior(
    override val state: TuiTopAppBarState,
    nestedScrollAttachState: TuiTopAppBarState,
    val canScroll: () -> Boolean = { true },
) : TuiTopAppBarScrollBehavior {
    override val contentState: TuiTopAppBarState = nestedScrollAttachState
    override val isPinned: Boolean = true
    override val snapAnimationSpec: AnimationSpec<Float>? = null
    override val flingAnimationSpec: DecayAnimationSpec<Float>? = null
    override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            trackContentOffset(state, consumed, available)
            return Offset.Zero
        }
    }
}

/**
 * The bar collapses as the content scrolls up and comes back as soon as it scrolls down.
 */
internal class EnterAlwaysScrollBehavior(
    override val state: TuiTopAppBarState,
    nestedScrollAttachState: TuiTopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
) : TuiTopAppBarScrollBehavior {
    override val contentState: TuiTopAppBarState = nestedScrollAttachState
    override val isPinned: Boolean = false
    override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            val before = state.heightOffset
            state.heightOffset = before + available.y
            return if (before != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            trackContentOffset(state, consumed, available)
            state.heightOffset = state.heightOffset + consumed.y
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            settle(state, available.y, flingAnimationSpec, snapAnimationSpec)
    }
}

/**
 * The bar collapses as the content scrolls up and opens again only when the content is back at
 * its top.
 */
internal class ExitUntilCollapsedScrollBehavior(
    override val state: TuiTopAppBarState,
    nestedScrollAttachState: TuiTopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
) : TuiTopAppBarScrollBehavior {
    override val contentState: TuiTopAppBarState = nestedScrollAttachState
    override val isPinned: Boolean = false
    override val nestedScrollConnection: NestedScrollConnection =
        exitUntilCollapsedConnection(state, state, canScroll, { true }, flingAnimationSpec, snapAnimationSpec)
}

/**
 * The bar stays in place while the content slot under it ([contentState]) collapses as the
 * content scrolls up and opens again when the content is back at its top; [canSnap] decides
 * whether a half-collapsed slot snaps open or shut after a fling.
 */
internal class PinnedExitUntilCollapsedContentScrollBehavior(
    override val state: TuiTopAppBarState,
    nestedScrollAttachState: TuiTopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
    val canSnap: () -> Boolean = { true },
) : TuiTopAppBarScrollBehavior {
    override val contentState: TuiTopAppBarState = nestedScrollAttachState
    override val isPinned: Boolean = true
    override val nestedScrollConnection: NestedScrollConnection =
        exitUntilCollapsedConnection(contentState, state, canScroll, canSnap, flingAnimationSpec, snapAnimationSpec)
}

private fun exitUntilCollapsedConnection(
    collapsing: TuiTopAppBarState,
    tracking: TuiTopAppBarState,
    canScroll: () -> Boolean,
    canSnap: () -> Boolean,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
) = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only an upward scroll collapses before the content moves.
        if (!canScroll() || available.y > 0f) return Offset.Zero
        val before = collapsing.heightOffset
        collapsing.heightOffset = before + available.y
        return if (before != collapsing.heightOffset) available.copy(x = 0f) else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!canScroll()) return Offset.Zero
        trackContentOffset(tracking, consumed, available)
        // What the content left over on a downward scroll (it is at its top) opens the part again.
        if (available.y > 0f) {
            val before = collapsing.heightOffset
            collapsing.heightOffset = before + available.y
            return Offset(0f, collapsing.heightOffset - before)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        settle(collapsing, available.y, flingAnimationSpec, if (canSnap()) snapAnimationSpec else null)
}

private fun trackContentOffset(state: TuiTopAppBarState, consumed: Offset, available: Offset) {
    if (consumed.y == 0f && available.y > 0f) {
        // The content is back at its top.
        state.contentOffset = 0f
    } else {
        state.contentOffset += consumed.y
    }
}

/**
 * Lets a fling carry the collapsing part on, then snaps a half-collapsed part to the nearer end.
 * Returns the velocity the fling used.
 */
private suspend fun settle(
    state: TuiTopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
): Velocity {
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) return Velocity.Zero
    var remaining = velocity
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var last = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
            val delta = value - last
            val before = state.heightOffset
            state.heightOffset = before + delta
            last = value
            remaining = this.velocity
            // Stops once the part reached an end.
            if (abs(before - state.heightOffset) < abs(delta) * 0.5f) cancelAnimation()
        }
    }
    if (snapAnimationSpec != null && state.heightOffset < 0f && state.heightOffset > state.heightOffsetLimit) {
        val target = if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit
        AnimationState(initialValue = state.heightOffset).animateTo(target, animationSpec = snapAnimationSpec) {
            state.heightOffset = value
        }
    }
    return Velocity(0f, velocity - remaining)
}
