/*
 * Draws loading placeholders: a full-width box of caller-chosen height, full- or half-width text
 * bars, and pairs of bars stacked in a column or side by side in a row. Each function builds an
 * empty Box or Spacer and passes the caller's SkeletonAnimationState to the skeletonAnimation
 * modifier, so one state can drive several placeholders at once. Size and placement come from the
 * order of the modifiers.
 */
package pl.valraren.library.design.compose.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation

@Composable
fun SkeletonAnimationBoxFullWidth(
    loadingState: SkeletonAnimationState,
    height: Dp,
    paddingValues: PaddingValues = PaddingValues(0.dp)
) {
    // Height is set before padding, so the padding is taken from inside that height: height 100dp
    // with 8dp padding on every side leaves an 84dp-tall animated area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(paddingValues)
            .skeletonAnimation(loadingState)
    )
}

@Composable
fun SkeletonTextAnimationFullWidth(loadingState: SkeletonAnimationState) {
    // Padding comes before skeletonAnimation, so the animated area stops 16dp short of each side.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .height(20.dp)
            .skeletonAnimation(loadingState)
    )
}

@Composable
fun SkeletonTextAnimationHalfWidth(loadingState: SkeletonAnimationState) {
    // fillMaxWidth(0.5f) runs before padding, so on a 360dp-wide parent the bar gets 180dp and the
    // animated part is 148dp after the 32dp of horizontal padding.
    Spacer(
        modifier = Modifier
            .height(20.dp)
            .fillMaxWidth(0.5f)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .skeletonAnimation(loadingState)
    )
}

@Composable
fun SkeletonTextAnimationTwoInColumn(
    loadingState: SkeletonAnimationState,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = horizontalAlignment
    ) {
        // Each bar is half the column's inner width, and horizontalAlignment decides which side
        // both bars line up against.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(20.dp)
                .skeletonAnimation(loadingState)
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(20.dp)
                .skeletonAnimation(loadingState)
        )
    }
}

@Composable
fun SkeletonTextAnimationTwoInRow(loadingState: SkeletonAnimationState) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The two weight(1f) bars split the width left after the 8dp gap into equal halves.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(20.dp)
                .skeletonAnimation(loadingState)
        )

        Spacer(
            modifier = Modifier
                .weight(1f)
                .height(20.dp)
                .skeletonAnimation(loadingState)
        )
    }
}
