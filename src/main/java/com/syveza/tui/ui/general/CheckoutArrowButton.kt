package com.syveza.tui.ui.general

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import pl.valraren.app.core.Constants
import pl.valraren.library.design.R
import pl.valraren.library.design.button.ArrowButton

open class CheckoutArrowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ArrowButton(context, attrs, defStyleAttr) {

    /**
     * Holds the fade from gray to the normal drawable; replaced on every applyBackground call, so
     * only the latest background is animated.
     */
    private var transitionDrawable: TransitionDrawable? = null

    init {
        // Runs applyBackground, which leaves the button disabled until a caller enables it.
        applyBackground(ColorDrawable(ContextCompat.getColor(context, R.color.dark_blue)),
                ColorDrawable(ContextCompat.getColor(context, R.color.light_blue)))
    }

    private fun updateTransition(enabled: Boolean) {
        if (enabled) {
            // Fades from gray to the normal drawable over BUTTON_TRANSITION_DURATION_MILLIS;
            // resetting snaps straight back to gray with no animation.
            transitionDrawable?.startTransition(Constants.BUTTON_TRANSITION_DURATION_MILLIS)
        } else {
            transitionDrawable?.resetTransition()
        }
    }

    private fun createStateDrawable(normalDrawable: Drawable, pressedDrawable: Drawable): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        // StateListDrawable picks the first matching state, so pressed wins over disabled, and the
        // empty catch-all set must be added last.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled),
                ColorDrawable(ContextCompat.getColor(context, R.color.gray)))

        // The first layer is gray so that an enabled-to-disabled reset shows the same gray as the
        // disabled state.
        transitionDrawable = TransitionDrawable(arrayOf(
                ColorDrawable(ContextCompat.getColor(context, R.color.gray)),
                normalDrawable)).apply {
            isCrossFadeEnabled = true
        }
        stateListDrawable.addState(intArrayOf(), transitionDrawable)
        return stateListDrawable
    }

    /**
     * Apply the specified drawables as the background states of this view and disable the view.
     *
     * @param drawable main drawable
     * @param pressedDrawable pressed drawable
     */
    fun applyBackground(drawable: Drawable, pressedDrawable: Drawable) {
        ViewCompat.setBackground(this, createStateDrawable(drawable, pressedDrawable))
        // Because the previous state may already be false, setEnabled skips the transition here,
        // and the new TransitionDrawable starts on gray.
        isEnabled = false
    }

    /**
     * Set the enabled state for this view.
     * In case the new value is different from the current one, the proper transition
     * or state are applied.
     *
     * @param enabled new state
     */
    override fun setEnabled(enabled: Boolean) {
        // Only a real state change animates; repeating the same value would otherwise restart or
        // reset the fade.
        if (enabled != isEnabled) {
            updateTransition(enabled)
        }
        super.setEnabled(enabled)
    }
}
