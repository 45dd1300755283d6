/*
 * Gives radio-group behaviour to any direct child that implements CheckableChild. When such a
 * child is added, the group installs a listener on it. When that child reports itself checked, the
 * group passes the event to its own listener and then sets every other CheckableChild child
 * unchecked. Removing a child clears the listener the group installed on it.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

class CustomizableRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Children must implement this so the group can install its listener and uncheck them.
     */
    interface CheckableChild {
        fun onCheckedListener(listener: ((View, Boolean) -> Unit)?)
        fun getOnCheckedListener() : ((View, Boolean) -> Unit)?
        fun isChecked(): Boolean
        fun setChecked(checked: Boolean)
    }

    private var checkedListener: ((View, Boolean) -> Unit)? = null
    fun getOnCheckedListener(): ((checkedView: View, isChecked: Boolean) -> Unit)? {
        return checkedListener
    }

    fun setOnCheckedListener(listener: ((View, Boolean) -> Unit)?) {
        checkedListener = listener
    }

    // Notifies the listener and unchecks every other checkable child
    private fun uncheckOthers(checkedView: View) {
        // The group's listener runs before the siblings are cleared, so at that moment other
        // children may still report checked.
        checkedListener?.invoke(checkedView, true)

        // The checked view is excluded by identity. If a sibling's setChecked(false) calls back
        // with false, the installed lambda ignores it, so unchecking never recurses.
        buildList {
            for (i in 0 until childCount) {
                getChildAt(i).let {
                    if (it is CheckableChild) add(it)
                }
            }
        }.filter { it !== checkedView }
            .forEach { (it as CheckableChild).setChecked(false) }
    }

    /**
     * Only CheckableChild children get the listener, and it acts only on a true check state.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? CheckableChild)?.onCheckedListener { checkedView, isChecked -> if (isChecked) uncheckOthers(checkedView) }
    }

    /**
     * Detaching the listener stops a removed child from unchecking its former siblings.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        (child as? CheckableChild)?.onCheckedListener(null)
    }
}
