/*
 * Builds the top app bar's scroll behaviours and colour set from composable factory functions that
 * have defaults filled in. Each scroll behaviour takes a state and a separate
 * nestedScrollAttachState, and by default both are new, independently remembered states. Each also
 * takes a canScroll predicate that allows scrolling by default. The behaviours that animate also
 * take a snap spec and a fling decay, which default to a medium-low-stiffness spring and a
 * remembered spline-based decay.
 */
package pl.valraren.library.design.compose.appbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import pl.valraren.library.design.compose.theme.TuiTheme

object TuiTopAppBarDefaults {

    /**
     * The pinned variant takes no snap or fling specs, so only the states and canScroll reach
     * PinnedScrollBehavior.
     */
    @Composable
    fun pinnedScrollBehavior(
        state: TuiTopAppBarState = rememberTuiTopAppBarState(),
        nestedScrollAttachState: TuiTopAppBarState = rememberTuiTopAppBarState(),
        canScroll: () -> Boolean = { true },
    ): TuiTopAppBarScrollBehavior =
        PinnedScrollBehavior(
            state = state,
            nestedScrollAttachState = nestedScrollAttachState,
            canScroll = canScroll,
        )

    /**
     * The defaults are created on each composition through the factory calls. Pass shared
     * instances if several bars must animate identically.
     */
    @Composable
    fun enterAlwaysScrollBehavior(
        state: TuiTopAppBarState = rememberTuiTopAppBarState(),
        nestedScrollAttachState: TuiTopAppBarState = rememberTuiTopAppBarState(),
        canScroll: () -> Boolean = { true },
        snapAnimationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow),
        flingAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    ): TuiTopAppBarScrollBehavior =
        EnterAlwaysScrollBehavior(
            state = state,
            nestedScrollAttachState = nestedScrollAttachState,
            snapAnimationSpec = snapAnimationSpec,
            flingAnimationSpec = flingAnimationSpec,
            canScroll = canScroll,
        )

    /**
     * Its parameters match enterAlwaysScrollBehavior; only the constructed behaviour class
     * differs.
     */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: TuiTopAppBarState = rememberTuiTopAppBarState(),
        nestedScrollAttachState: TuiTopAppBarState = rememberTuiTopAppBarState(),
        canScroll: () -> Boolean = { true },
        snapAnimationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow),
        flingAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    ): TuiTopAppBarScrollBehavior =
        ExitUntilCollapsedScrollBehavior(
            state = state,
            nestedScrollAttachState = nestedScrollAttachState,
            snapAnimationSpec = snapAnimationSpec,
            flingAnimationSpec = flingAnimationSpec,
            canScroll = canScroll,
        )

    /**
     * This is the only factory that accepts canSnap, and it defaults to always allowing a snap. It
     * forwards canSnap alongside canScroll.
     */
    @Composable
    fun pinnedExitUntilCollapsedContentScrollBehavior(
        state: TuiTopAppBarState = rememberTuiTopAppBarState(),
        nestedScrollAttachState: TuiTopAppBarState = rememberTuiTopAppBarState(),
        canScroll: () -> Boolean = { true },
        canSnap: () -> Boolean = { true },
        snapAnimationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow),
        flingAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    ): TuiTopAppBarScrollBehavior =
        PinnedExitUntilCollapsedContentScrollBehavior(
            state = state,
            nestedScrollAttachState = nestedScrollAttachState,
            snapAnimationSpec = snapAnimationSpec,
            flingAnimationSpec = flingAnimationSpec,
            canScroll = canScroll,
            canSnap = canSnap,
        )

    /**
     * Passes every colour to the constructor by name, so the two functions can list their
     * parameters in different orders. By default, the title, action icon and subtitle all share
     * deepBlue3, while the navigation icon uses grayscale3.
     */
    @Composable
    fun topAppBarColors(
        containerColor: Color = TuiTheme.colors.grayscale1,
        scrolledContainerColor: Color = TuiTheme.colors.grayscale2,
        titleContentColor: Color = TuiTheme.colors.deepBlue3,
        actionIconContentColor: Color = TuiTheme.colors.deepBlue3,
        subtitleContentColor: Color = TuiTheme.colors.deepBlue3,
        navigationIconContentColor: Color = TuiTheme.colors.grayscale3,
    ): TuiTopAppBarColors =
        TuiTopAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = scrolledContainerColor,
            navigationIconContentColor = navigationIconContentColor,
            titleContentColor = titleContentColor,
            actionIconContentColor = actionIconContentColor,
            subtitleContentColor = subtitleContentColor,
        )
}
