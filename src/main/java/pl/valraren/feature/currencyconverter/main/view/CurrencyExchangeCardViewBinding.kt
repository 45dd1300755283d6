/*
 * Data binding adapters that map four XML attributes onto CurrencyExchangeCardView setters, so
 * layouts can wire the amount, button label, button click and amount-change callback. @JvmStatic
 * exposes them as static methods for the generated binding code. AmountChangedListener is a
 * single-method interface that the adapter wraps in the view's Kotlin lambda.
 */
package pl.valraren.feature.currencyconverter.main.view

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object CurrencyExchangeCardViewBinding {

    @BindingAdapter(value = ["currencyExchangeCardView_onAmountChangedListener"])
    @JvmStatic
    fun CurrencyExchangeCardView.bindOnAmountChangedListener(amountChangedListener: AmountChangedListener) {
        setOnAmountChangedListener { amountChangedListener.onAmountChanged(it) }
    }

    @BindingAdapter(value = ["currencyExchangeCardView_amount"])
    @JvmStatic
    fun CurrencyExchangeCardView.bindsAmount(amount: String) {
        // A bound amount equal to the displayed text is ignored. Any other value passes through
        // the text watcher and is reported to the change listener.
        setAmount(amount)
    }

    @BindingAdapter(value = ["currencyExchangeCardView_onSelectionButtonClick"])
    @JvmStatic
    fun CurrencyExchangeCardView.bindsOnSelectionButtonClick(listener: (() -> Unit)) {
        setSelectionButtonClickListener(listener)
    }

    @BindingAdapter(value = ["currencyExchangeCardView_selectionButtonLabel"])
    @JvmStatic
    fun CurrencyExchangeCardView.bindsSelectionButtonLabel(label: String) {
        setSelectionButtonLabel(label)
    }

    interface AmountChangedListener {
        fun onAmountChanged(newAmount: String)
    }
}
