package pl.valraren.app.components.common.listeners

import android.animation.AnimatorListenerAdapter

/**
 * An animator listener for the end of an animation only.
 */
abstract class AnimatorEndListener : AnimatorListenerAdapter()
