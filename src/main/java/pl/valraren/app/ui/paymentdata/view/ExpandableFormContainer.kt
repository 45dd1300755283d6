/*
 * A LinearLayout card that shows a title and counter above a supplied view group, and animates
 * that group open or closed. The constructor inflates the binding, fills the views, then expands
 * or collapses depending on the flag it was given. expand and collapse each build a height
 * Animation for the container and hand it to initAnimation, which applies the shared curve and a
 * height-based duration and also rotates the remove button. isExpanded records which of the two
 * ran last, so taps on the button row or remove button alternate between them.
 */
package pl.valraren.app.ui.paymentdata.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.animation.PathInterpolatorCompat
import com.syveza.tui.databinding.CounterCardBinding
import pl.valraren.app.components.forms.Form

@StabilityInferred(parameters = 0)
class ExpandableFormContainer(
    context: Context,
    private val child: ViewGroup?,
    private val count: Int,
    private val maxCount: Int,
    private val title: String?,
    isExpanded: Boolean
) : LinearLayout(context) {

    /**
     * Cubic Bézier timing curve with control points (0.77, 0) and (0.175, 1), shared by every
     * expand and collapse animation.
     */
    private val easeInOutQuart: Interpolator =
        PathInterpolatorCompat.create(
            INTERPOLATOR_CONTROL_X1_DEFAULT_VALUE,
            INTERPOLATOR_CONTROL_Y1_DEFAULT_VALUE,
            INTERPOLATOR_CONTROL_X2_DEFAULT_VALUE,
            INTERPOLATOR_CONTROL_Y2_DEFAULT_VALUE
        )

    /**
     * Overwritten at the end of each expand and collapse call, and read by toggleExpandableLayout
     * to pick the next direction.
     */
    private var isExpanded = false
    /**
     * Attached to this layout on inflation; declared before init, so it is ready when initViews
     * runs.
     */
    private val binding = CounterCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        initViews()
        this.isExpanded = isExpanded
        initExpandableLayoutState(isExpanded)
    }

    private fun initAnimation(animation: Animation, rotation: Float) {
        // Integer math in dp: a 600 px container at density 3 is 200 dp, giving 100 ms, while a
        // container not yet measured gets 0 ms.
        animation.run {
            interpolator = easeInOutQuart
            // duration scales with the container height in dp
            duration = ((binding.container.measuredHeight / binding.container.context.resources.displayMetrics.density).toInt() / SPEED_MODIFIER).toLong()
        }

        binding.container.startAnimation(animation)

        // The button turns over a fixed 200 ms regardless of the container's duration.
        binding.removeButton.animate()
            .rotation(rotation)
            .setDuration(ANIMATION_DURATION_TIME)
            .start()
    }

    private fun initExpandableLayoutState(isExpanded: Boolean) {
        if (isExpanded) {
            this.expand()
        } else {
            this.collapse()
        }
    }

    private fun initViews() {
        binding.counter.setCount(
            count,
            maxCount
        )

        binding.title.text = title

        binding.container.addView(child)

        binding.run{
            removeButton.setOnClickListener { toggleExpandableLayout() }
            buttonRow.setOnClickListener { toggleExpandableLayout() }
        }
    }

    private fun toggleExpandableLayout() {
        if (isExpanded) {
            collapse()
        } else {
            expand()
        }
    }

    /**
     * animates the counter into its invalid state and expands the container
     */
    fun animateInvalid() {
        binding.counter.select()
        expand()
    }

    fun animateValid() {
        binding.counter.deselect()
    }

    fun collapse() {
        initAnimation(object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The last frame hides the container instead of leaving it at height 0; earlier
                // frames shrink it linearly, e.g. 400 px at time 0.25 gives 300 px.
                if (interpolatedTime == INTERPOLATED_TIME_DEFAULT_SPAN_VALUE) {
                    binding.container.visibility = GONE
                } else {
                    binding.container.layoutParams.height =
                        binding.container.measuredHeight -
                                (binding.container.measuredHeight * interpolatedTime).toInt()
                    binding.container.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }, ANIMATION_ROTATION_MAX_VALUE)

        // Set as soon as the animation starts, so a second tap mid-animation reverses direction at
        // once.
        isExpanded = false
    }

    fun expand() {
        binding.container.run {
            // Measuring first stores the content's natural height in measuredHeight before the
            // height is forced down.
            measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The container restarts at one pixel, so the animation grows it from almost nothing.
            layoutParams.height = CONTAINER_LAYOUT_PARAMS_HEIGHT_DEFAULT_VALUE
            visibility = VISIBLE
        }

        val targetHeight = binding.container.measuredHeight

        initAnimation(object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                binding.container.layoutParams.height =
                    if (interpolatedTime == INTERPOLATED_TIME_DEFAULT_SPAN_VALUE) {
                        // Ending on WRAP_CONTENT lets the container follow later content changes;
                        // earlier frames scale the target, e.g. 400 px at 0.5 gives 200 px.
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt()
                    }
                binding.container.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }, ANIMATION_ROTATION_MIN_VALUE)

        isExpanded = true
    }

    /**
     * Gives the same visible result as animateInvalid and expand(true): container open and counter
     * selected.
     */
    fun reset() {
        expand()
        binding.counter.select()
    }

    fun setCount(count: Int, maxCount: Int) {
        binding.counter.setCount(count, maxCount)

        // Only direct children of the container are checked, and each Form among them receives
        // count minus one, e.g. 2 for a count of 3.
        val childAt = { index: Int -> binding.container.getChildAt(index) }
        val formChildren = (DEFAULT_SPAN_START_VALUE until binding.container.childCount)
            .asSequence()
            .map(childAt)
            .filterIsInstance<Form>()

        for (form in formChildren) {
            form.setFormCounter(count - 1)
        }
    }

    /**
     * With false this behaves exactly like expand(); with true it also selects the counter after
     * starting the expansion.
     */
    fun expand(revokeValidation: Boolean) {
        this.expand()

        if (revokeValidation) {
            binding.counter.select()
        }
    }

    companion object {
        private const val ANIMATION_DURATION_TIME = 200L

        private const val ANIMATION_ROTATION_MAX_VALUE = 180f
        private const val ANIMATION_ROTATION_MIN_VALUE = 0f

        private const val INTERPOLATED_TIME_DEFAULT_SPAN_VALUE = 1f

        private const val INTERPOLATOR_CONTROL_X1_DEFAULT_VALUE = 0.77f
        private const val INTERPOLATOR_CONTROL_X2_DEFAULT_VALUE = 0.175f
        private const val INTERPOLATOR_CONTROL_Y1_DEFAULT_VALUE = 0f
        private const val INTERPOLATOR_CONTROL_Y2_DEFAULT_VALUE = 1f

        private const val DEFAULT_SPAN_START_VALUE = 0
        private const val SPEED_MODIFIER = 2
        private const val CONTAINER_LAYOUT_PARAMS_HEIGHT_DEFAULT_VALUE = 1
    }

}
