/*
 * Binds one baggage entry into a form row with three spinners (participant, direction, baggage
 * option), a free-text field, a tooltip button and a remove control. bind fills each spinner
 * through setData, which writes the user's pick back into the item and reports it with the row's
 * baggage id. The baggage spinner also refreshes the summary drawn by onBaggageSelected. The
 * holder keeps one text watcher, which each bind points at the item being shown.
 */
package pl.valraren.app.ui.baggage.special.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.PaymentFormViewBinding
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.utils.AfterTextChangedWatcher
import pl.valraren.library.design.R
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.design.form.spinneradapters.FormSpinnerAdapter

class BaggageItemViewHolder(val binding: PaymentFormViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One watcher per holder is reused across binds, so it can be detached and re-added rather
     * than stacking listeners on a recycled EditText.
     */
    private val textWatcher = AfterTextChangedWatcher()

    private fun onBaggageSelected(
        binding: PaymentFormViewBinding,
        item: SpecialBaggageListItem.SelectItem
    ) {
        // With no option chosen both summary groups are hidden and the texts and price keep their
        // previous contents.
        val selectedBaggage = item.options.firstOrNull { it.key == item.selectedItemKey }
        binding.firstGroup.visibility = if (selectedBaggage != null) View.VISIBLE else View.GONE
        binding.secondGroup.visibility = if (selectedBaggage == null) View.GONE else View.VISIBLE
        if (selectedBaggage != null) {
            binding.fifthTextView.text =
                binding.root.context.getString(AppResources.string.baggageValueFormat, selectedBaggage.value)
            binding.secondTextView.text = binding.root.context.getString(
                AppResources.string.baggageValueSizeFormat,
                selectedBaggage.value,
                selectedBaggage.size
            )
            // An option without a price leaves the price view showing whatever it showed before.
            selectedBaggage.price?.let { binding.priceView.setPrice(it.toDouble()) }
        }
    }

    /**
     * Fills one spinner from a SelectItem and writes selections back into it; id goes unchanged to
     * valueSelectListener so the caller knows which baggage row changed.
     */
    private fun setData(
        layout: ValidatedSpinnerLayout, id: Int, isEnabled: Boolean,
        item: SpecialBaggageListItem.SelectItem, onItemSelected: (() -> Unit)? = null
    ) {
        layout.isEnabled = isEnabled

        layout.title = item.label
        // The placeholder is placed first so it sits at position 0, and the map keeps insertion
        // order, so a spinner position indexes options.keys directly: with placeholder Choose and
        // options A to 20kg and B to 32kg, the keys are Choose, A, B and position 2 means key B.
        val placeholder: Map<String, String> =
            mapOf(item.placeholder.orEmpty() to item.placeholder.orEmpty())
        val hashMap: Map<String, String> = item.options.associate { it.key to it.value }
        val options: Map<String, String> = placeholder + hashMap

        layout.setAdapter(
            FormSpinnerAdapter(
                binding.root.context,
                R.layout.simple_spinner_item,
                options.values.toList(),
                true
            )
        )
        // The previous listener is detached before the stored selection is applied, so restoring a
        // recycled row does not fire callbacks of the item bound before.
        layout.setOnItemSelectedListener(null)
        item.selectedItemKey?.let {
            layout.setSelection(options.keys.indexOf(it))
        }

        layout.setOnItemSelectedListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            // The spinner reports its bound selection on the next layout; that report is skipped.
            val currentPosition = item.selectedItemKey?.let { options.keys.indexOf(it) } ?: 0
            // Only a position different from the stored selection is written back and reported,
            // including a move back onto the placeholder.
            if (position != currentPosition) {
                val selectedKey = options.keys.toList()[position]
                item.selectedItemKey = selectedKey
                item.valueSelectListener?.invoke(id, selectedKey)
                onItemSelected?.invoke()
            }
        }

        // Validation state is redrawn on every bind so a recycled layout drops marks left by
        // another item.
        when (val status = item.validationStatus) {
            is ValidationStatus.Failed -> layout.showValidationError(status.errorMessage)
            ValidationStatus.Initial -> layout.clearValidationError()
            ValidationStatus.Valid -> layout.showValid()
        }
    }

    fun bind(item: SpecialBaggageListItem.Baggage) {

        // baggageId is shown one-based: id 0 displays 1.
        binding.thirdTextView.text = (item.baggageId + 1).toString()

        setData(
            binding.thirdSpinnerLayout, item.baggageId, item.enabled,
            item.participant
        )

        setData(
            binding.secondSpinnerLayout, item.baggageId, item.enabled,
            item.direction
        )

        // Only the baggage spinner refreshes the summary after a user choice.
        setData(binding.firstSpinnerLayout, item.baggageId, item.enabled, item.baggage) {
            onBaggageSelected(binding, item.baggage)
        }

        binding.seventhTextView.text = item.paymentTypeInfo
        binding.closeButton.visibility =
            if (item.tooltipSelectedListener != null) View.VISIBLE else View.GONE
        binding.closeButton.setOnClickListener { item.tooltipSelectedListener?.invoke() }

        binding.editTextLayout.isEnabled = item.enabled
        binding.editTextLayout.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Removing before adding keeps the watcher registered once, however often the holder is
        // rebound.
        binding.editTextLayout.editText.removeTextChangedListener(textWatcher)
        binding.editTextLayout.editText.addTextChangedListener(textWatcher)
        // Reassigned on each bind so typed text lands in the item now shown, not in one bound
        // earlier.
        textWatcher.afterTextChangedListener = {
            item.additionalInfo.selectedItemKey = it
        }
        binding.editTextLayout.setTitleAndHint(item.additionalInfo.label, emptyString())
        binding.editTextLayout.text = item.additionalInfo.selectedItemKey.orEmpty()

        // Syncs the summary with the stored choice, since setData only triggers it on user
        // changes.
        onBaggageSelected(binding, item.baggage)
        binding.sixthTextView.visibility = if (item.canBeRemoved) View.VISIBLE else View.GONE
        binding.sixthTextView.setOnClickListener {
            item.removeSelectedListener?.invoke(item.baggageId)
        }
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup): BaggageItemViewHolder {
            val binding: PaymentFormViewBinding =
                PaymentFormViewBinding.inflate(inflater, parent, false)
            return BaggageItemViewHolder(binding)
        }

    }
}
