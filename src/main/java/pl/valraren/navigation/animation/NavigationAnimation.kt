package pl.valraren.navigation.animation

import androidx.annotation.AnimRes
import pl.valraren.navigation.R

/**
 * Transition of a navigation: the animations of the screen that enters, of the one that leaves,
 * and of the two when the new screen is popped again.
 */
enum class NavigationAnimation(
    @AnimRes val enterAnim: Int,
    @AnimRes val exitAnim: Int,
    @AnimRes val popEnterAnim: Int,
    @AnimRes val popExitAnim: Int,
) {
    SLIDE_UP_DOWN_ANIMATION(R.anim.bottom_up, R.anim.wait, R.anim.wait, R.anim.bottom_down),
    FADE_IN_FADE_OUT_ANIMATION(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out),
}
