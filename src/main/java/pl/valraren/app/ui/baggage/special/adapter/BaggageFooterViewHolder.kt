/*
 * Binds the footer row of the special baggage list: help text, send and edit buttons, and a
 * transfer choice built as a radio group. Each bind rebuilds the radio buttons from
 * item.transfer.options and checks the one whose key equals selectedItemKey. Choosing a button
 * writes the key back into item.transfer, then calls its valueSelectListener. The footer's enabled
 * flag controls both whether the send button is shown and whether the radio buttons can be
 * clicked.
 */
package pl.valraren.app.ui.baggage.special.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.RadioFormBinding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.textColor
import pl.valraren.library.design.R
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggageFormData

/**
 * These aliases give readable names to the generic views of the shared radio form layout.
 */
private val RadioFormBinding.helpTextView get() = firstLabel
private val RadioFormBinding.sendButton get() = firstButton
private val RadioFormBinding.editButton get() = secondButton
private val RadioFormBinding.transferPaymentInfo get() = fourthLabel
private val RadioFormBinding.transferContainer get() = innerLayout
private val RadioFormBinding.transferErrorText get() = footerLabel

class BaggageFooterViewHolder(val binding: RadioFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SpecialBaggageListItem.ButtonsFooter) {
        with(binding) {
            helpTextView.text = item.helpText
            helpTextView.isVisible = item.helpTextVisible
            sendButton.isVisible = item.enabled
            editButton.isVisible = item.editButtonVisible
            bindTransfer(this, item)

            // Listeners are set again on each bind so a recycled holder calls the current item's
            // callbacks and not those of an item bound earlier.
            sendButton.setOnClickListener {
                item.sendButtonClickListener.invoke()
            }
            editButton.setOnClickListener {
                item.addButtonClickListener.invoke()
            }
        }
    }

    private fun bindTransfer(
        binding: RadioFormBinding,
        item: SpecialBaggageListItem.ButtonsFooter,
    ) {
        with(binding) {
            // Extra payment info is shown only when it is non-null; an empty string still counts
            // as present.
            transferPaymentInfo.isVisible = item.transferAdditionalInfo != null
            transferPaymentInfo.text = item.transferAdditionalInfo
            thirdLabel.text = item.transferInfo
            transferContainer.isVisible = item.transferOptionsVisible

            // A Failed validation status switches the container to the error border and shows the
            // error text; any other status restores the normal background and hides the text.
            if (item.transfer.validationStatus is ValidationStatus.Failed) {
                transferContainer.setBackgroundResource(R.drawable.design_form_input_error_no_fill)
                transferErrorText.isVisible = true
            } else {
                transferContainer.setBackgroundResource(R.drawable.design_form_input_light_blue)
                transferErrorText.isVisible = false
            }

            // Old buttons are removed first because holders are recycled; without this each bind
            // would append another full set of options.
            radioGroup.removeAllViews()
            item.transfer.options.forEach {
                radioGroup.addView(
                    getRadioButton(
                        binding = binding,
                        enabled = item.enabled,
                        option = it,
                        item = item,
                    )
                )
            }
        }
    }

    private fun getRadioButton(
        binding: RadioFormBinding,
        enabled: Boolean,
        option: CustomBaggageFormData.Option,
        item: SpecialBaggageListItem.ButtonsFooter,
    ): AppCompatRadioButton {
        return AppCompatRadioButton(binding.radioGroup.context).apply {
            isEnabled = enabled
            text = option.value
            tag = option.key
            // isChecked is set before the listener below is attached, so marking the stored
            // selection does not fire valueSelectListener during bind.
            isChecked = option.key == item.transfer.selectedItemKey
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimen(AppResources.dimen.d4).toFloat(),
            )
            textColor = binding.root.context.getColor(
                R.color.text_color_navy_blue
            )

            // Only the newly checked button acts; the radio group unchecks the others, and those
            // uncheck events are ignored. The tag holds option.key set above, and selectedItemKey
            // is updated before the listener is called, so the item already has the new choice
            // when the callback runs.
            setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    val selectedItemKey = button.tag as String
                    item.transfer.selectedItemKey = selectedItemKey
                    item.transfer.valueSelectListener?.invoke(0, selectedItemKey)
                }
            }
        }
    }

    companion object {
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) = BaggageFooterViewHolder(
            binding = RadioFormBinding.inflate(inflater, parent, false),
        )
    }
}
