/*
 * Wraps a SingleDatePickerView inflated from its binding and passes data both ways: setModel sends
 * the duration list down, and getSelectedDuration reads the entry the picker points at. Calling
 * getSelectedDuration before setModel fails, because the picker's list is lateinit.
 */
package com.syveza.tui.ui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.search.providers.SearchDurationProvider
import com.syveza.tui.databinding.SingleDatePickerBinding
import pl.valraren.app.model.SearchDurationData

class ItemSingleDuration @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SearchDurationProvider {
    private val binding: SingleDatePickerBinding = SingleDatePickerBinding.inflate(LayoutInflater.from(getContext()), this, true)

    override fun getSelectedDuration(): SearchDurationData = binding.datePicker.selectedSearchDurationData

    fun setModel(model: List<SearchDurationData>) {
        binding.datePicker.setModel(model)
    }
}
