/*
 * A ConstraintLayout banner with body text, an optional tinted icon and up to two buttons; it
 * reads its starting values from the Banner styleable attributes and slides in or out vertically.
 * Each button label setter shows or hides its button, then rebuilds the constraints from the
 * current child visibility, so the label must be set before the constraints are recomputed.
 * Constraints are edited on a ConstraintSet cloned from the live layout and applied back to it.
 * Initialization sets the right label before the left, so the last rebuild sees both buttons'
 * final visibility.
 */
package pl.valraren.library.design.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import pl.valraren.library.design.R
import pl.valraren.library.design.animation.animateY
import pl.valraren.library.design.databinding.DesignBannerBinding
import pl.valraren.library.design.extensions.adjustPadding
import pl.valraren.library.design.extensions.dimen
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.setTintColor
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.extensions.visible

/**
 * When using:
 * [R.styleable.Banner_banner_body] should always be set in layout (default value is empty).
 * [R.styleable.Banner_banner_icon] should always be set in layout (default value is gone).
 * [R.styleable.Banner_banner_rightButtonLabel] should always be set in layout (default value is empty).
 * [R.styleable.Banner_banner_leftButtonLabel] should always be set in layout (default value is empty).
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's children directly to this banner, so the
     * constraint ids below refer to its own children.
     */
    private val binding = DesignBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        val defaultPadding = dimen(R.dimen.banner_default_padding)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        setBackgroundResource(R.color.grayscale_3)
        // Unset attributes come back as null or 0. A null body becomes empty text, and a null icon
        // drawable hides the icon.
        attrs?.use(context, R.styleable.Banner) { with(it) {
            setBody(getString(R.styleable.Banner_banner_body))
            setIcon(
                getDrawable(R.styleable.Banner_banner_icon),
                getColor(R.styleable.Banner_banner_iconColor, 0)
            )
            setRightButtonLabel(getString(R.styleable.Banner_banner_rightButtonLabel))
            setLeftButtonLabel(getString(R.styleable.Banner_banner_leftButtonLabel))
        } }
    }

    fun setBody(label: String?) {
        binding.body.text = label ?: ""
    }

    /**
     * @param textResId may be 0
     */
    fun setBody(@StringRes textResId: Int) {
        // A zero id leaves the current body text unchanged rather than clearing it.
        if (textResId != 0) {
            binding.body.setText(textResId)
        }
    }

    /**
     * Sets the icon of banner. You can choose whether the icon should be gone.
     * @param iconColor may be 0
     */
    fun setIcon(iconDrawable: Drawable?, @ColorInt iconColor: Int = 0) {
        with(binding.icon) {
            if (iconDrawable != null) {
                // The tint is applied to the passed drawable itself, before it is set on the view.
                iconDrawable.setTintColor(iconColor)
                setImageDrawable(iconDrawable)
                visible()
            } else {
                gone()
            }
        }
    }

    fun setLeftButtonLabel(label: String?) {
        setButtonLabel(binding.leftButton, label)
        setConstraints()
    }

    fun setRightButtonLabel(label: String?) {
        setButtonLabel(binding.rightButton, label)
        setConstraints()
    }

    fun showBanner() {
        // The banner is made visible when the animation starts, so it can be seen while it moves
        // back to offset 0.
        animateY(0f, onAnimationStartListener = { visible() }, onAnimationEndListener = { visible() })
    }

    fun hideBanner() {
        // The target is minus the current height, so the banner moves up by its own height and is
        // then removed from layout. If it has not been measured yet, the height is 0 and the
        // target is 0.
        animateY(-height.toFloat(), onAnimationEndListener = { gone() })
    }

    /**
     * Sets correct constraints depending on which buttons are visible
     */
    private fun setConstraints() {
        ConstraintSet().run {
            clone(this@Banner)
            val leftButton = binding.leftButton
            val rightButton = binding.rightButton
            when {
                // With both buttons shown, the buttons sit below the body and the body reaches the
                // parent's end. The full default padding is restored, and the method returns
                // early, skipping the shared applyTo below.
                leftButton.isVisible && rightButton.isVisible -> {
                    setTwoButtonsVisibleConstraints(this)
                    val defaultPadding = dimen(R.dimen.banner_default_padding)
                    setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
                    applyTo(this@Banner)
                    return
                }
                leftButton.isVisible -> {
                    setLeftButtonVisibleConstraints(this)
                    adjustPadding(paddingBottom = R.dimen.banner_one_button_padding_bottom)
                }
                else -> {
                    setRightButtonVisibleConstraints(this)
                    adjustPadding(paddingBottom = R.dimen.banner_one_button_padding_bottom)
                }
            }
            applyTo(this@Banner)
        }
    }

    private fun setButtonLabel(button: MaterialButton, label: String?) {
        // A null label becomes empty, and a blank label such as "  " hides the button.
        val specifiedLabel = label ?: ""
        button.text = specifiedLabel
        button.setVisibleOrGone(specifiedLabel.isNotBlank())
    }

    private fun setLeftButtonVisibleConstraints(constraintSet: ConstraintSet) {
        with(constraintSet) {
            // The left button is pinned to the top of the banner and the body ends at the button's
            // start, so the body and button share one row.
            connect(R.id.left_button, TOP, id, TOP, dimen(
                R.dimen.banner_one_button_right_button_margin_top))
            connect(R.id.body, END, R.id.left_button, START, dimen(
                R.dimen.banner_one_button_body_margin_end))
        }
    }

    private fun setRightButtonVisibleConstraints(constraintSet: ConstraintSet) {
        with(constraintSet) {
            connect(R.id.right_button, TOP, id, TOP, dimen(
                R.dimen.banner_one_button_right_button_margin_top))
            connect(R.id.body, END, R.id.right_button, START, dimen(
                R.dimen.banner_one_button_body_margin_end))
        }
    }

    private fun setTwoButtonsVisibleConstraints(constraintSet: ConstraintSet) {
        with(constraintSet) {
            // Both buttons use the same top margin below the body, so they line up in one row
            // under it.
            connect(R.id.right_button, TOP, R.id.body, BOTTOM, dimen(
                R.dimen.banner_two_buttons_right_button_margin_top))
            connect(R.id.left_button, TOP, R.id.body, BOTTOM, dimen(
                R.dimen.banner_two_buttons_right_button_margin_top))
            connect(R.id.body, END, id, END, dimen(
                R.dimen.banner_two_buttons_body_margin_end))
        }
    }
}
