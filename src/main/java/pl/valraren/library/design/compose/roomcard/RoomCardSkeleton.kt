/*
 * Draws a static placeholder for a room card while its data loads: a fixed column of shimmering
 * text bars split by dashed dividers. Every placeholder receives the same loadingState, so all
 * bars animate together. No layout container is created here; the elements are emitted into the
 * caller's layout, which decides how they stack.
 */
package pl.valraren.library.design.compose.roomcard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.skeleton.SkeletonTextAnimationFullWidth
import pl.valraren.library.design.compose.skeleton.SkeletonTextAnimationHalfWidth
import pl.valraren.library.design.compose.skeleton.SkeletonTextAnimationTwoInRow

/**
 * Sequence: two half-width rows, then two full-width rows, then one full-width row with one paired
 * row, then three paired rows. A dashed divider follows each group except the last.
 */
@Composable
fun RoomCardSkeleton(
    loadingState: SkeletonAnimationState
) {
    // Each element is separated by a 16.dp gap, and the card also begins and ends with one, so it
    // keeps its spacing when placed next to other content.
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationHalfWidth(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    // Dividers are 1.dp dashed lines, and every one has a 16.dp gap above and below it.
    TuiHorizontalDivider(
        style = TuiHorizontalDividerStyle.Dashed,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationHalfWidth(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    TuiHorizontalDivider(
        style = TuiHorizontalDividerStyle.Dashed,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(16.dp))

    // From here the bars change from half width to full width.
    SkeletonTextAnimationFullWidth(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationFullWidth(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    TuiHorizontalDivider(
        style = TuiHorizontalDividerStyle.Dashed,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationFullWidth(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    // Paired rows begin here and make up the rest of the card.
    SkeletonTextAnimationTwoInRow(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    TuiHorizontalDivider(
        style = TuiHorizontalDividerStyle.Dashed,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationTwoInRow(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    TuiHorizontalDivider(
        style = TuiHorizontalDividerStyle.Dashed,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationTwoInRow(loadingState)
    Spacer(modifier = Modifier.height(16.dp))
    TuiHorizontalDivider(
        style = TuiHorizontalDividerStyle.Dashed,
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationTwoInRow(loadingState)
    // The card ends with a gap rather than a divider.
    Spacer(modifier = Modifier.height(16.dp))
}
