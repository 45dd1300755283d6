/*
 * Adapts Animation.AnimationListener so that subclasses only implement onAnimationEnd, while the
 * start and repeat callbacks do nothing.
 */
package pl.valraren.library.design.animation

import android.view.animation.Animation

abstract class AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // no-op
    }

    abstract override fun onAnimationEnd(animation: Animation)

    override fun onAnimationRepeat(animation: Animation) {
        // no-op
    }

}
