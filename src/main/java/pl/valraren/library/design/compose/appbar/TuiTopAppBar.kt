/*
 * Draws a small and a medium top app bar. Each is a Surface whose colour follows the scroll
 * state's overlappedFraction and which sits below the status bar, holding one or two rows built by
 * TopAppBarLayout. Each bar works out its row heights in pixels from the state's heightOffset. In
 * a SideEffect it writes its collapse range into the state's heightOffsetLimit, which bounds how
 * far the nested scroll connection can fold it. TopAppBarLayout tags its four children with layout
 * ids, measures the icons before the title so the title gets the width left between them, and
 * hands everything to TopAppBarPlacement.
 */
package pl.valraren.library.design.compose.appbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Least distance of the title from the start edge when there is no navigation icon.
 */
internal val TopAppBarTitleInset = 16.dp

/**
 * Height of one row, and also the full collapse range of a non-pinned small bar.
 */
private val TopAppBarHeight = 64.dp
/**
 * Height of the medium bar's two rows together, so the second row gets 112 − 64 = 48 dp of it.
 */
private val MediumTopAppBarExpandedHeight = 112.dp
/**
 * Gap kept under the large title in the medium bar's second row.
 */
private val MediumTitleBottomPadding = 24.dp

/**
 * Top app bar: navigation icon, title and actions in one row, with an optional [bottom] slot
 * under the row. A collapsing [scrollBehavior] folds the row away as the content scrolls (a pinned
 * one keeps it and lets its contentState fold the bottom slot).
 */
@Composable
fun TuiTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    bottom: (@Composable () -> Unit)? = null,
    colors: TuiTopAppBarColors = TuiTopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TuiTopAppBarScrollBehavior? = null,
) {
    // Row height in pixels; at density 2 this is 128 px.
    val heightPx = with(LocalDensity.current) { TopAppBarHeight.toPx() }
    val state = scrollBehavior?.state
    // Only a non-pinned behavior lets the row fold, so only then is the limit set here. A pinned
    // behavior's state keeps whatever limit it already has.
    if (state != null && scrollBehavior.isPinned.not()) {
        SideEffect {
            // The state is written only when the value differs, so compositions that change
            // nothing write no state.
            if (state.heightOffsetLimit != -heightPx) state.heightOffsetLimit = -heightPx
        }
    }
    // heightOffset runs from 0 down to the limit, so the row shrinks by it. For example, 128 px
    // with heightOffset −50 gives 78 px, and −128 gives 0. Pinned or absent behaviors keep the
    // full 128.
    val barHeight = (heightPx + (if (scrollBehavior?.isPinned == false) state?.heightOffset ?: 0f else 0f)).roundToInt()
    // overlappedFraction jumps between 0 and 1, and the animation turns each jump into a gradual
    // lerp between the two container colours.
    val overlapped by animateFloatAsState(targetValue = state?.overlappedFraction ?: 0f, label = "topAppBarColor")
    Surface(modifier = modifier, color = colors.containerColor(overlapped)) {
        // The Surface colour also fills behind the status bar, while the rows start under it.
        Column(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
            // The optional bottom slot goes in as the layout's content, so it is placed under the
            // row and adds its own height.
            TopAppBarLayout(
                barHeight = barHeight,
                colors = colors,
                title = title,
                titleTextStyle = TuiTheme.typography.heading.h4SemiBold,
                titleHorizontalArrangement = Arrangement.Start,
                titleVerticalArrangement = Arrangement.Center,
                titleBottomPadding = 0,
                titleAlpha = 1f,
                hideTitleSemantics = false,
                navigationIcon = navigationIcon,
                actions = actions,
                content = bottom,
            )
        }
    }
}

/**
 * Top app bar with a second, taller row that shows the title large and folds away as the content
 * scrolls up; the small title in the first row fades in as it does.
 */
@Composable
fun TuiMediumTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TuiTopAppBarColors = TuiTopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TuiTopAppBarScrollBehavior? = null,
) {
    // Both heights in pixels; at density 2 they are 128 and 224 px.
    val density = LocalDensity.current
    val collapsedPx = with(density) { TopAppBarHeight.toPx() }
    val expandedPx = with(density) { MediumTopAppBarExpandedHeight.toPx() }
    val state = scrollBehavior?.state
    // The limit is collapsed minus expanded height, for example 128 − 224 = −96 px, so only the
    // second row can fold. Unlike the small bar, it is set for pinned behaviors too.
    if (state != null) {
        SideEffect {
            if (state.heightOffsetLimit != collapsedPx - expandedPx) state.heightOffsetLimit = collapsedPx - expandedPx
        }
    }
    // 0 when no behavior is given, so the large title shows.
    val collapsedFraction = state?.collapsedFraction ?: 0f
    val overlapped by animateFloatAsState(targetValue = state?.overlappedFraction ?: 0f, label = "topAppBarColor")
    Surface(modifier = modifier, color = colors.containerColor(overlapped)) {
        Column(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
            // The first row always keeps its full collapsed height. Its small title stays
            // invisible and out of semantics until the bar is more than half collapsed.
            TopAppBarLayout(
                barHeight = collapsedPx.roundToInt(),
                colors = colors,
                title = title,
                titleTextStyle = TuiTheme.typography.heading.h4SemiBold,
                titleHorizontalArrangement = Arrangement.Start,
                titleVerticalArrangement = Arrangement.Center,
                titleBottomPadding = 0,
                titleAlpha = if (collapsedFraction > 0.5f) 1f else 0f,
                hideTitleSemantics = collapsedFraction <= 0.5f,
                navigationIcon = navigationIcon,
                actions = actions,
                content = null,
            )
            // Height is expanded − collapsed + heightOffset, for example 96 + (−48) = 48 px at
            // half collapse, floored at 0. Clipping keeps the large title from drawing past the
            // shrinking row. Its alpha fades as 1 − fraction, and its semantics are dropped past
            // half. At every fraction, including exactly 0.5, exactly one of the two titles is in
            // semantics.
            TopAppBarLayout(
                modifier = Modifier.clipToBounds(),
                barHeight = (expandedPx - collapsedPx + (state?.heightOffset ?: 0f)).roundToInt().coerceAtLeast(0),
                colors = colors,
                title = title,
                titleTextStyle = TuiTheme.typography.heading.h2SemiBold,
                titleHorizontalArrangement = Arrangement.Start,
                titleVerticalArrangement = Arrangement.Bottom,
                titleBottomPadding = with(density) { MediumTitleBottomPadding.roundToPx() },
                titleAlpha = 1f - collapsedFraction,
                hideTitleSemantics = collapsedFraction > 0.5f,
                navigationIcon = {},
                actions = {},
                content = null,
            )
        }
    }
}

/**
 * One row of a top app bar, laid out by [TopAppBarPlacement]: the navigation icon and the actions
 * centred in [barHeight], the title between them, and the optional [content] under the row.
 */
@Composable
private fun TopAppBarLayout(
    barHeight: Int,
    colors: TuiTopAppBarColors,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    titleHorizontalArrangement: Arrangement.Horizontal,
    titleVerticalArrangement: Arrangement.Vertical,
    titleBottomPadding: Int,
    titleAlpha: Float,
    hideTitleSemantics: Boolean,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    content: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Children are emitted in a fixed set of four boxes, each tagged with a layout id that the
    // measure block looks up.
    Layout(
        modifier = modifier,
        content = {
            Box(Modifier.layoutId(NAVIGATION_ICON).padding(start = 4.dp)) {
                // Tints whatever the icon slot draws with the colours' navigation colour through
                // LocalContentColor.
                CompositionLocalProvider(LocalContentColor provides colors.navigationIconContentColor, content = navigationIcon)
            }
            Box(
                Modifier
                    .layoutId(TITLE)
                    .padding(horizontal = 4.dp)
                    .then(if (hideTitleSemantics) Modifier.clearAndSetSemantics(TopAppBarClearSemantics) else Modifier)
                    .alpha(titleAlpha)
            ) {
                // The title gets the given typography and the title colour without having to set
                // either itself.
                ProvideTextStyle(titleTextStyle) {
                    CompositionLocalProvider(LocalContentColor provides colors.titleContentColor, content = title)
                }
            }
            Box(Modifier.layoutId(ACTION_ICONS).padding(end = 4.dp)) {
                CompositionLocalProvider(LocalContentColor provides colors.actionIconContentColor) {
                    // Actions line up from the end edge and are centred on one another vertically.
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                        content = actions,
                    )
                }
            }
            Box(Modifier.layoutId(CONTENT)) {
                // The box is emitted even when content is null, so the lookup below always finds
                // it. Empty, it measures 0 × 0 under the loose constraints and adds no height.
                content?.invoke()
            }
        },
    ) { measurables, constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Loose constraints let each child take its natural size. The icons are measured first
        // because the title's width depends on them.
        val navigationIconPlaceable = measurables.first { it.layoutId == NAVIGATION_ICON }.measure(looseConstraints)
        val actionIconsPlaceable = measurables.first { it.layoutId == ACTION_ICONS }.measure(looseConstraints)
        // The title gets the width the icons leave, for example 400 − 48 − 96 = 256 px. The result
        // is floored at 0 when the icons alone are wider than the bar.
        val titleMaxWidth = (constraints.maxWidth - navigationIconPlaceable.width - actionIconsPlaceable.width).coerceAtLeast(0)
        val titlePlaceable = measurables.first { it.layoutId == TITLE }
            .measure(looseConstraints.copy(maxWidth = titleMaxWidth))
        // A title with no text baseline is passed on as baseline 0.
        val titleBaseline = titlePlaceable[LastBaseline].takeIf { it != AlignmentLine.Unspecified } ?: 0
        val contentPlaceable = measurables.first { it.layoutId == CONTENT }.measure(looseConstraints)
        // The row height is floored at 0 before the content slot is stacked under it.
        val height = barHeight.coerceAtLeast(0) + contentPlaceable.height
        layout(
            constraints.maxWidth,
            height,
            placementBlock = TopAppBarPlacement(
                navigationIconPlaceable = navigationIconPlaceable,
                topBarHeight = barHeight.coerceAtLeast(0),
                titlePlaceable = titlePlaceable,
                titleHorizontalArrangement = titleHorizontalArrangement,
                constraints = constraints,
                actionIconsPlaceable = actionIconsPlaceable,
                measureScope = this,
                titleVerticalArrangement = titleVerticalArrangement,
                titleBottomPadding = titleBottomPadding,
                titleBaseline = titleBaseline,
                contentPlaceable = contentPlaceable,
            ),
        )
    }
}

/**
 * Layout ids join each child box to its measurement lookup. Every id must match one emitted box,
 * or first throws.
 */
private const val NAVIGATION_ICON = "navigationIcon"
private const val TITLE = "title"
private const val ACTION_ICONS = "actionIcons"
private const val CONTENT = "content"
