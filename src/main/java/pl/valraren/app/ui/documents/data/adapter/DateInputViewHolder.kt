/*
 * Binds a date row of the documents form to a date input layout and writes what the user types
 * back into that row's item. bind stores the item, sets its text while its own watcher is
 * detached, configures the picker from the adapter's constants and shows the item's validation
 * state. afterTextChanged copies the text into both text and value of the stored item, then
 * reports the holder's adapter position to changeListener. mFragmentManager must be assigned
 * before bind; the adapter does this when it creates the holder.
 */
package pl.valraren.app.ui.documents.data.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.syveza.tui.databinding.BirthDayInputBinding
import pl.valraren.app.ui.documents.data.adapter.DocumentsFormAdapter.Companion.FUTURE_YEARS_RANGE
import pl.valraren.app.ui.documents.data.adapter.DocumentsFormAdapter.Companion.YEAR_RANGE
import pl.valraren.app.ui.documents.data.adapter.DocumentsFormAdapter.Companion.YEAR_START
import pl.valraren.app.utils.IAfterTextChangedWatcher
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.design.datepicker.DatePickerDialogFragment

class DateInputViewHolder(val binding: BirthDayInputBinding) :
    InputViewHolder(binding.root), IAfterTextChangedWatcher {

    /**
     * Reading this lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so bind fails on a holder built without the adapter.
     */
    lateinit var mFragmentManager: FragmentManager

    private lateinit var currentItem: DocumentsFormItem.DateItem

    override fun afterTextChanged(s: Editable?) {
        currentItem.text = s.toString()
        currentItem.value = s.toString()
        changeListener?.invoke(bindingAdapterPosition)
    }

    fun bind(item: DocumentsFormItem.DateItem) {
        currentItem = item

        with(binding.birthDayLayout) {
            editText.onFocusChangeListener = null
            // Detaching the watcher while the item's text is put into the field keeps a rebind
            // from being reported as a user edit and firing changeListener.
            removeTextWatcher(this@DateInputViewHolder)
            text = item.text
            addTextWatcher(this@DateInputViewHolder)
            fragmentManager = mFragmentManager
            participantType = DatePickerDialogFragment.InputDateType.CUSTOM
            minimumAge = YEAR_START
            maximumAge = YEAR_RANGE
            plusFutureYears = FUTURE_YEARS_RANGE
            // The conditions list is empty and the placeholder is converted with toString before
            // it is passed.
            setConditionsAndText(emptyList(), item.label, item.placeholder.toString())
            dialogTitle = currentItem.label
            val status = item.validationStatus
            // The when has no else branch, so a status matching none of these leaves the view as
            // it was.
            when {
                status is ValidationStatus.Failed -> showValidationError(status.errorMessage)
                status == ValidationStatus.Initial -> clearValidationError()
                status == ValidationStatus.Valid -> showValid()
            }
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DateInputViewHolder {
            val binding = BirthDayInputBinding
                .inflateAndAttach(inflater, parent, false)
            return DateInputViewHolder(binding)
        }
    }
}
