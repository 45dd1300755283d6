/*
 * Shows one payment as a price, a subtitle naming the payment kind and an info line. The info line
 * carries a paid icon only for paid payments. setModel picks the amount by payment status: advance
 * and surcharge rows show what has been paid or what remains. The row lays itself out vertically
 * with its own full-width, wrap-height layout params.
 */
package com.syveza.tui.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.PriceBinding
import com.syveza.tui.model.mytuidashboard.PaymentRowViewModel
import com.syveza.tui.model.mytuidashboard.PaymentStatus
import pl.valraren.library.design.DrawableUtils

// binding names this file reads for the generated binding's fields
private val PriceBinding.additionalInformationTextView get() = titleText

class PaymentRowView constructor(
        context: Context,
        attr: AttributeSet? = null,
        style: Int = 0
) : LinearLayout(context, attr, style) {

    private val binding = PriceBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    /**
     * Paid models show the paid amount and unpaid ones the remaining amount, so with isPaid true
     * and paidAmount 200.0 the price reads 200.0.
     */
    private val PaymentRowViewModel.selectAmount: Double
        get() = if (isPaid) paidAmount else remainingAmount

    fun setModel(model: PaymentRowViewModel, additionalInfo: String?) {
        // Any other status sets neither price nor subtitle, so both keep whatever an earlier call
        // left in them.
        when (model.paymentStatus) {
            PaymentStatus.FULL_PAYMENT -> {
                binding.priceView.setPrice(model.totalPrice)
                binding.subtitleText.setText(AppResources.string.payment_full)
            }
            PaymentStatus.ADVANCE -> {
                binding.priceView.setPrice(model.selectAmount)
                binding.subtitleText.setText(AppResources.string.payment_advance)
            }
            PaymentStatus.SURCHARGE -> {
                binding.priceView.setPrice(model.selectAmount)
                binding.subtitleText.setText(AppResources.string.payment_surcharge)
            }
            else -> {
            }
        }

        // A null additionalInfo is passed on as an empty string.
        binding.additionalInformationTextView.setText(model.getPaymentInfoText(context, additionalInfo ?: ""))
        // The paid icon is shown for a paid model and removed for an unpaid one.
        if (model.isPaid) {
            val drawable = ContextCompat.getDrawable(context, AppResources.drawable.ic_paid)
            DrawableUtils.setDrawableRight(binding.additionalInformationTextView, drawable)
        } else {
            // Compound drawables come in the order left, top, right, bottom; only the right slot
            // is cleared, so icons in the other slots stay.
            val drawables = binding.additionalInformationTextView.compoundDrawables
            binding.additionalInformationTextView.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3])
        }
    }
}
