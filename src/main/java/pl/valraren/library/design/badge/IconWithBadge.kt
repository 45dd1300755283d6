/*
 * An icon with a notification counter laid over it inside a CoordinatorLayout. Counter text is
 * passed through setBadgeText: only a string of digits other than "0" makes the counter visible,
 * values above 999 are displayed as "999+", and any other text hides the counter. The icon and its
 * tint come either from iconBadge_* XML attributes or from setIcon, and clicks on the icon are
 * forwarded to a plain callback.
 */
package pl.valraren.library.design.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignIconWithBadgeBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.setTintColor
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.visible

class IconWithBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CoordinatorLayout(context, attrs, defStyle) {
    
    private val binding = DesignIconWithBadgeBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        private const val COUNTER_MAX_COUNT = 999
        private const val REGEXP_COUNT = "^(\\d+)$"
        private const val COUNTER_MAX_TEXT = "999+"
        private const val NO_NOTIFICATIONS = "0"
    }

    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.IconBadge, 0, 0).run {
                try {
                    // These are only set on the XML path; clipToPadding false lets the overlaid
                    // counter draw into the padding area.
                    clipToPadding = false
                    isFocusable = true
                    getString(R.styleable.IconBadge_iconBadge_badgeText)?.let { setBadgeText(it) }
                    setIcon(
                        getDrawable(R.styleable.IconBadge_iconBadge_iconDrawable),
                        getInt(R.styleable.IconBadge_iconBadge_iconColor, Color.TRANSPARENT)
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun setCounterVisibility(visibility: Boolean) {
        val counter = binding.notificationBadge
        counter.setVisibleOrGone(visibility)
    }

    private fun setText(text: String) {
        // This runs only after shouldShowBadge has accepted the text as digits. For example,
        // "1500" is displayed as "999+", while "999" is displayed as is.
        binding.notificationBadge.text = if (text.toInt() > COUNTER_MAX_COUNT) COUNTER_MAX_TEXT else text
    }

    private fun shouldShowBadge(text: String): Boolean {
        // The regex is compiled on every call. For example, "12" passes, while "", "abc" and "-3"
        // fail the regex and "0" fails the equality check.
        return text.isNotEmpty() && REGEXP_COUNT.toRegex().matches(text) && !text.equals(
            NO_NOTIFICATIONS
        )
    }

    /**
     * When the counter is hidden, its previous text is left in the view; it just becomes
     * invisible.
     */
    fun setBadgeText(text: String) {
        if(shouldShowBadge(text)) {
            setText(text)
            setCounterVisibility(true)
        } else {
            setCounterVisibility(false)
        }
    }

    fun setIcon(drawable: Drawable?, color: Int? = null) {
        // Unlike Badge.setIcon, this changes the visibility of the whole widget, so a null
        // drawable hides the counter as well as the icon.
        val icon = this
        if (drawable != null) {
            drawable.setTintColor(color)
            binding.itemIcon.setImageDrawable(drawable)
            icon.visible()
        } else {
            icon.gone()
        }
    }

    /**
     * Only the icon view receives the click listener; taps on the counter are not routed here.
     */
    fun setOnIconClickListener(listener: () -> Unit) {
        binding.itemIcon.setOnClickListener { listener() }
    }
}
