/*
 * Shows a picker form row as a validated spinner whose first entry is the placeholder, followed by
 * the option texts. The holder is its own item-selected callback. bind stores the item, builds the
 * adapter and restores the selection with the listener detached, then reattaches it. On selection,
 * the chosen option is written back into the stored item and changeListener gets the row position.
 */
package pl.valraren.app.ui.documents.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syveza.tui.databinding.ValidatedSpinnerBinding
import pl.valraren.library.design.R
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.design.form.spinneradapters.FormSpinnerAdapter

class PickerInputViewHolder(
    val binding: ValidatedSpinnerBinding
) : InputViewHolder(binding.root), ((AdapterView<*>?, View?, Int, Long) -> Unit) {

    companion object {
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): PickerInputViewHolder = ValidatedSpinnerBinding.inflate(inflater, parent, false)
            .let { PickerInputViewHolder(it) }
    }

    fun bind(item: DocumentsFormItem.PickerItem) {
        // Must be set before the adapter exists, because getView and invoke both read currentItem.
        currentItem = item

        val spinnerItems = mutableListOf(item.placeholder.orEmpty()).apply {
            addAll(item.options.orEmpty().map { it.text.orEmpty() })
        }

        val spinnerAdapter = object : FormSpinnerAdapter(
            binding.root.context,
            R.layout.simple_spinner_item,
            spinnerItems,
            true
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)

                // Navy text once a value is chosen, hint colour while only the placeholder
                // applies.
                val color = if (currentItem.value.isNotEmpty()) {
                    ContextCompat.getColor(context, R.color.text_color_navy_blue)
                } else {
                    ContextCompat.getColor(context, R.color.form_hint_color)
                }

                (view as TextView).setTextColor(color)
                return view
            }
        }.also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        binding.spinnerView.apply {
            title = item.label
            setAdapter(spinnerAdapter)
            setOnItemSelectedListener(null)
            // The selection is found by matching text, so the first entry with that text wins;
            // e.g. text equal to the second option's text gives position 2, because position 0 is
            // the placeholder.
            setSelection(spinnerItems.indexOf(item.text))
            setOnItemSelectedListener(this@PickerInputViewHolder)
        }

        when (val status = item.validationStatus) {
            is ValidationStatus.Failed -> binding.spinnerView.showValidationError(status.errorMessage)
            ValidationStatus.Initial -> binding.spinnerView.clearValidationError()
            ValidationStatus.Valid -> binding.spinnerView.showValid()
        }
    }

    private lateinit var currentItem: DocumentsFormItem.PickerItem

    // Position 0 is the placeholder entry, so options are shifted by one.
    override fun invoke(view: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        // For the placeholder at position 0, getOrNull(-1) returns null, so value and text are
        // cleared to empty.
        currentItem.value = currentItem.options?.getOrNull(position - 1)?.value.orEmpty()
        currentItem.text = currentItem.options?.getOrNull(position - 1)?.text.orEmpty()
        changeListener?.invoke(bindingAdapterPosition)
    }
}
