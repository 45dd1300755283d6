/*
 * Sends one checked-change callback on to several listeners, calling each in the order it was
 * passed to the constructor; with no listeners passed, a change does nothing.
 */
package com.syveza.tui.utils

import android.widget.CompoundButton

open class CompositeCheckedChangeListener(private vararg var listeners: CompoundButton.OnCheckedChangeListener) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listeners.forEach { it.onCheckedChanged(buttonView, isChecked) }
    }
}
