/*
 * Data binding adapters that map layout attributes onto ListItem setters, so a layout can set
 * texts, icons, colours, click handlers and divider and order flags. The adapters that take
 * resource ids resolve them through the item's context before passing the result on. A null or
 * zero id counts as unset. Overloads that share an attribute name are told apart by the type of
 * the bound expression.
 */
package pl.valraren.library.design.list

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import pl.valraren.library.design.extensions.setSingleItemOrder

object ListItemBinding {

    @JvmStatic
    @BindingAdapter("listItem_helperText")
    fun ListItem.bindHelperText(text: String) {
        setHelperText(text)
    }

    @JvmStatic
    @BindingAdapter("listItem_helperText", "params", requireAll = false)
    fun ListItem.bindHelperText(@StringRes textResId: Int?, params: List<String>?) {
        // A missing or zero resource id clears the helper text with an empty string rather than
        // trying to resolve the id.
        if (textResId == null || textResId == 0) {
            setHelperText("")
            return
        }
        val text = if (params.isNullOrEmpty()) {
            context.getString(textResId)
        } else {
            // The params are spread as format arguments; for example, a format of "%1$s of %2$s"
            // with params ["3", "5"] gives "3 of 5".
            context.getString(textResId, *params.toTypedArray())
        }
        setHelperText(text)
    }

    @JvmStatic
    @BindingAdapter("listItem_subheading", "listItem_subheadingResId", "params", requireAll = false)
    fun ListItem.bindSubheading(text: String?, textResId: Int?, params: List<String>?) {
        // A non-zero resource id takes precedence, and the plain text is used only when no usable
        // id is bound.
        if (textResId == null || textResId == 0) {
            setSubheading(text)
        } else {
            val subheading = if (params.isNullOrEmpty()) {
                context.getString(textResId)
            } else {
                context.getString(textResId, *params.toTypedArray())
            }
            setSubheading(subheading)
        }
    }

    @JvmStatic
    @BindingAdapter(
        "listItem_label",
        "listItem_labelResId",
        "listItem_labelColor",
        requireAll = false
    )
    fun ListItem.bindLabel(
        label: String?,
        labelResId: Int?,
        color: Int
    ) {
        setLabel(label, labelResId, color)
    }

    @JvmStatic
    @BindingAdapter(
        "listItem_rightIconDrawable",
        "listItem_rightIconDrawableResId",
        "listItem_rightIconColor",
        requireAll = false
    )
    fun ListItem.bindRightIcon(
        icon: Int?,
        iconResId: Int?,
        color: Int
    ) {
        // The icon attribute wins over the resource-id attribute, and when both are null, 0 is
        // passed to setRightIcon.
        val rightIcon = when {
            icon != null -> icon
            iconResId != null -> iconResId
            else -> 0
        }
        setRightIcon(rightIcon, color)
    }

    @JvmStatic
    @BindingAdapter("listItem_onRightIconClickListener")
    fun ListItem.bindOnRightIconClickListener(listener: () -> Unit) {
        onRightIconClickListener { listener() }
    }

    @JvmStatic
    @BindingAdapter("listItem_onRightButtonClickListener")
    fun ListItem.bindOnRightButtonClickListener(listener: () -> Unit) {
        onRightButtonClick { listener() }
    }

    @JvmStatic
    @BindingAdapter("listItem_rightButtonEnabled")
    fun ListItem.bindsRightButtonEnabled(enabled: Boolean) {
        setRightButtonEnabled(enabled)
    }

    /**
     * Because requireAll is true, data binding calls this adapter only when both the drawable and
     * the colour attributes are set.
     */
    @JvmStatic
    @BindingAdapter("listItem_leftIconDrawable", "listItem_leftIconColor", requireAll = true)
    fun ListItem.bindLeftIcon(
        icon: Int,
        color: Int
    ) {
        setLeftIcon(icon, color)
    }

    @JvmStatic
    @BindingAdapter("listItem_badgeLabel")
    fun ListItem.bindBadgeLabel(text: String) {
        setBadgeLabelText(text)
    }

    /**
     * This overload is picked over the String one when the bound expression is an Int.
     */
    @JvmStatic
    @BindingAdapter("listItem_badgeLabel")
    fun ListItem.bindBadgeLabel(textResId: Int) {
        setBadgeLabelText(textResId)
    }

    @JvmStatic
    @BindingAdapter("listItem_badgeBackgroundTintColor")
    fun ListItem.bindBadgeBackgroundTintColor(colorResId: Int) {
        // A zero colour resource skips the call, so the badge keeps whatever tint it already had.
        if (colorResId != 0) {
            setBadgeBackgroundTintColor(ContextCompat.getColor(context, colorResId))
        }
    }

    @JvmStatic
    @BindingAdapter("listItem_badgeLabelColor")
    fun ListItem.bindBadgeLabelColor(colorResId: Int) {
        if (colorResId != 0) {
            setBadgeLabelTintColor(ContextCompat.getColor(context, colorResId))
        }
    }

    @JvmStatic
    @BindingAdapter("listItem_bottomDividerVisible")
    fun ListItem.bindBottomDividerVisibility(isVisible: Boolean) {
        setBottomDividerVisibility(isVisible)
    }

    @JvmStatic
    @BindingAdapter(value = ["listItem_firstItem", "listItem_lastItem"], requireAll = false)
    fun ListItem.bindOrder(
        isFirstItem: Boolean = false,
        isLastItem: Boolean = false
    ) {
        // Data binding passes false for whichever of the two attributes is not set.
        setSingleItemOrder(isFirstItem, isLastItem)
    }
}
