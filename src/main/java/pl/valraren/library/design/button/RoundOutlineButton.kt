/*
 * Round outline button with an optional add-icon badge, set up from XML attributes and later
 * through setters. Each setter writes to one child of the inflated layout. The color setters treat
 * 0 as no value and leave the current tint untouched, so the init block can pass 0 as the default
 * for missing color attributes.
 */
package pl.valraren.library.design.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignRoundOutlineButtonViewBinding

class RoundOutlineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        DesignRoundOutlineButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs only for XML inflation. Enabled defaults to true and the add icon to hidden, and
     * recycle runs in finally even if a read throws.
     */
    init {
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.RoundOutlineButton, 0, 0).apply {
                try {
                    setRoundButtonEnabled(getBoolean(R.styleable.RoundOutlineButton_roundOutlineButton_enabled, true))
                    setRoundButtonIcon(
                        icon = getDrawable(R.styleable.RoundOutlineButton_roundOutlineButton_icon),
                        iconColor = getColor(R.styleable.RoundOutlineButton_roundOutlineButton_iconColor, 0)
                    )
                    setButtonBackgroundTint(getColor(R.styleable.RoundOutlineButton_roundOutlineButton_backgroundTint, 0))
                    setAddIconVisibility(getBoolean(R.styleable.RoundOutlineButton_roundOutlineButton_addIconVisible, false))
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * A value of 0 skips the call, so the layout's own tint stays. Any other value becomes a
     * single-color ColorStateList that applies to every state.
     */
    fun setButtonBackgroundTint(backgroundColor: Int) {
        if (backgroundColor != 0) {
            binding.roundButton.apply {
                this.setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
            }
        }
    }

    fun setRoundButtonEnabled(enabled: Boolean) {
        binding.roundButton.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.roundButton.setOnClickListener(listener)
    }

    /**
     * The icon is set even when it is null, while the tint changes only for a nonzero color.
     */
    fun setRoundButtonIcon(
        icon: Drawable?,
        @ColorInt iconColor: Int = 0,
    ) {
        binding.roundButton.apply {
            this.icon = icon
            if (iconColor != 0) {
                setIconTint(ColorStateList.valueOf(iconColor))
            }
        }
    }

    fun setAddIconVisibility(isAddIconVisible: Boolean) {
        binding.addIcon.visibility = if (isAddIconVisible) VISIBLE else GONE
    }

}
