/*
 * Base RelativeLayout for tab item views. Each subclass fills itself from a TuiTabItem in
 * setViewData.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.syveza.tui.model.TuiTabItem

abstract class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    abstract fun setViewData(tabItem: TuiTabItem)
}
