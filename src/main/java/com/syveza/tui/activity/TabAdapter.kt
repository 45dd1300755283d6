/*
 * Holds the ordered list of tab items that subclasses add in their init blocks and reports their
 * count, leaving each subclass to build the view for a position through createView.
 */
package com.syveza.tui.activity

import android.content.Context
import android.view.View
import com.syveza.tui.model.TuiTabItem

abstract class TabAdapter{

    private var items: MutableList<TuiTabItem> = mutableListOf()

    abstract fun createView(ctx: Context, position: Int): View


    fun addItem(item: TuiTabItem) {
        items.add(item)
    }

    val count: Int
        get() = items.size

    protected fun getItems(): MutableList<TuiTabItem> {
        return items
    }

    protected fun setItems(items: MutableList<TuiTabItem>) {
        this.items = items
    }

}
