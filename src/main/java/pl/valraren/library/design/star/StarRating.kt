/*
 * Shows a row of five tappable star icons and keeps the first rateValue of them filled and fully
 * opaque, with the rest outlined at 40 percent opacity. The stars are built once in init, and each
 * one remembers its own 1-based rating. A tap assigns rateValue, whose setter redraws every star,
 * and then reports the value to the listener. Assigning rateValue from code redraws the stars but
 * does not call the listener.
 */
package pl.valraren.library.design.star

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import pl.valraren.library.design.R
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.dimen
import pl.valraren.library.design.extensions.drawable

@StabilityInferred(parameters = 0)
class StarRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The value is not clamped: 0 or below leaves every star empty, and anything above five fills
     * all five.
     */
    var rateValue = 0
        set(value) {
            field = value
            updateStarsState()
        }
    private var onRateValueSelectedListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (index in 1..STARS_COUNT) {
            createStar(index).let { addView(it) }
        }
    }

    /**
     * Each star starts empty whatever rateValue holds. Tapping the star built with rate 3 sets
     * rateValue to 3 before the listener receives 3.
     */
    private fun createStar(rate: Int): ImageView {
        return ImageView(context).apply {
            layoutParams = LayoutParams(dimen(R.dimen.star_rating_star_icon_size), dimen(R.dimen.star_rating_star_icon_size)).apply {
                dimen(R.dimen.star_rating_star_icon_margin).let { dimen ->
                    setMargins(dimen, dimen, dimen, dimen)
                }
            }
            imageTintList = ColorStateList.valueOf(color(R.color.yellow_2))
            setEmptyStar(this)
            setOnClickListener {
                rateValue = rate
                onRateValueSelectedListener?.invoke(rateValue)
            }
        }
    }

    private fun setEmptyStar(imageView: ImageView) {
        imageView.setImageDrawable(imageView.drawable(R.drawable.ic_star))
        imageView.alpha = STAR_OPACITY_40_ALPHA_VALUE
    }

    private fun setFilledStar(imageView: ImageView) {
        imageView.setImageDrawable(imageView.drawable(R.drawable.ic_star_filled))
        imageView.alpha = STAR_NO_OPACITY_ALPHA_VALUE
    }

    private fun updateStarsState() {
        // Child positions are zero-based, so with rateValue 3 positions 0, 1 and 2 are filled and
        // positions 3 and 4 are emptied. The cast relies on the children being the star views
        // added in init.
        children.forEachIndexed { index, view ->
            if (index < rateValue) {
                setFilledStar(view as ImageView)
            } else {
                setEmptyStar(view as ImageView)
            }
        }
    }

    fun setOnRateValueSelectedListener(listener: (Int) -> Unit) {
        this.onRateValueSelectedListener = listener
    }

    companion object {
        private const val STARS_COUNT = 5
        private const val STAR_NO_OPACITY_ALPHA_VALUE = 1F
        private const val STAR_OPACITY_40_ALPHA_VALUE = 0.4F
    }
}
