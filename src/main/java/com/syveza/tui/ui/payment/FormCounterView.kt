/*
 * Counter chip that shows count-of-max text and animates between a selected and a deselected look.
 * select and deselect flip one flag and run three coordinated animations: the three background
 * TransitionDrawables cross-fade, the label and right icon slide by the left icon's width while
 * the label collapses, and the label colour blends. The right icon's drawable is swapped when its
 * slide ends. The flag guard matters because the slides are relative and the transitions toggle,
 * so calls must alternate to keep the views in line with the state.
 */
package com.syveza.tui.ui.payment

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.IconLabelItemBinding
import pl.valraren.library.design.R

class FormCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
) {

    /**
     * Cubic Bezier with control points (0.77, 0) and (0.175, 1), shared by both slides and by the
     * colour animator.
     */
    private val interpolator: Interpolator = PathInterpolatorCompat.create(INTERPOLATOR_X1, INTERPOLATOR_Y1, INTERPOLATOR_X2, INTERPOLATOR_Y2)

    private val binding = IconLabelItemBinding.inflateAttached(LayoutInflater.from(context), this, true)

    private var selected = false

    private lateinit var colorAnimator: ObjectAnimator

    private fun updateBackgrounds(reverse: Boolean) {
        // Each of the three backgrounds must be a TransitionDrawable in the layout, or these casts
        // throw.
        val rightBackground = binding.rightIconView.background as TransitionDrawable
        val leftBackground = binding.leftIconView.background as TransitionDrawable
        val centerBackground = binding.labelView.background as TransitionDrawable

        startBackgroundTransitions(rightBackground, leftBackground, centerBackground, reverse)
        animateTextColor(reverse)
    }

    private fun animateSlide(reverse: Boolean) {
        // This reads measuredWidth, which is 0 before the first measure pass, so nothing moves
        // then. Example: a 48 px left icon gives -48 for select, so the right icon moves 48 px
        // left, the label moves 24 px left and its scaleX goes to 0. Deselect moves both back by
        // the same amounts and restores scale 1.
        val translationXBy = if (reverse) {
            binding.leftIconView.measuredWidth
        } else {
            -binding.leftIconView.measuredWidth
        }.toFloat()
        binding.labelView.animate()
            .translationXBy(translationXBy / TRANSLATION_DIVISOR)
            .scaleX(if (reverse) SCALE_VISIBLE else SCALE_HIDDEN)
            .setDuration(ANIMATION_DURATION.toLong())
            .setInterpolator(interpolator)
            .start()
        binding.rightIconView.animate()
            .translationXBy(translationXBy)
            .setDuration(ANIMATION_DURATION.toLong())
            .setInterpolator(interpolator)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.rightIconView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            if (reverse) AppResources.drawable.counter_deselected else AppResources.drawable.counter_selected,
                            context.theme
                        )
                    )
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    private fun animateTextColor(reverse: Boolean) {
        // ObjectAnimator drives setTextColor(int) through the "textColor" property name. No
        // setDuration is called, so it uses the animator default rather than ANIMATION_DURATION.
        colorAnimator = ObjectAnimator.ofInt(
            binding.labelView,
            "textColor",
            ResourcesCompat.getColor(resources, if (reverse) R.color.form_valid_border else R.color.text_color_navy_blue, context.theme),
            ResourcesCompat.getColor(resources, if (reverse) R.color.white else R.color.form_valid_border, context.theme)
        )
        // The evaluator is needed so the colour ints blend per ARGB channel instead of as plain
        // integers.
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.setInterpolator(interpolator)
        colorAnimator.start()
    }

    private fun startBackgroundTransitions(
        transitionRight: TransitionDrawable,
        transitionLeft: TransitionDrawable,
        transitionCenter: TransitionDrawable,
        reverse: Boolean
    ) {
        if (reverse) {
            transitionRight.reverseTransition(ANIMATION_DURATION)
            transitionLeft.reverseTransition(ANIMATION_DURATION)
            transitionCenter.reverseTransition(ANIMATION_DURATION)
        } else {
            transitionRight.startTransition(ANIMATION_DURATION)
            transitionLeft.startTransition(ANIMATION_DURATION)
            transitionCenter.startTransition(ANIMATION_DURATION)
        }
    }

    fun deselect() {
        // The early return keeps calls alternating. A second deselect would otherwise run
        // reverseTransition again and slide the views past their rest positions.
        if (!selected) {
            return
        }
        selected = false
        updateBackgrounds(true)
        animateSlide(true)
        binding.labelView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, context.theme))
    }

    fun select() {
        if (selected) {
            return
        }
        selected = true
        // The colour is set before the animation starts, so the label already shows the animator's
        // start colour.
        binding.labelView.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme))
        animateSlide(false)
        updateBackgrounds(false)
    }

    fun setCount(count: Int, maxCount: Int) {
        // counter_format receives count and then maxCount as its two format arguments.
        binding.labelView.text = context.getString(AppResources.string.counter_format, count, maxCount)
    }

    companion object {
        private const val TRANSLATION_DIVISOR = 2f
        private const val SCALE_VISIBLE = 1f
        private const val SCALE_HIDDEN = 0f
        private const val ANIMATION_DURATION = 400
        private const val INTERPOLATOR_X1 = 0.77f
        private const val INTERPOLATOR_Y1 = 0f
        private const val INTERPOLATOR_X2 = 0.175f
        private const val INTERPOLATOR_Y2 = 1f
    }

}
