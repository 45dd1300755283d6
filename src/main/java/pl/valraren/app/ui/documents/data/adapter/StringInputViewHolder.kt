package pl.valraren.app.ui.documents.data.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syveza.tui.databinding.ValidatedEditTextBinding
import pl.valraren.app.utils.IAfterTextChangedWatcher
import pl.valraren.library.design.ValidationStatus

class StringInputViewHolder(val binding: ValidatedEditTextBinding) :
    InputViewHolder(binding.root), IAfterTextChangedWatcher {

    private lateinit var currentItem: DocumentsFormItem.StringItem

    /**
     * Writes the typed text into both text and value of the bound item, then reports the adapter
     * position so the owner can validate it.
     */
    override fun afterTextChanged(s: Editable?) {
        currentItem.text = s.toString()
        currentItem.value = s.toString()
        changeListener?.invoke(bindingAdapterPosition)
    }

    fun bind(item: DocumentsFormItem.StringItem) {
        currentItem = item

        with(binding.editLayout) {
            // The watcher is detached before the text is set, so filling a recycled view does not
            // overwrite the new item with the old text.
            removeTextWatcher(this@StringInputViewHolder)
            text = item.text
            addTextWatcher(this@StringInputViewHolder)
            setConditionsAndText(emptyList(), item.label, item.placeholder.orEmpty())
            when (val status = item.validationStatus) {
                is ValidationStatus.Failed -> showValidationError(status.errorMessage)
                ValidationStatus.Initial -> clearValidationError()
                ValidationStatus.Valid -> showValid()
            }
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): StringInputViewHolder =
            StringInputViewHolder(ValidatedEditTextBinding.inflate(inflater, parent, false))
    }
}
