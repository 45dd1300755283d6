/*
 * Renders a collapsible list row: a clickable header with an optional left icon, a label and an
 * arrow, and a body below it that is shown or hidden together with an internal divider. During
 * init, XML attributes set the enabled state, icon, label, body, top divider and the row's
 * first/last position. The first/last flags and the body's current visibility together choose the
 * rounded background and the ripple foreground, so both are recomputed after every expand,
 * collapse or order change. A header tap animates the arrow, then either calls an external
 * listener or toggles the body itself.
 */
package pl.valraren.library.design.list

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import pl.valraren.library.design.R
import pl.valraren.library.design.animation.rotate
import pl.valraren.library.design.databinding.DesignDropdownListItemBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.drawable
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.extensions.setHtml

class DropdownListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument binding inflate attaches the inflated views directly under this layout.
     */
    private val binding = DesignDropdownListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * When set, a header tap calls this instead of toggling the body, and the arrow still animates
     * first.
     */
    private var onExpandClickListener: (() -> Unit)? = null

    /**
     * Position flags that, together with the body's visibility, choose the rounded-corner
     * drawables. They change only through setOrder.
     */
    private var isFirstItem: Boolean = false
    private var isLastItem: Boolean = false

    init {
        orientation = VERTICAL
        // Without attrs this block is skipped, so no background or foreground is assigned until
        // setOrder or setExpanded runs.
        attrs?.use(context, R.styleable.DropdownListItem) { typedArray ->
            isEnabled = typedArray.getBoolean(R.styleable.DropdownListItem_android_enabled, true)
            setLeftIcon(typedArray.getDrawable(R.styleable.DropdownListItem_dropdownListItem_leftIconDrawable))
            setLabel(typedArray.getString(R.styleable.DropdownListItem_dropdownListItem_label))
            setBody(typedArray.getString(R.styleable.DropdownListItem_dropdownListItem_body))
            setTopDividerVisibility(typedArray.getBoolean(R.styleable.DropdownListItem_dropdownListItem_topDividerVisible, false))
            setOrder(
                typedArray.getBoolean(R.styleable.DropdownListItem_dropdownListItem_firstItem, false),
                typedArray.getBoolean(R.styleable.DropdownListItem_dropdownListItem_lastItem, false)
            )
        }
        binding.itemContainer.setOnClickListener {
            // Body visibility serves as the expanded state. For example, a visible body means this
            // tap collapses the row and rotates the arrow to 0 degrees.
            val isExpanded = binding.body.isVisible
            animateDropdownIconRotation(!isExpanded)
            // The elvis fallback runs only when no listener is set, because invoke otherwise
            // returns a non-null Unit.
            onExpandClickListener?.invoke() ?: run { setExpanded(!isExpanded) }
        }
    }

    /**
     * Only this view's own clickable and focusable flags follow the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        isFocusable = enabled
    }

    /**
     * Allows to animate dropdown rotation.
     *
     * Note: if you want to set dropdown rotation with side effects (e.g. collapse/expand body content)
     * please use [setExpanded].
     */
    private fun animateDropdownIconRotation(shouldExpand: Boolean) {
        if (shouldExpand) {
            binding.dropdownIcon.rotate(ARROW_ROTATION_UP_VALUE)
        } else {
            binding.dropdownIcon.rotate(ARROW_ROTATION_DOWN_VALUE)
        }
    }

    /**
     * Background and foreground are recomputed after the visibility change because their choice
     * reads binding.body.isVisible.
     */
    private fun collapseBody() {
        binding.internalDivider.gone()
        binding.body.gone()
        setBackground()
        setItemContainerForeground()
    }

    private fun expandBody() {
        binding.internalDivider.visible()
        binding.body.visible()
        setBackground()
        setItemContainerForeground()
    }

    private fun setBackground() {
        setItemContainerBackground()
        setBodyBackground()
    }

    private fun setBody(body: String?) {
        binding.body.text = body.orEmpty()
    }

    /**
     * Only the last item's visible body gets a rounded bottom. Every other case is flat gray
     * because the header above supplies the top corners.
     */
    private fun setBodyBackground() {
        binding.body.setBackgroundResource(
            when {
                !isLastItem -> R.color.grayscale_2
                binding.body.isVisible -> R.drawable.bg_list_item_rounded_bottom
                else -> R.color.grayscale_2
            }
        )
    }

    /**
     * Sets the state without animation: the arrow jumps to 180 degrees when expanded and to 0 when
     * collapsed.
     */
    fun setExpanded(shouldExpand: Boolean) {
        setDropdownIconRotation(shouldExpand)
        if (shouldExpand) {
            expandBody()
        } else {
            collapseBody()
        }
    }

    private fun setDropdownIconRotation(shouldExpand: Boolean) {
        if (shouldExpand) {
            binding.dropdownIcon.rotation = ARROW_ROTATION_UP_VALUE
        } else {
            binding.dropdownIcon.rotation = ARROW_ROTATION_DOWN_VALUE
        }
    }

    /**
     * Example: a single item (first and last) that is collapsed gets fully rounded corners. Once
     * expanded, it falls to the rounded top, and setBodyBackground gives the body the rounded
     * bottom.
     */
    private fun setItemContainerBackground() {
        binding.itemContainer.setBackgroundResource(
            when {
                isFirstItem && isLastItem && !binding.body.isVisible -> R.drawable.bg_list_item_rounded
                isFirstItem -> R.drawable.bg_list_item_rounded_top
                isLastItem && !binding.body.isVisible -> R.drawable.bg_list_item_rounded_bottom
                else -> R.drawable.bg_list_item
            }
        )
    }

    /**
     * The ripple shape follows the same cases as setItemContainerBackground, so the touch feedback
     * matches the corners.
     */
    private fun setItemContainerForeground() {
        binding.itemContainer.foreground = drawable(
            when {
                isFirstItem && isLastItem && !binding.body.isVisible -> R.drawable.bg_list_item_rounded_ripple
                isFirstItem -> R.drawable.bg_list_item_rounded_top_ripple
                isLastItem && !binding.body.isVisible -> R.drawable.bg_list_item_rounded_bottom_ripple
                else -> R.drawable.bg_list_item_ripple
            }
        )
    }

    private fun setLabel(label: String?) {
        binding.label.text = label.orEmpty()
    }

    /**
     * A null drawable hides the icon, while a non-null one is always tinted deep_blue_3.
     */
    private fun setLeftIcon(iconDrawable: Drawable?) {
        val imageView = binding.leftIcon
        if (iconDrawable != null) {
            imageView.setImageDrawable(iconDrawable)
            imageView.imageTintList = ColorStateList.valueOf(imageView.color(R.color.deep_blue_3))
            imageView.visible()
        } else {
            imageView.gone()
        }
    }

    /**
     * Null becomes an empty string before rendering. The body passes true as setHtml's extra flag,
     * while the label uses the default.
     */
    fun setHtmlBody(body: String?) {
        binding.body.setHtml(body.orEmpty(), true)
    }

    fun setHtmlLabel(label: String?) {
        binding.label.setHtml(label.orEmpty())
    }

    fun setOnExpandItemClickListener(listener: () -> Unit) {
        onExpandClickListener = listener
    }

    /**
     * Reapplies background and foreground immediately, so a position change takes effect without
     * expanding or collapsing.
     */
    fun setOrder(isFirstItem: Boolean, isLastItem: Boolean) {
        this.isFirstItem = isFirstItem
        this.isLastItem = isLastItem
        setBackground()
        setItemContainerForeground()
    }

    fun setTopDividerVisibility(isVisible: Boolean) {
        binding.topDivider.isVisible = isVisible
    }

    companion object {
        /**
         * Arrow rotations in degrees: 0 is the collapsed pose and 180 is the expanded pose.
         */
        private const val ARROW_ROTATION_DOWN_VALUE = 0f
        private const val ARROW_ROTATION_UP_VALUE = 180f
    }
}
