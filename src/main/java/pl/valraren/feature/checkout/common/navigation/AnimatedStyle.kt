/*
 * Supplies a horizontal slide animation for navigation destinations: going forward, the new screen
 * enters from the right edge while the old one leaves to the left, and going back reverses both
 * directions. All four transitions use one shared tween length.
 */
package pl.valraren.feature.checkout.common.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object AnimatedStyle {

    /**
     * Duration in milliseconds given to every tween below.
     */
    private const val CONTENT_ANIMATION_DURATION = 500

    @OptIn(ExperimentalAnimationApi::class)
    object SlideInOut : DestinationStyle.Animated {

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() =
            slideInHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION)) { +it }

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() =
            slideOutHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION)) { -it }

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() =
            slideInHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION)) { -it }

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() =
            slideOutHorizontally(animationSpec = tween(CONTENT_ANIMATION_DURATION)) { +it }
    }
}
