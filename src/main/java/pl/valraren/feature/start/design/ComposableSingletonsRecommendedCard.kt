/*
 * Holds one composable lambda that stacks two RecommendedCard instances in a top-aligned column.
 * Each card gets the same title, image, no-op click handler and 16 dp padding. They differ only in
 * whether the skeleton animation state passed in is enabled.
 */
package pl.valraren.feature.start.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState

internal object `ComposableSingletons$RecommendedCardKt` {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The skeleton animation is disabled here, giving the baseline to set against the card
            // below.
            RecommendedCard(
                title = "Recommended",
                imageUrl = "https://cdn.britannica.com/26/65326-050-53232216/Norway-rat.jpg",
                onClick = {},
                skeletonAnimationState = rememberSkeletonAnimationState(enabled = false),
                modifier = Modifier.padding(16.dp),
            )
            // This card takes the same inputs as the card above but with the skeleton animation
            // enabled.
            RecommendedCard(
                title = "Recommended",
                imageUrl = "https://cdn.britannica.com/26/65326-050-53232216/Norway-rat.jpg",
                onClick = {},
                skeletonAnimationState = rememberSkeletonAnimationState(enabled = true),
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
