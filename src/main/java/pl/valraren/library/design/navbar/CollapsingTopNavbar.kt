/*
 * A collapsing top app bar: an AppBarLayout that inflates a collapsing toolbar layout with a
 * navigation icon and an action icon. XML attributes set both titles, the layout height and the
 * icons with their colors. Both titles are stored in fields, and an offset listener registered in
 * init swaps the shown title as the bar scrolls. It swaps only when both titles are non-empty, so
 * calling setTitles with two titles turns this on at any time.
 */
package pl.valraren.library.design.navbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import com.google.android.material.appbar.AppBarLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignCollapsingTopNavbarBinding
import pl.valraren.library.design.extensions.setIconDrawableOrInvisible
import pl.valraren.library.design.extensions.use

class CollapsingTopNavbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    private val binding = DesignCollapsingTopNavbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An empty string stands for an unset title; the offset listener checks both fields for this.
     */
    private var collapsedTitle = ""
    private var expandedTitle = ""
    init {
        attrs?.use(context, R.styleable.CollapsingTopNavbar) { with(it) {
            // The expanded title comes first. Missing attributes become empty strings, which keeps
            // the title swapping off.
            setTitles(
                getString(R.styleable.CollapsingTopNavbar_collapsingTopNavbar_expanded_title) ?: "",
                getString(R.styleable.CollapsingTopNavbar_collapsingTopNavbar_collapsed_title) ?: ""
            )
            // Without the attribute the height is 0 px, and that 0 is still written to the toolbar
            // layout.
            setCollapsingLayoutHeight(
                getDimensionPixelSize(
                    R.styleable.CollapsingTopNavbar_collapsingTopNavbar_layoutHeight,
                    0
                )
            )
            // A missing icon color defaults to Color.TRANSPARENT.
            setNavigationIcon(
                getDrawable(R.styleable.CollapsingTopNavbar_collapsingTopNavbar_navigationIcon),
                getColor(
                    R.styleable.CollapsingTopNavbar_collapsingTopNavbar_navigationIconColor,
                    Color.TRANSPARENT
                )
            )
            setActionIcon(
                getDrawable(R.styleable.CollapsingTopNavbar_collapsingTopNavbar_actionIcon),
                getColor(
                    R.styleable.CollapsingTopNavbar_collapsingTopNavbar_actionIconColor,
                    Color.TRANSPARENT
                )
            )
        } }

        // Once both titles are set, show the expanded title only while fully expanded, the
        // collapsed one otherwise
        addOnOffsetChangedListener { _, verticalOffset ->
            if (collapsedTitle.isNotEmpty() && expandedTitle.isNotEmpty()) {
                // AppBarLayout reports offset 0 when fully expanded and a negative value as it
                // collapses, e.g. -1 already shows the collapsed title.
                setTitle(if (verticalOffset == 0) expandedTitle else collapsedTitle)
            }
        }
    }

    /**
     * The params are assigned back because changing the height field alone does not trigger a new
     * layout.
     */
    private fun setCollapsingLayoutHeight(height: Int) {
        val params = binding.toolbarLayout.layoutParams
        params.height = height
        binding.toolbarLayout.layoutParams = params
    }

    fun setActionIcon(icon: Drawable?, @ColorInt iconColor: Int) {
        binding.actionIcon.setIconDrawableOrInvisible(icon, iconColor)
    }

    fun setNavigationIcon(icon: Drawable?, @ColorInt iconColor: Int) {
        binding.navigationIcon.setIconDrawableOrInvisible(icon, iconColor)
    }

    fun setOnActionIconClickListener(listener: () -> Unit) {
        // A later call replaces the earlier listener, since a view holds one click listener.
        binding.actionIcon.setOnClickListener { listener.invoke() }
    }

    fun setOnNavigationIconClickListener(listener: () -> Unit) {
        binding.navigationIcon.setOnClickListener { listener.invoke() }
    }

    /**
     * If both titles are set, the next offset change overwrites a title set here.
     */
    fun setTitle(title: String) {
        binding.toolbarLayout.title = title
    }

    fun setTitles(expandedTitle: String, collapsedTitle: String) {
        this.expandedTitle = expandedTitle
        this.collapsedTitle = collapsedTitle
        // For example, ("", "Home") shows "Home", and the expanded title being empty keeps the
        // listener from swapping.
        setTitle(if (expandedTitle.isEmpty()) collapsedTitle else expandedTitle)
    }

}
