/*
 * Shows one SearchDurationData as a single radio button and returns that same object from
 * getSelectedDuration. setModel has to run before getSelectedDuration, because the model is
 * lateinit.
 */
package com.syveza.tui.ui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.search.providers.SearchDurationProvider
import com.syveza.tui.databinding.RadioButtonBinding
import pl.valraren.app.model.SearchDurationData

// binding names this file reads for the generated binding's fields
private val RadioButtonBinding.radioButton get() = optionRadioGroup

class ItemRangeDuration @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr
), SearchDurationProvider {
    /**
     * The layout is inflated with attachToParent set to true, so the radio button becomes a child
     * of this RelativeLayout.
     */
    private val binding: RadioButtonBinding = RadioButtonBinding.inflate(LayoutInflater.from(getContext()), this, true)

    private lateinit var model: SearchDurationData

    override fun getSelectedDuration(): SearchDurationData = model

    fun setModel(model: SearchDurationData) {
        this.model = model
        binding.radioButton.text = model.name
        binding.radioButton.isEnabled = model.enabled
    }

    /**
     * Changes only the label; the stored model stays as it was.
     */
    fun setText(text: String?) {
        binding.radioButton.text = text
    }
}
