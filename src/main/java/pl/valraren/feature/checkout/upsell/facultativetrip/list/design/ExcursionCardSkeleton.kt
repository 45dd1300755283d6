/*
 * Draws a loading placeholder for an excursion card: a tall full-width box, a full-width text
 * line, two end-aligned text lines, a dashed divider and a shorter horizontally inset box,
 * separated by fixed 16 dp and 8 dp spacers. Every animated piece is driven by the one
 * loadingState the caller passes in.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list.design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.skeleton.SkeletonAnimationBoxFullWidth
import pl.valraren.library.design.compose.skeleton.SkeletonTextAnimationFullWidth
import pl.valraren.library.design.compose.skeleton.SkeletonTextAnimationTwoInColumn

/**
 * Emits its pieces straight into the caller's layout with no container of its own, so the height
 * spacers only stack it correctly inside a vertical layout such as a Column.
 */
@Composable
fun ExcursionCardSkeleton(
    loadingState: SkeletonAnimationState,
) {
    SkeletonAnimationBoxFullWidth(
        loadingState = loadingState,
        height = 168.dp,
    )
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonTextAnimationFullWidth(loadingState = loadingState)
    Spacer(modifier = Modifier.height(8.dp))
    SkeletonTextAnimationTwoInColumn(
        loadingState = loadingState,
        horizontalAlignment = Alignment.End,
    )
    Spacer(modifier = Modifier.height(16.dp))
    TuiHorizontalDivider(
        style = TuiHorizontalDividerStyle.Dashed,
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Inset by 16 dp on each side, unlike the edge-to-edge box above.
    SkeletonAnimationBoxFullWidth(
        loadingState = loadingState,
        height = 43.dp,
        paddingValues = PaddingValues(
            horizontal = 16.dp,
            vertical = 0.dp,
        ),
    )
    Spacer(modifier = Modifier.height(16.dp))
}
