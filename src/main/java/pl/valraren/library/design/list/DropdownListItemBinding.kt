/*
 * Exposes DropdownListItem's public setters as data binding attributes, so layouts can bind the
 * expanded state, HTML label and body, the expand click callback, the position flags and the top
 * divider. Each adapter is a static extension function that forwards to the matching method.
 */
package pl.valraren.library.design.list

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object DropdownListItemBinding {

    @JvmStatic
    @BindingAdapter("dropdownListItem_expanded")
    fun DropdownListItem.bindExpanded(shouldExpand: Boolean) {
        setExpanded(shouldExpand)
    }

    @JvmStatic
    @BindingAdapter("dropdownListItem_htmlBody")
    fun DropdownListItem.bindHtmlBody(body: String) {
        setHtmlBody(body)
    }

    @JvmStatic
    @BindingAdapter("dropdownListItem_htmlLabel")
    fun DropdownListItem.bindHtmlLabel(label: String) {
        setHtmlLabel(label)
    }

    @JvmStatic
    @BindingAdapter("dropdownListItem_onExpandItemClickListener")
    fun DropdownListItem.bindOnExpandItemClickListener(listener: () -> Unit) {
        // Wraps the bound lambda in a new callback that forwards to it.
        setOnExpandItemClickListener { listener() }
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "dropdownListItem_firstItem",
            "dropdownListItem_lastItem",
        ],
        requireAll = false
    )
    /**
     * With requireAll false, an attribute missing from the layout arrives as false. For example,
     * setting only lastItem gives setOrder(false, true).
     */
    fun DropdownListItem.bindOrder(isFirstItem: Boolean = false, isLastItem: Boolean = false) {
        setOrder(isFirstItem, isLastItem)
    }

    @JvmStatic
    @BindingAdapter("dropdownListItem_topDividerVisible")
    fun DropdownListItem.bindTopDividerVisibility(isVisible: Boolean) {
        setTopDividerVisibility(isVisible)
    }
}
