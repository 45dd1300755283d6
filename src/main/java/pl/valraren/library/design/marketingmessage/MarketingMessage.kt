/*
 * Shows a marketing message: an HTML body with an optional icon on each side, on a colored
 * container. The view inflates its layout into itself and, when XML attributes are given, applies
 * the body, background color, content color and both icons in that order. Each icon's visibility
 * follows whether a drawable is present. The public setters can change the same parts at runtime,
 * and the content color covers the body text and both icons together.
 */
package pl.valraren.library.design.marketingmessage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignMarketingMessageBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.drawable
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.setHtml
import pl.valraren.library.design.extensions.setIconColorResId
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.extensions.visible

class MarketingMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        DesignMarketingMessageBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Runs only when attributes are present; with none, the body, colors and icon visibility
        // stay as the inflated layout defines them.
        attrs?.use(context, R.styleable.MarketingMessage) { with(it) {
            // A missing body attribute gives null, which setBody turns into an empty string.
            setBody(getString(R.styleable.MarketingMessage_marketingMessage_body))
            setBackgroundColorRes(
                getColor(
                    R.styleable.MarketingMessage_marketingMessage_backgroundColor,
                    Color.TRANSPARENT
                )
            )
            // Without the attribute, the content color falls back to the library color
            // deep_blue_3.
            setContentColorRes(
                getColor(
                    R.styleable.MarketingMessage_marketingMessage_contentColor,
                    color(R.color.deep_blue_3)
                )
            )
            // A missing icon attribute yields a null drawable, so setIcon hides that side.
            setIcon(binding.leftIcon, getDrawable(R.styleable.MarketingMessage_marketingMessage_leftIcon))
            setIcon(binding.rightIcon, getDrawable(R.styleable.MarketingMessage_marketingMessage_rightIcon))
        } }
    }

    /**
     * With a null icon the view is gone and the method returns early, so the previous drawable is
     * kept but not shown; otherwise the drawable is set and the view made visible.
     */
    private fun setIcon(imageView: ImageView, icon: Drawable?) {
        with(imageView) {
            if (icon == null) {
                gone()
                return
            }
            setImageDrawable(icon)
            visible()
        }
    }

    /**
     * The value goes straight to setBackgroundColor, so init hands it a color already read from
     * attributes.
     */
    fun setBackgroundColorRes(@ColorRes colorResId: Int) {
        with(binding.container) {
            setBackgroundColor(colorResId)
        }
    }

    fun setBody(label: String?) {
        with(binding.body) {
            setHtml(label.orEmpty())
        }
    }

    /**
     * The same value is applied to the body text and both icons, so all three always share one
     * content color.
     */
    fun setContentColorRes(@ColorRes colorResId: Int) {
        with(binding.body) {
            setTextColor(colorResId)
        }
        with(binding.leftIcon) {
            setIconColorResId(colorResId)
        }
        with(binding.rightIcon) {
            setIconColorResId(colorResId)
        }
    }

    fun setLeftIcon(@DrawableRes icon: Int) {
        with(binding.leftIcon) {
            // The qualified receiver makes the drawable lookup go through this view rather than
            // the ImageView that with puts in scope.
            setIcon(this, this@MarketingMessage.drawable(icon))
        }
    }

    fun setRightIcon(@DrawableRes icon: Int) {
        with(binding.rightIcon) {
            setIcon(this, this@MarketingMessage.drawable(icon))
        }
    }

}
