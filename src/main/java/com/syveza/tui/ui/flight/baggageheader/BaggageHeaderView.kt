/*
 * Renders a model as a vertical list of bullet rows. setModel turns the model into a map of string
 * resource ids to values, drops entries whose value is empty, and appends one BulletRowView per
 * remaining entry to the inflated layout. Rows are only added and never removed, so each call
 * stacks on top of the rows from earlier calls.
 */
package com.syveza.tui.ui.flight.baggageheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.TwoViewBinding
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.components.common.upsells.BulletRowView
import pl.valraren.library.design.R

class BaggageHeaderView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the bound layout's content sits under this
     * LinearLayout.
     */
    private val binding = TwoViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setModel(model: BaggageHeaderViewModel) {
        // An entry with an empty value produces no row at all, rather than a row with a blank
        // argument.
        model.toLabelMap()
            .filter { it.value.isNotEmpty() }
            .map { createRow(it) }
            .forEach { row -> binding.layout.addView(row) }
    }

    // Each entry maps a string resource id to the value formatted into it.
    private fun createRow(entry: Map.Entry<Int, String>) = BulletRowView(context).apply {
        // The entry's value is formatted into the placeholder of the string resource named by its
        // key.
        text = context.getString(entry.key, entry.value)
        textColorRes = R.color.form_info_text
        bulletDrawableRes = AppResources.drawable.bullet
        initLinksHandler(UiUtils.createLinksHandler(context))
        setTexSize(AppResources.dimen.bulletTextSize)
    }
}
