/*
 * Builds a filter view whose child views are sub filters, one per nested filter, and sums up their
 * choices in one line of text. Sub views are found by scanning direct children for FilterView
 * instances, so selection checks, reset and the summary all follow the current children. Each sub
 * view gets a listener that runs onSubFilterChanged before the given callback.
 */
package com.syveza.tui.ui.filter

import android.content.Context
import android.util.AttributeSet
import com.syveza.tui.R
import com.syveza.tui.model.filter.Filter
import pl.valraren.app.core.extensions.appendIf
import com.syveza.tui.utils.appendText
import kotlin.jvm.JvmOverloads
import pl.valraren.app.components.common.extensions.resolveString

class ListFilterView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FilterView(context, attrs, defStyleAttr) {

    // The new listener is only handed to the current sub views; the stored default is not replaced.
    override var onFilterChangeListener: (() -> Unit) = {}
        set(value) = collectSubViews().forEach { it.onFilterChangeListener = { onSubFilterChanged(); value() } }

    init {
        setDefaultValue { resolveString(this, R.string.not_chosen) }
        setSelectedValue {
            with(StringBuilder()) {
                val entries = collectSubViews()
                        .filter { it.hasSelection() }
                        .map { Triple(it.filter.type, it.title(it.filter), it.selectedValueText()) }
                // Example: a hotel standard entry titled "Stars" with value "4", then another
                // entry with value "Pool", gives "Stars: 4, Pool".
                entries.forEachIndexed { index, (type, value, subValue) ->
                    val showTitle = type == Filter.Type.HOTEL_STANDARD && value.isNotEmpty() || type == Filter.Type.TRIP_ADVISOR
                    appendIf(value, showTitle)
                    appendIf(": ", showTitle)
                    appendText(subValue)
                    // The separator is skipped after the last entry and while nothing has been
                    // written yet.
                    appendIf(", ", this.isNotEmpty() && entries.lastIndex != index)
                }
                return@with toString()
            }
        }
    }


    override fun hasSelection(): Boolean {
        return collectSubViews().any { it.hasSelection() }
    }

    override fun buildSubViews() {
        super.buildSubViews()

        filter.filters.forEach {
            val v = SubFilterView(context)
            v.bind(it, FiltersViewFactory.getTitleFor(context, it))
            addSubView(v)
        }
    }

    override fun resetSubViews() {
        super.resetSubViews()
        // After the base reset, each sub view also clears its own nested sub views.
        collectSubViews().forEach { it.resetSubViews() }

    }

    /**
     * Returns direct FilterView children in child order, and an empty list when there are none.
     */
    private fun collectSubViews(): List<FilterView> {
        val all = mutableListOf<FilterView>()
        for (index in 0 until childCount) {
            getChildAt(index).let {
                if (it is FilterView) all.add(it)
            }
        }
        return all
    }

    fun addSubView(subView: FilterView) {
        // Setting onFilterChangeListener reaches only sub views already added, so set it after
        // buildSubViews.
        subView.onFilterChangeListener = onFilterChangeListener
        super.addView(subView)
    }

}
