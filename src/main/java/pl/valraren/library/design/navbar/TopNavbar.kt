/*
 * Builds a top app bar on AppBarLayout whose toolbar, logo and two badge icons come from an
 * inflated layout held in binding. The constructor themes the context, reads the TopNavbar styled
 * attributes and routes each value through the same public setters that callers use. The logo and
 * the toolbar title are kept exclusive: showing the logo clears the title, and a non-blank title
 * is refused while the logo is visible. setScrollingView links a scrolling view so that the lift
 * state and background color follow its scroll position.
 */
package pl.valraren.library.design.navbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignTopNavbarBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.use
import timber.log.Timber

class TopNavbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(ContextThemeWrapper(context, R.style.AppBarLayoutTheme), attrs, defStyleAttr) {

    /**
     * Inflated with this as the parent, so the layout's views are attached to the bar; the wrapped
     * this.context is used so those views pick up the applied theme.
     */
    private val binding: DesignTopNavbarBinding = DesignTopNavbarBinding.inflate(LayoutInflater.from(this.context), this)

    val toolbar: MaterialToolbar
        get() = binding.toolbar

    init {
        // The theme is applied through the wrapped view context, so it is in place while the styled
        // values are resolved.
        isLiftOnScroll = true
        // Runs only when attrs is supplied. setTitle runs before showTuiLogo, so a title set in
        // XML is cleared again if the logo attribute is true.
        attrs?.use(this.context, R.styleable.TopNavbar) { typedArray ->
            setTitle(typedArray.getString(R.styleable.TopNavbar_topNavbar_title))
            showTuiLogo(typedArray.getBoolean(R.styleable.TopNavbar_topNavbar_showTuiLogo, false))
            // For the navigation icon, a missing color attribute reads as 0, which
            // setNavigationIcon treats as no tint.
            setNavigationIcon(
                typedArray.getDrawable(R.styleable.TopNavbar_topNavbar_navigationIcon),
                typedArray.getColor(R.styleable.TopNavbar_topNavbar_navigationIconColor, 0)
            )
            setActionIcon(
                typedArray.getDrawable(R.styleable.TopNavbar_topNavbar_actionIcon),
                typedArray.getColor(R.styleable.TopNavbar_topNavbar_actionIconColor, 0)
            )
            setSupportIcon(
                typedArray.getDrawable(R.styleable.TopNavbar_topNavbar_supportIcon),
                typedArray.getColor(R.styleable.TopNavbar_topNavbar_supportIconColor, 0)
            )
        }
        setBackgroundColor(color(R.color.grayscale_1))
    }


    /**
     * Lifts the bar together with [scrollingView] and darkens the background
     * once the view is scrolled away from the top.
     */
    fun setScrollingView(scrollingView: View) {
        liftOnScrollTargetViewId = scrollingView.id
        // Example: at the top, canScrollVertically(-1) is false, so the bar uses grayscale_1; once
        // the view is scrolled down it can scroll up, so the bar switches to grayscale_2. This
        // call replaces any scroll change listener already set on that view.
        scrollingView.setOnScrollChangeListener { v, sX, sY, oX, oY ->
            if (!v.canScrollVertically(SCROLL_DIRECTION_TOP)) {
                setBackgroundColor(this@TopNavbar.color(R.color.grayscale_1))
            } else {
                setBackgroundColor(this@TopNavbar.color(R.color.grayscale_2))
            }
        }
    }

    fun showTuiLogo(isLogoVisible: Boolean) {
        if (isLogoVisible && !binding.toolbar.title.isNullOrBlank()) {
            binding.toolbar.title = ""
        }
        binding.logo.setVisibleOrGone(isLogoVisible)
    }

    fun setTitle(title: String?) {
        // Example: with the logo shown, setTitle("Home") only logs a warning and keeps the old
        // title, while a null or blank title still sets the title to an empty or blank string.
        if (!title.isNullOrBlank() && binding.logo.isVisible) {
            Timber.w("Cannot set title when logo is visible")
            return
        } else {
            binding.toolbar.title = title ?: ""
        }
    }

    fun setNavigationIcon(icon: Drawable?, iconColor: Int) {
        // A null icon leaves the current navigation icon in place rather than removing it.
        if (icon != null) {
            binding.toolbar.apply {
                setNavigationIcon(icon)
                if (iconColor != 0) {
                    setNavigationIconTint(iconColor)
                }
            }
        }
    }

    fun setOnNavigationIconClickListener(listener: () -> Unit) {
        binding.toolbar.setNavigationOnClickListener { listener() }
    }

    fun setActionIconBadgeText(text: String) {
        binding.actionIcon.setBadgeText(text)
    }

    fun setActionIconVisibility(visibility: Boolean) {
        binding.actionIcon.setVisibleOrGone(visibility)
    }

    fun setActionIcon(icon: Drawable?, iconColor: Int) {
        binding.actionIcon.setIcon(icon, iconColor)
    }

    fun setOnActionIconClickListener(listener: () -> Unit) {
        binding.actionIcon.setOnIconClickListener {
            listener()
        }
    }

    fun setSupportIconBadgeText(text: String) {
        binding.supportIcon.setBadgeText(text)
    }

    fun setSupportIconVisibility(visibility: Boolean) {
        binding.supportIcon.setVisibleOrGone(visibility)
    }

    fun setSupportIcon(icon: Drawable?, iconColor: Int) {
        binding.supportIcon.setIcon(icon, iconColor)
    }

    fun setOnSupportIconClickListener(listener: () -> Unit) {
        binding.supportIcon.setOnIconClickListener {
            listener()
        }
    }

    companion object {
        private const val SCROLL_DIRECTION_TOP: Int = -1
    }
}
