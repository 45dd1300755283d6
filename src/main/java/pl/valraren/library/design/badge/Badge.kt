/*
 * A compact status label that inflates a container, an icon and a text label into a LinearLayout.
 * It is configured from badge_* XML attributes when it is constructed, or later through its
 * setters. The colour setters treat Color.TRANSPARENT as "keep the layout's default", so an
 * attribute that is missing changes nothing. The icon view is hidden when no drawable is supplied.
 */
package pl.valraren.library.design.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignBadgeBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.setTintColor
import pl.valraren.library.design.extensions.visible

/**
 * Badges / Labels - small status descriptors for UI elements
 */
class Badge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * The two-argument inflate adds the layout's views under this badge, so they become its
     * children.
     */
    private val binding = DesignBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (attrs != null) {
            // Attributes are only read when the badge is inflated from XML. recycle() sits in
            // finally so the TypedArray is released even if one of the setters throws.
            context.theme.obtainStyledAttributes(attrs, R.styleable.Badge, 0, 0).run {
                try {
                    // Colours are read with Color.TRANSPARENT as the default value. A missing
                    // attribute therefore hits the transparent check in the setter and leaves the
                    // layout's tint unchanged. An explicitly transparent tint is ignored the same
                    // way.
                    setBackgroundTint(
                        getInt(
                            R.styleable.Badge_badge_backgroundTintColor,
                            Color.TRANSPARENT
                        )
                    )
                    setLabelColor(getInt(R.styleable.Badge_badge_labelColor, Color.TRANSPARENT))
                    // The label text is only assigned when the attribute is present; otherwise the
                    // layout's own text stays.
                    getString(R.styleable.Badge_badge_labelText)?.let { labelText = it }
                    // If no drawable attribute is set, setIcon hides the icon view. The colour,
                    // including a TRANSPARENT default, is passed to setTintColor unchanged.
                    setIcon(getDrawable(R.styleable.Badge_badge_iconDrawable),
                        getInt(R.styleable.Badge_badge_iconColor, Color.TRANSPARENT))
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * There is no backing field: the setter writes to the label view and the getter reads back
     * whatever text the view currently shows.
     */
    var labelText: String
        set(value) {
            binding.label.text = value
        }
        get() = binding.label.text.toString()

    fun setBackgroundTint(color: Int) {
        if (color != Color.TRANSPARENT) {
            binding.badgeContainer.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * A null drawable hides the icon view instead of clearing its image.
     */
    fun setIcon(drawable: Drawable?, color: Int? = null) {
        val icon = binding.icon
        if (drawable != null) {
            drawable.setTintColor(color)
            icon.setImageDrawable(drawable)
            icon.visible()
        } else {
            icon.gone()
        }
    }

    fun setLabelColor(color: Int) {
        if (color != Color.TRANSPARENT) {
            binding.label.setTextColor(color)
        }
    }
}
