/*
 * Takes a start and end number from two text fields, checks that the start does not exceed the
 * end, and stores the range in the bound filter as one selected option with a price label.
 * bindFilter restores the fields from the filter's first selected option, applies them once, then
 * attaches one shared text watcher to both fields. Each edit re-validates, then either applies the
 * range or shows the error and clears the filter's selection.
 */
package com.syveza.tui.ui.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import com.syveza.tui.R
import com.syveza.tui.extensions.getString
import com.syveza.tui.extensions.setEndPadding
import com.syveza.tui.extensions.setStartPadding
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.model.filter.Option
import com.syveza.tui.utils.LabelHelper
import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.core.extensions.emptyText
import pl.valraren.app.core.extensions.nullIfEmpty
import pl.valraren.app.text.SimpleTextWatcher
import pl.valraren.app.utils.keyboard.hideKeyboard
import android.widget.EditText
import android.widget.TextView

/**
 * Each accessor calls findViewById on every use, so it only resolves after init has inflated the
 * layout.
 */
private val InputRangeFilterView.rangeStartInput get() = findViewById<EditText>(R.id.rangeStartInput)
private val InputRangeFilterView.rangeEndInput get() = findViewById<EditText>(R.id.rangeEndInput)
private val InputRangeFilterView.errorText get() = findViewById<TextView>(R.id.errorText)

class InputRangeFilterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FilterView(context, attrs, defStyleAttr) {

    // Holds the result of the previous edit and starts false, so an invalid first edit after
    // binding sends no notification.
    private var isValid = false

    private val onTextChangedListener: TextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val newValid = isRangeValid()

            when {
                newValid -> {
                    hideError()
                    applyRange()
                }
                else -> {
                    showError()
                    clearFilterSelection()
                }
            }
            // Notify while the range is valid and once more when it has just become invalid
            if(newValid || isValid) {
                notifyFilterChanged()
            }
            isValid = newValid
        }
    }

    init {
        inflate(context, R.layout.input_range_filter, this)

        setStartPadding(R.dimen.filter_radio_group_padding)
        setEndPadding(R.dimen.filter_radio_group_padding)
        orientation = LinearLayout.VERTICAL

        // applyRange uses this label when both fields are empty.
        defaultValue = { getString(R.string.not_chosen) }
    }

    private fun clearFilterSelection() {
        filter.selected = false
        filter.options.clear()
    }

    private fun hideError() {
        errorText.hide()
    }

    private fun showError() {
        errorText.show()
    }

    private fun isRangeValid(): Boolean {
        // An empty or non-numeric start counts as 0, and an empty end means no upper bound: start
        // "" with end "5" is valid (0 <= 5), while start "7" with end "5" is invalid.
        val minInt = rangeStartInput.text?.toString()?.toIntOrNull() ?: 0
        val maxInt = rangeEndInput.text?.toString()?.toIntOrNull()

        return maxInt == null || minInt <= maxInt
    }

    private fun applyRange() {
        filter.selected = true
        val rangeStart = rangeStartInput.text.toString().nullIfEmpty()
        val rangeEnd = rangeEndInput.text.toString().nullIfEmpty()

        // The lambda captures the strings read at this call, so later edits show up only after
        // applyRange runs again.
        val rangeLabel = { _: Filter -> LabelHelper.priceLabel(context, rangeStart, rangeEnd) }
        selectedValue = if (rangeStart != null || rangeEnd != null) rangeLabel else defaultValue

        filter.options.clear()
        // Stores the raw text of both fields, empty strings included, as a selected option so that
        // bindFilter can restore it.
        filter.options.add(Option(
            emptyText(),
            emptyText(),
            rangeStartInput.text.toString(),
            rangeEndInput.text.toString(),
            true
        ))
    }

    override fun hasSelection() = filter.selected

    override fun clearFocus2() {
        if (rangeStartInput.hasFocus()) {
            rangeStartInput.clearFocus()
            context.hideKeyboard(rangeStartInput)
        }

        if(rangeEndInput.hasFocus()) {
            rangeEndInput.clearFocus()
            context.hideKeyboard(rangeEndInput)
        }
    }

    override fun bindFilter() {
        // If no option is selected, the fields keep their current text.
        filter.options.firstOrNull { it.selected }?.let {
            rangeStartInput.setText(it.minValue)
            rangeEndInput.setText(it.maxValue)
        }

        // The restored text is set before the watcher is attached, so the range has to be applied
        // here explicitly.
        applyRange()

        rangeStartInput.addTextChangedListener(onTextChangedListener)
        rangeEndInput.addTextChangedListener(onTextChangedListener)
    }

    override fun reset() {
        super.reset()
        hideError()
        // Once the watcher is attached, each clear runs it; empty fields are valid, so the range
        // is re-applied with the default label.
        rangeStartInput.text.clear()
        rangeEndInput.text.clear()
    }

}
