package pl.valraren.library.design.compose.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Whether a skeleton placeholder is shown, and the two colours its pulse runs between on
 * [transition]; see [rememberSkeletonAnimationState].
 */
@Stable
class SkeletonAnimationState(
    val isLoading: Boolean,
    val startColor: Color,
    val endColor: Color,
    val transition: InfiniteTransition,
)
