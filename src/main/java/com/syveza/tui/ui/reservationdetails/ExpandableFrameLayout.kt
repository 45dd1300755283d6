/*
 * Switches between a collapsed state, where a foreground child sets the height, and an expanded
 * state, where the foreground is hidden and the content child decides. Both children are found by
 * foregroundId and contentId, which are read from XML attributes in init. A toggle first fades the
 * foreground, out when expanding and in when collapsing, then runs a ValueAnimator over the
 * height. While that runs, each step calls requestLayout and onMeasure reports animatedHeight.
 * When the animator ends, it sets isExpanded and calls the StateChangeListener.
 */
package com.syveza.tui.ui.reservationdetails

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.IdRes
import com.syveza.tui.R as AppResources
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.components.common.listeners.AnimatorEndListener
import pl.valraren.library.design.animation.AnimationEndListener

class ExpandableFrameLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    @IdRes
    var foregroundId: Int = DEFAULT_FOREGROUND_ID

    @IdRes
    var contentId: Int = DEFAULT_CONTENT_ID
    // This is true between an animator's start and end callbacks, and during that time onMeasure
    // uses animatedHeight instead of the children's size.
    private var animating = false
    var isExpanded: Boolean = false
    private var animatedHeight = 0
    // Final height of a collapse, taken from the layout params in setLayoutParams; it is 0 when
    // the params say WRAP_CONTENT.
    private var targetHeight = 0
    private var stateChangeListener: StateChangeListener? = null

    interface StateChangeListener {
        fun onCollapsed()
        fun onExpanded()
    }

    init {
        // Reads the three attributes from the theme; a missing id falls back to 0 and a missing
        // expanded flag to false.
        val typedArray1 =
            getContext().theme.obtainStyledAttributes(
                attrs,
                AppResources.styleable.ExpandableFrameLayout,
                DEFAULT_EXPANDED,
                DEFAULT_STYLE_RES
            )
        try {
            foregroundId = typedArray1.getResourceId(AppResources.styleable.ExpandableFrameLayout_foregroundId, DEFAULT_FOREGROUND_ID)
            contentId = typedArray1.getResourceId(AppResources.styleable.ExpandableFrameLayout_contentId, DEFAULT_CONTENT_ID)
            isExpanded = typedArray1.getBoolean(AppResources.styleable.ExpandableFrameLayout_expanded, false)
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws.
            typedArray1.recycle()
        }
    }

    private fun collapse() {
        // Animates from the current measured height to targetHeight, e.g. from 300 px down to 0
        // when the params height was WRAP_CONTENT.
        val valueAnimator = ValueAnimator.ofInt(measuredHeight, targetHeight)
        valueAnimator.duration = ANIMATION_DURATION_MS.toLong()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            animatedHeight = animation.animatedValue as Int
            requestLayout()
        }
        valueAnimator.addListener(object : AnimatorEndListener() {
            override fun onAnimationEnd(animator: Animator) {
                animating = false
                isExpanded = false
                if (stateChangeListener != null) {
                    if (stateChangeListener != null) {
                        stateChangeListener!!.onCollapsed()
                    }
                }
            }

            override fun onAnimationStart(animator: Animator) {
                animating = true
                // Seeds animatedHeight with the current height, so onMeasure has a value from the
                // first frame.
                animatedHeight = measuredHeight
            }
        })
        valueAnimator.start()
        (parent as View).invalidate()
    }

    private fun expand(view: View) {
        // Grows to the content child's measured height from the last layout pass.
        val valueAnimator = ValueAnimator.ofInt(measuredHeight, view.measuredHeight)
        valueAnimator.duration = ANIMATION_DURATION_MS.toLong()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            animatedHeight = animation.animatedValue as Int
            requestLayout()
        }
        valueAnimator.addListener(object : AnimatorEndListener() {
            override fun onAnimationEnd(animator: Animator) {
                animating = false
                isExpanded = true
                if (stateChangeListener != null) {
                    if (stateChangeListener != null) {
                        stateChangeListener!!.onExpanded()
                    }
                }
            }

            override fun onAnimationStart(animator: Animator) {
                animating = true
                animatedHeight = measuredHeight
            }
        })
        valueAnimator.start()
        (parent as View).invalidate()
    }

    // Does nothing if the content child is missing. If there is a foreground, it is made visible
    // and faded in before the height collapses; if not, collapse runs at once.
    fun collapseWithFade() {
        val findViewById = findViewById<View?>(foregroundId)
        val viewById = findViewById<View?>(contentId)
        if (viewById != null) {
            if (findViewById != null) {
                findViewById.visibility = VISIBLE
                val alphaAnimation = AlphaAnimation(FULLY_TRANSPARENT, FULLY_OPAQUE)
                alphaAnimation.interpolator = LinearInterpolator()
                alphaAnimation.duration = ANIMATION_DURATION_MS.toLong()
                alphaAnimation.setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        collapse()
                    }
                })
                findViewById.startAnimation(alphaAnimation)
            } else {
                collapse()
            }
        }
    }

    fun expandWithFade() {
        val findViewById = findViewById<View?>(foregroundId)
        val viewById = findViewById<View?>(contentId)
        if (viewById != null) {
            if (findViewById != null) {
                val alphaAnimation = AlphaAnimation(FULLY_OPAQUE, FULLY_TRANSPARENT)
                alphaAnimation.interpolator = LinearInterpolator()
                alphaAnimation.duration = ANIMATION_DURATION_MS.toLong()
                alphaAnimation.setAnimationListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        // The foreground is removed only after its fade finishes, and the height
                        // animation starts from there.
                        findViewById.visibility = GONE
                        expand(viewById)
                    }
                })
                findViewById.startAnimation(alphaAnimation)
            } else {
                expand(viewById)
            }
        }
    }

    fun updateContentId(@IdRes contentId: Int) {
        this.contentId = contentId
    }

    // isExpanded changes only when an animation ends, so a call during an animation starts another
    // one in the same direction.
    fun toggle() {
        if (isExpanded) {
            collapseWithFade()
        } else {
            expandWithFade()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // While animating, the height measured by super is replaced with the animator's current
        // value.
        if (animating) {
            setMeasuredDimension(measuredWidth, animatedHeight)
            return
        }
        val findViewById = findViewById<View?>(foregroundId)
        if (findViewById == null) {
            // Without a foreground, the collapsed height is DEFAULT_MIN_HEIGHT and the expanded
            // height is whatever super measured.
            if (!isExpanded) {
                setMeasuredDimension(measuredWidth, DEFAULT_MIN_HEIGHT)
            }
            return
        }
        // Expanded: the foreground is hidden and the content decides the height
        if (isExpanded) {
            UiUtils.setVisible(findViewById, false)
            // Hidden foreground is left at alpha 0.
            findViewById.alpha = DEFAULT_SCALE
            return
        }
        UiUtils.setVisible(findViewById, true)
        // Collapsed foreground is shown at full alpha.
        findViewById.alpha = DEFAULT_ALPHA_END
        // Collapsed: height follows the foreground, capped by a dimension resource
        var measuredHeight = findViewById.measuredHeight
        val resources = context.resources
        val dimension = AppResources.dimen.expandable_foreground_max_height
        // Example: a 500 px foreground with a 200 px cap measures 200, while a 120 px one keeps
        // 120.
        if (measuredHeight > resources.getDimension(dimension).toInt()) {
            measuredHeight = context.resources.getDimension(dimension).toInt()
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        val i = params.height
        // Example: a params height of 80 gives targetHeight 80, and WRAP_CONTENT gives 0.
        targetHeight = if (i == LayoutParams.WRAP_CONTENT) DEFAULT_MIN_HEIGHT else i
    }

    // Passing null clears the listener; the end callbacks check for null before calling it.
    fun setOnStateChangeListener(onStateChangeListener: StateChangeListener?) {
        stateChangeListener = onStateChangeListener
    }

    companion object {
        /**
         * The fades and the height animators share this duration, so with a foreground a full
         * toggle takes about 400 ms over its two phases.
         */
        private const val ANIMATION_DURATION_MS = 200
        private const val DEFAULT_FOREGROUND_ID = 0
        private const val DEFAULT_CONTENT_ID = 0
        private const val DEFAULT_EXPANDED = 0
        private const val DEFAULT_STYLE_RES = 0
        private const val FULLY_OPAQUE = 1f
        private const val FULLY_TRANSPARENT = 0f
        private const val DEFAULT_SCALE = 0f
        private const val DEFAULT_ALPHA_END = 1f
        private const val DEFAULT_MIN_HEIGHT = 0
    }
}
