/*
 * Extension functions that animate a view's vertical translation or its rotation through the
 * view's ViewPropertyAnimator, with a default duration of 300 ms. animateY can also call back with
 * the animated view when the animation starts and when it ends.
 */
package pl.valraren.library.design.animation

import android.animation.Animator
import android.view.View

private const val DEFAULT_ANIMATION_DURATION = 300L

fun View.animateY(
    value: Float,
    duration: Long = DEFAULT_ANIMATION_DURATION,
    onAnimationStartListener: ((View) -> Unit)? = null,
    onAnimationEndListener: ((View) -> Unit)? = null
) {
    // No start() call is needed, because ViewPropertyAnimator starts the queued translation on its
    // own. setListener replaces any listener already set on this view's animator.
    animate()
        .translationY(value)
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // no-op
            }

            // A cancelled animation also reaches this callback, because Animator calls
            // onAnimationEnd after onAnimationCancel.
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEndListener?.invoke(this@animateY)
            }

            override fun onAnimationCancel(animation: Animator) {
                // no-op
            }

            override fun onAnimationStart(animation: Animator) {
                onAnimationStartListener?.invoke(this@animateY)
            }
        })
}

/**
 * rotation() sets an absolute target angle in degrees, not an amount added to the current angle.
 */
fun View.rotate(rotationValue: Float, duration: Long = DEFAULT_ANIMATION_DURATION) {
    animate()
        .rotation(rotationValue)
        .setDuration(duration)
        .start()
}
