/*
 * Shows one boolean filter as a caption, a switch and a current-value text, and mirrors the switch
 * state into filter.selected. Tapping anywhere on the view toggles the switch. The checked
 * listener installed in setupViews writes the new state to the filter and calls
 * notifyFilterChanged. refreshViews pushes the filter's title, state and value text back into the
 * widgets. All widget lookups go through the lazily created cache in findCachedView.
 */
package com.syveza.tui.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.utils.ViewUtils

/**
 * Binary filter view.
 *
 * Consists of caption title and a switch.
 * Changes [SwitchFilterView.filter] states to equal [SwitchCompat] states on each switch toggle.
 */
class SwitchFilterView constructor(context: Context,
                                   attrs: AttributeSet? = null,
                                   defStyleAttr: Int = 0)
    : FilterView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_switch_filter, this)

        // Once setupViews has installed the checked listener, a tap on the row has the same effect
        // as a tap on the switch.
        setOnClickListener { (findCachedView(ResourceIds.id.toggleButton) as SwitchCompat).toggle() }
        ViewUtils.setPaddingFromDimen(this, R.dimen.switch_filter_view_padding_left)
    }

    override fun refreshViews() {
        (findCachedView(ResourceIds.id.filterName) as TextView).text = title.invoke(filter)
        (findCachedView(ResourceIds.id.toggleButton) as SwitchCompat).isChecked = filter.selected
        (findCachedView(ResourceIds.id.currentValue) as TextView).text = currentValueText()
    }

    override fun setupViews() {
        super.setupViews()
        (findCachedView(ResourceIds.id.toggleButton) as SwitchCompat)
                .setOnCheckedChangeListener { _: CompoundButton, checked: Boolean ->
                    filter.selected = checked
                    notifyFilterChanged()
                }
    }

    override fun reset() {
        // The base reset runs with a no-op listener in place of the saved one, which is put back
        // afterwards.
        val listener = onFilterChangeListener
        onFilterChangeListener = {}

        super.reset()

        onFilterChangeListener = listener
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // A null result is not kept, since getOrPut treats a stored null as absent.
        return viewCache?.getOrPut(id) { findViewById(id) }
    }

    private var viewCache: HashMap<Int, View?>? = null
}
