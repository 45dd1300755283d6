/*
 * Card view that inflates a layout holding an amount edit text and a currency selection button.
 * Edits pass through a text watcher that reformats the text with NumberFormatter, shows "0" when
 * the field is emptied, and then reports the displayed text to an optional listener. Callers can
 * also push amounts in, set the button label and set the button's click action.
 */
package pl.valraren.feature.currencyconverter.main.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import pl.valraren.core.platform.number.NumberFormatter
import pl.valraren.feature.currencyconverter.R
import pl.valraren.feature.currencyconverter.databinding.ViewCurrencyExchangeCardBinding

class CurrencyExchangeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Stays null until set, so edits made before then reach no one.
     */
    private var onAmountChangedListener: ((String) -> Unit)? = null

    private val binding: ViewCurrencyExchangeCardBinding =
        ViewCurrencyExchangeCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so the formatter is built only on the first edit handled by the watcher.
     */
    private val numberFormatter by lazy {
        NumberFormatter(context)
    }

    init {
        radius = resources.getDimensionPixelSize(R.dimen.currency_exchange_card_view_radius)
            .toFloat()
        elevation = 0f
        // Runs before the watcher is attached, so the initial "0" triggers neither formatting nor
        // the listener.
        setAmount(INITIAL_VALUE)
        setTextChangedListener()
    }

    private fun setTextChangedListener() {
        binding.currencyExchangeCardEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //unused
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //unused
            }

            override fun afterTextChanged(editableText: Editable?) {
                // The watcher detaches itself while it rewrites the text, so its own setText does
                // not re-enter afterTextChanged; it is re-attached at the end.
                binding.currencyExchangeCardEditText.removeTextChangedListener(this)
                if (editableText != null && editableText.isNotEmpty()) {
                    val formattedAmount = numberFormatter.format(editableText.toString())
                    // A null result leaves the typed text unchanged, and the listener still
                    // receives it as typed.
                    if (formattedAmount != null) {
                        setAmount(formattedAmount)
                    }
                } else {
                    // Deleting every character shows "0", and the listener is then called with
                    // "0".
                    setAmount(INITIAL_VALUE)
                }
                onAmountChangedListener?.invoke(binding.currencyExchangeCardEditText.text.toString())
                binding.currencyExchangeCardEditText.addTextChangedListener(this)
            }
        })
    }

    fun setAmount(amount: String) {
        binding.currencyExchangeCardEditText.run {
            // Identical text is skipped, which keeps the cursor in place and avoids firing the
            // watcher and listener again for the same value.
            if (amount != text.toString()) {
                setText(amount)
                // Puts the cursor after the last character of the new text.
                setSelection(length())
            }
        }
    }

    fun setOnAmountChangedListener(onAmountChangedListener: ((String) -> Unit)) {
        this.onAmountChangedListener = onAmountChangedListener
    }

    fun setSelectionButtonClickListener(onSelectionButtonClickListener: (() -> Unit)) {
        binding.currencyExchangeCardSelectionButton.setOnClickListener {
            onSelectionButtonClickListener()
        }
    }

    fun setSelectionButtonLabel(label: String) {
        binding.currencyExchangeCardSelectionButton.text = label
    }

    companion object {
        private const val INITIAL_VALUE = "0"
    }
}
