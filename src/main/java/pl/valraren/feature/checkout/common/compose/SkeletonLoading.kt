package pl.valraren.feature.checkout.common.compose

import pl.valraren.library.design.compose.animation.SkeletonAnimationState

/**
 * The remembered skeleton state with its loading flag set to [isLoading]: the flag is fixed when
 * the state is built, so a screen takes this copy on each recomposition to follow its view state.
 */
internal fun SkeletonAnimationState.withLoading(isLoading: Boolean): SkeletonAnimationState =
    if (isLoading == this.isLoading) {
        this
    } else {
        SkeletonAnimationState(isLoading, startColor, endColor, transition)
    }
